/*
 * Logs the user out from a settings screen. The View shows and hides a loading state. The
 * Presenter sends the logout request, and on success it clears the stored login data and routes to
 * a common top screen. The presenter keeps the subscription of the current request, so a repeated
 * call or onDestroy can dispose it first.
 */
package com.lanbera.union.contract.my;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.login.SucceededEntity;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.common.utils.sputil.UserLoginConfig;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public interface MySettingContract {

    interface View extends BaseView {
        void showLoading();
        void closeLoading();
    }

     class Presenter extends BasePresenter<View> {

         /**
          * Subscription of the latest logout request; it stays null until logoutAccount is first
          * called.
          */
         Disposable logoutAccount;

        public Presenter(View view) {
            super(view);
        }

        public void logoutAccount() {
            // Disposes any logout request still running, so a second tap never leaves two requests
            // updating the view.
            onDestroy();
            getView().showLoading();
            logoutAccount = subscribePause(HttpUtils.getInstance().getApiServer().logout(),
                    getView().getLifecycleProvider(), new Consumer<SucceededEntity>() {
                        @Override
                        public void accept(SucceededEntity s) throws Exception {
                            getView().closeLoading();
                            // When the response reports failure, only the loading state is closed
                            // and no message is shown.
                            if (s.isSuccess()) {
                                // Login data is cleared before navigating, so the next screen sees
                                // a logged-out state.
                                UserLoginConfig.getInstance().clear();
                                getView().showMessage(s.getMessage());
                                CommonRouteUtil.getInstance().navigateToPath("/common/CommonTopActivity");
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().closeLoading();
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));

                        }
                    });
        }

        public void onDestroy() {
            // Skips a null or already disposed subscription, so calling this before any request,
            // or twice, does nothing.
            if (logoutAccount != null && !logoutAccount.isDisposed()) {
                logoutAccount.dispose();
            }
        }
    }

}
