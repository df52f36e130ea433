/*
 * Loads the societies of the current organisation and hands them to the view. The presenter reads
 * the organisation id from the stored login config and requests the list. It then passes the
 * response content to showMySocietyList, or an error text to showMessage.
 */
package com.lanbera.union.contract.my;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.union.BaseModel;
import com.lanbera.common.entity.union.society.MySocietyBean;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.sputil.UserLoginConfig;

import io.reactivex.functions.Consumer;

import java.util.List;

public interface MySocietyContract {


    interface View extends BaseView {
        void showMySocietyList(List<MySocietyBean> societyList);
    }

    class Presenter extends BasePresenter<MySocietyContract.View> {
        public Presenter(MySocietyContract.View view) {
            super(view);
        }

        public void getMySociety() {
            // The id is read on every call, so it follows whichever organisation is stored when
            // the list is requested.
            int bizMdInstId = UserLoginConfig.getInstance().getBizMdInstId();

            subscribePause(HttpUtils.getInstance().getApiServer().getMySocieties(bizMdInstId),
                    getView().getLifecycleProvider(), new Consumer<BaseModel<List<MySocietyBean>>>() {
                        @Override
                        public void accept(BaseModel<List<MySocietyBean>> bean) throws Exception {
                            // The content goes to the view without a null or empty check.
                            getView().showMySocietyList(bean.getContent());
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
