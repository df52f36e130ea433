/*
 * Presenter for a screen whose view uses the load-content-error contract with a list of UnionBean.
 * getMySociety requests the societies of the stored organisation. On success it reads the returned
 * list and, when that is not null, its size. On failure it shows the error text through
 * showMessage.
 */
package com.lanbera.union.contract.my;

import com.lanbera.appbase.contract.BaseLceView;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.common.entity.union.BaseModel;
import com.lanbera.common.entity.union.society.MySocietyBean;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.union.entity.UnionBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public interface MyUnionContract {

    interface View extends BaseLceView<List<UnionBean>> {
    }

    class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }

        public void getMySociety() {
            // The organisation id is read from the stored login config at call time.
            final int bizMdInstId = UserLoginConfig.getInstance().getBizMdInstId();
            subscribePause(HttpUtils.getInstance().getApiServer().getMySocieties(bizMdInstId),
                    getView().getLifecycleProvider(), new Consumer<BaseModel<List<MySocietyBean>>>() {
                        @Override
                        public void accept(BaseModel<List<MySocietyBean>> bean) throws Exception {
                            List<MySocietyBean> societyBeanList = bean.getContent();
                            // Null content is skipped, so size() is never called on null.
                            if(societyBeanList != null) {
                                int size = societyBeanList.size();
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failure only shows a message; the view's error state is not set
                            // here.
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
        }
    }
}
