/*
 * Sends a contact email. The Presenter packs the contact name, phone, mail and request text into
 * one body with HttpModel.contactBody and posts it to the given address. The View hears back
 * through showSocietyEmail whether the send succeeds or fails.
 */
package com.lanbera.union.contract.home;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.union.ResultBean;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;

/**
 * Describe: 邮件申请类
 */
public interface UnionEmailContract {

    // 显示View
    interface View extends BaseView {
        // 发送邮件反馈结果
        void showSocietyEmail(ResultBean resultBean);
    }

    // 数据实现层
    class Presenter extends BasePresenter<UnionEmailContract.View> {

        public Presenter(UnionEmailContract.View baseView) {
            super(baseView);
        }

        // 发送邮件
        public void postSocietyEmail(String addr, String man, String phone, String mail, String demand) {
            subscribePause(HttpUtils.getInstance().getApiServer()
                            .sendEmail(addr, HttpModel.contactBody(man, phone, mail, demand)),
                    getView().getLifecycleProvider(), bizDefineBean -> {
                        // Unlike the apply screens, the result is passed on without a null check.
                        getView().showSocietyEmail(bizDefineBean);
                    }, throwable -> {
                        // On failure the View first gets null, so it can end any waiting state,
                        // and then the error text. showSocietyEmail therefore has to accept null.
                        getView().showSocietyEmail(null);
                        getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                    });
        }
    }

}
