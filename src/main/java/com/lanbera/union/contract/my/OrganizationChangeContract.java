/*
 * Renames the current organisation. The presenter wraps the new name in a JSON body and sends it
 * with the stored organisation id. It passes the server result, together with the name that was
 * requested, to showChangeNameResult. Errors reach the view as text through showMessage.
 */
package com.lanbera.union.contract.my;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.union.ResultBean;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.sputil.UserLoginConfig;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class OrganizationChangeContract {


    public interface View extends BaseView {

        void showChangeNameResult(ResultBean result, String name);
    }

    public static class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        /**
         * The name is final because the success callback reads it after the request completes.
         */
        public void changeOrganizationName(final String name) {

            int bizMdInstId = UserLoginConfig.getInstance().getBizMdInstId();
            Map<String, Object> params = new HashMap<>();
            // The body is a JSON object with a single "name" field, for example {"name":"Chess
            // Club"}.
            params.put("name", name);
            RequestBody requestBody = HttpModel.toJsonBody(params);
            subscribePause(HttpUtils.getInstance().getApiServer().updateCurrentInst(bizMdInstId,
                    requestBody), getView().getLifecycleProvider(), new Consumer<ResultBean>() {
                        @Override
                        public void accept(ResultBean bean) throws Exception {
                            // A null result is dropped, so in that case the view receives no
                            // callback at all.
                            if(bean != null) {
                                getView().showChangeNameResult(bean, name);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
        }
    }
}
