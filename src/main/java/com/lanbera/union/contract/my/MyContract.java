/*
 * Loads the organization list and user information for the view, each with its own request. Each
 * method first disposes its previous subscription if it is still active, so repeated calls never
 * leave two copies of the same request delivering results; only the newest call updates the view.
 * Errors from either request are turned into a readable message and shown, without changing what
 * the view already displays.
 */
package com.lanbera.union.contract.my;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.constants.AppConstants;
import com.lanbera.common.entity.login.UserInfoEntity;
import com.lanbera.common.entity.union.OrganizationEntity;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public interface MyContract {

    interface View extends BaseView {

        void showOrganizationList(List<OrganizationEntity> list);

        void showUserInfo(UserInfoEntity userInfoEntity);
    }

    class Presenter extends BasePresenter<MyContract.View> {

        /**
         * Subscription of the latest organization request, replaced on every getOrganizationList
         * call.
         */
        private Disposable organizationDisposable;
        /**
         * Plays the same role as organizationDisposable, for getUserInformation.
         */
        Disposable userInformationDisposable;

        public Presenter(MyContract.View view) {
            super(view);
        }

        public void getOrganizationList() {
            // Cancels a request still in flight before starting another. A null or already
            // disposed handle means no request is pending.
            if (organizationDisposable != null && !organizationDisposable.isDisposed()) {
                organizationDisposable.dispose();
            }
            // Organizations are requested for AppConstants.ORGANIZATION_QUERY_PARAM. The call is bound to the view's
            // lifecycle, runs on io, and delivers on the main thread.
            organizationDisposable = HttpUtils.getInstance().getApiServer().getInstList(AppConstants.ORGANIZATION_QUERY_PARAM).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<OrganizationEntity>>() {
                @Override
                public void accept(List<OrganizationEntity> entity) throws Exception {
                    getView().showOrganizationList(entity);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                }
            });
        }

        public void getUserInformation() {
            if (userInformationDisposable != null && !userInformationDisposable.isDisposed()) {
                userInformationDisposable.dispose();
            }
            // Uses the same chain as the organization request: lifecycle binding, the io thread
            // for the call, and results on the main thread.
            userInformationDisposable = HttpUtils.getInstance().getApiServer().getUserIntegrity().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserInfoEntity>() {
                @Override
                public void accept(UserInfoEntity userInfoEntity) throws Exception {
                    getView().showUserInfo(userInfoEntity);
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
