/*
 * Loads the application form for a member item by its form serial and hands it to the View. The
 * Presenter keeps no state, and subscribePause ties the request to the view's lifecycle. A null
 * form is skipped without notice, and errors are shown as a message.
 */
package com.lanbera.union.contract.home;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.union.society.MemberApplyFormBean;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpUtils;

/**
 * Describe: 填写信息类
 */
public interface UnionEditInfoContract {
    // 显示View
    interface View extends BaseView {
        // 显示成员项表单信息
        void showSocietyMemberItemForm(MemberApplyFormBean fromBean);
    }

    // 数据实现层
    class Presenter extends BasePresenter<UnionEditInfoContract.View> {

        public Presenter(UnionEditInfoContract.View baseView) {
            super(baseView);
        }

        // 获取社会会员项表单信息
        public void getSocietyMemberItemForm(String formSn) {
            // formSn is passed straight to the API with no check for null or empty, so the server
            // decides what an invalid serial returns.
            subscribePause(HttpUtils.getInstance().getApiServer()
                            .getMemberApplyForm(formSn),
                    getView().getLifecycleProvider(), bizDefineBean -> {
                        if (bizDefineBean != null) {
                            getView().showSocietyMemberItemForm(bizDefineBean);
                        }
                    }, throwable -> {
                        getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                    });
        }
    }
}
