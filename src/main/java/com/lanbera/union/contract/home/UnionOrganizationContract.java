/*
 * Fetches one society's organization record by id and passes it to the view, or shows a readable
 * error message if the request fails. The request goes through the base presenter's subscribePause
 * with the view's lifecycle provider, and no result is kept here.
 */
package com.lanbera.union.contract.home;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.union.society.SocietyOrganizationBean;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpUtils;

import io.reactivex.functions.Consumer;

public interface UnionOrganizationContract {

    interface View extends BaseView {
        void showSocietyOrganization(SocietyOrganizationBean bean);
    }

    class Presenter extends BasePresenter<UnionOrganizationContract.View> {

        public Presenter(UnionOrganizationContract.View view) {
            super(view);
        }

        /**
         * 获取工会信息
         */
        public void getSocietyOrganization(String societyId) {
            subscribePause(HttpUtils.getInstance().getApiServer().getSocietyOrganization(societyId), getView().getLifecycleProvider(), new Consumer<SocietyOrganizationBean>() {
                @Override
                public void accept(SocietyOrganizationBean bean) throws Exception {
                    getView().showSocietyOrganization(bean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // On failure only a message is shown and showSocietyOrganization is not
                    // called, so whatever the view displayed before stays.
                    getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                }
            });

        }
    }
}
