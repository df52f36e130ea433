/*
 * Provides a presenter that signs the user in, either through a one-key carrier login or through a
 * WeChat authorization code, stores the session in UserLoginConfig, and then settles which
 * institution the user belongs to. Both routes exchange their credential for a LoginEntity, save
 * it, fetch the user's integrity record, and treat the login as complete only when isAccount() is
 * true. loginSuccessful then posts EVENT_LOGIN_SUCCESS, or, when no institution is stored (-1),
 * loads the institution list. A single valid institution is stored and announced, several open a
 * chooser screen, and none opens a creation screen. Each request disposes its previous
 * subscription and is added to the public compositeDisposable.
 */
package com.lanbera.union.contract.event;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lanbera.common.constants.AppConstants;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.common.entity.login.LoginEntity;
import com.lanbera.common.entity.login.UserInfoEntity;
import com.lanbera.common.entity.union.OrganizationEntity;
import com.lanbera.common.utils.ShanYanUtil;
import com.lanbera.common.utils.event.EventBusHelper;
import com.lanbera.common.utils.event.KMEvent;
import com.lanbera.common.utils.hook.DoubleClick;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.union.R;
import com.lanbera.union.contract.home.IUserInfo;
import com.lanbera.wechat.entity.WeChatAccessTokenEntity;
import com.lanbera.wechat.manage.WeChatHelper;
import com.socks.library.KLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LoginContract {
    public static class Presenter extends CommonContract.Presenter {
        Disposable userInformationDisposable;
        /**
         * Public so subclasses such as the event presenters can add their own subscriptions to the
         * same container.
         */
        public CompositeDisposable compositeDisposable = new CompositeDisposable();
        private Disposable weiXinDisposable;
        private Disposable oneClickLoginDisposable;
        private Disposable organizationDisposable;
        /**
         * Guards the WeChat exchange against a second code arriving while one is still in flight;
         * both callbacks reset it.
         */
        private boolean isWhetherToRequest = false;

        public Presenter(View mView) {
            super(mView);
        }

        public void shanYanLogin(String flag) {
            ShanYanUtil shanYanUtil = ShanYanUtil.init();
            // An empty flag falls back to "CommonTopActivity" before it is handed to the one-key
            // helper as its state.
            flag = TextUtils.isEmpty(flag) ? "CommonTopActivity" : flag;
            shanYanUtil.setState(flag);
            // The application context, not the activity, is passed to the one-key SDK.
            final Context context = baseView.getActivity2().getApplicationContext();
            ShanYanUtil.OneKeyLoginInterface oneKeyLoginInterface = new ShanYanUtil.OneKeyLoginInterface() {
                @Override
                public void returnOneKeyLoginSuccess(String token) {
                    // The carrier token from the SDK starts the server login.
                    startOneKeyLogin(token);

                }

                @Override
                public void userAgreementClick() {
                    // Opens the user service agreement as a web page identified by a fixed sn.
                    ARouter.getInstance().build("/union/WebH5Activity")
                            .withString("sn", "5efb08d9809844548dbd93106ce8aa05")
                            .withString("title", "用户服务协议")
                            .navigation();
                }

                @Override
                public void userPrivateClick() {
                    ARouter.getInstance().build("/union/WebH5Activity")
                            .withString("sn", "cbd82263410c4ebaa20022679469887d").
                            withString("title", "隐私协议").navigation();
                }

                @Override
                public void returnOneKeyLoginFailure(String errorCode) {
                    // The SDK's error code is shown to the user as is.
                    getView().showMessage(errorCode);
                }
            };

            shanYanUtil.startOneKey(context, oneKeyLoginInterface);
        }

        public void getWeChatRelatedInformation(String code) {
            if (isWhetherToRequest) {
                return;
            }
            isWhetherToRequest = true;
            // Turns the WeChat authorization code into the access token request address.
            String token = WeChatHelper.instance.getAccessTokenUrl(code);
            if (weiXinDisposable != null && !weiXinDisposable.isDisposed()) {
                weiXinDisposable.dispose();
            }
            // Gets the WeChat access token, then uses it for the app's own login through flatMap;
            // only the LoginEntity reaches the subscriber.
            weiXinDisposable = HttpUtils.getInstance().getApiServer()
                    .getWechatAccessToken(token).compose(getView()
                            .getLifecycleProvider().<WeChatAccessTokenEntity>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<WeChatAccessTokenEntity, Observable<LoginEntity>>() {
                        @Override
                        public Observable<LoginEntity> apply(WeChatAccessTokenEntity responseBody) throws Exception {
                            return HttpUtils.getInstance().getApiServer()
                                    .requestLogin(HttpModel.weChatLoginParams(responseBody));
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<LoginEntity>() {
                        @Override
                        public void accept(LoginEntity loginEntity) throws Exception {
                            // Cleared before continuing so that a later authorization code is
                            // accepted again.
                            isWhetherToRequest = false;
                            //保存数据并查询用户状态
                            keepAndCheckUserInformation(loginEntity);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            KLog.d("----Throwable>>>>" + e.getMessage());
                            isWhetherToRequest = false;
                            processThrowable(e);
                        }
                    });

            compositeDisposable.add(weiXinDisposable);
        }

        private void keepAndCheckUserInformation(final LoginEntity loginEntity) {
            //保存数据
            saveData(loginEntity, "", "");

            getUserInformation(false, new IUserInfo() {
                @Override
                public void accept(UserInfoEntity userInfo) {
                    // For an incomplete account nothing more happens on this route; the one-key
                    // route shows a message instead.
                    if (userInfo.isAccount()) {
                        //完整账号，登陆成功
                        loginSuccessful(loginEntity, userInfo.getPhoneNum(), userInfo.getUserId());
                    }
                }
            });
        }

        public void getUserInformation(final boolean isSave, final IUserInfo iUserInfo) {
            if (userInformationDisposable != null && !userInformationDisposable.isDisposed()) {
                userInformationDisposable.dispose();
            }
            userInformationDisposable = HttpUtils.getInstance().getApiServer().getUserIntegrity()
                    .compose(getView().getLifecycleProvider().<UserInfoEntity>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UserInfoEntity>() {
                        @Override
                        public void accept(UserInfoEntity userInfoEntity) throws Exception {
                            // A null callback is allowed; the request then runs only for its side
                            // effects on error.
                            if (iUserInfo != null) {
                                iUserInfo.accept(userInfoEntity);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            KLog.d("----Throwable>>>>" + throwable.getMessage());
                            processThrowable(throwable);
                        }
                    });
            compositeDisposable.add(userInformationDisposable);
        }

        public void saveData(final LoginEntity loginEntity, String phone, String userNumber) {
            // All three values are overwritten, so an empty phone or user id replaces any stored
            // one.
            UserLoginConfig.getInstance().setAccountNumber(phone);
            UserLoginConfig.getInstance().saveLogin(loginEntity);
            UserLoginConfig.getInstance().setUserId(userNumber);
        }


        @SuppressLint("CheckResult")
        @DoubleClick
        private void startOneKeyLogin(String token) {
            if (oneClickLoginDisposable != null && !oneClickLoginDisposable.isDisposed()) {
                oneClickLoginDisposable.dispose();
            }
            // Logs in with the carrier token, saves the result inside flatMap on the io thread,
            // and then chains the integrity request, so the saved login comes before it.
            oneClickLoginDisposable = HttpUtils.getInstance().getApiServer()
                    .requestLogin(HttpModel.tokenGrantParams(token)).compose(getView().getLifecycleProvider()
                            .<LoginEntity>bindToLifecycle())
                    .flatMap(new Function<LoginEntity, Observable<UserInfoEntity>>() {
                        @Override
                        public Observable<UserInfoEntity> apply(LoginEntity loginEntity) throws Exception {
                            saveData(loginEntity, "", "");
                            return HttpUtils.getInstance().getApiServer().getUserIntegrity();
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UserInfoEntity>() {
                        @Override
                        public void accept(UserInfoEntity userInfoEntity) throws Exception {
                            if (userInfoEntity.isAccount()) {
                                loginSuccessful(null, userInfoEntity.getPhoneNum(), userInfoEntity.getUserId());
                            } else {
                                // An incomplete account is reported, and the one-key auth screen
                                // is left open.
                                getView().showMessage(StringUtils.getString(R.string.login_abnormal_integrity));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            processThrowable(throwable);
                            // On any failure of the chain, the one-key auth screen is closed after
                            // the error is shown.
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                        }
                    });
            compositeDisposable.add(oneClickLoginDisposable);
        }

        public void processThrowable(Throwable throwable) {
            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
        }

        private void loginSuccessful(LoginEntity loginEntity, String accountMobile, String userNumber) {
            // Stores the session with the phone and user id taken from the integrity record.
            saveData(loginEntity, accountMobile, userNumber);
            // -1 means no institution has been chosen yet, so the institution list decides the
            // next step; otherwise login completes at once.
            if (UserLoginConfig.getInstance().getBizMdInstId() == -1) {
                getOrganizationList();
            } else {
                EventBusHelper.post(new KMEvent("EVENT_LOGIN_SUCCESS", null));
            }
        }

        /**
         * 获取所属机构
         */
        public void getOrganizationList() {
            if (organizationDisposable != null && !organizationDisposable.isDisposed()) {
                organizationDisposable.dispose();
            }
            organizationDisposable = HttpUtils.getInstance().getApiServer()
                    .getInstList(AppConstants.ORGANIZATION_QUERY_PARAM).compose(getView()
                            .getLifecycleProvider().<List<OrganizationEntity>>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<OrganizationEntity>>() {
                        @Override
                        public void accept(List<OrganizationEntity> organizationEntities) throws Exception {
                            // The one-key auth screen is closed on both outcomes before the result
                            // is handled.
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                            checkOrganizationData(organizationEntities);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                            processThrowable(throwable);
                        }
                    });
            compositeDisposable.add(organizationDisposable);
        }

        private void checkOrganizationData(List<OrganizationEntity> organizationEntities) {
            // A null list ends the flow without navigation or message.
            if (organizationEntities == null) {
                return;
            }
            if (organizationEntities.size() > 0) {
                int size = organizationEntities.size();
                // Two or more institutions let the user pick on a chooser screen.
                if (size >= 2) {
                    ARouter.getInstance().build("/union/OrganizationChooseActivity")
                            .navigation();
                } else {
                    int instId = organizationEntities.get(0).getBizMdInstId();
                    // A single entry is accepted only if its id is not -1. For example, one entry
                    // with id 7 stores 7 and its simple name and then posts EVENT_LOGIN_SUCCESS,
                    // while one entry with id -1 shows the institution anomaly message.
                    if (organizationEntities.size() == 1 && instId != -1) {
                        UserLoginConfig.getInstance().setBizMdInstId(instId);
                        UserLoginConfig.getInstance().setOrganizationName(organizationEntities.
                                get(0).getSimpleName());
                        EventBusHelper.post(new KMEvent("EVENT_LOGIN_SUCCESS", null));
                    } else {
                        getView().showMessage(StringUtils.getString(R.string.login_institutional_anomaly));
                    }
                }
            } else {
                // An empty list sends the user to the screen for creating an institution.
                ARouter.getInstance().build("/union/OrganizationCreateActivity")
                        .navigation();
            }
        }

    }

    /**
     * Adds nothing to the common view; it exists so login screens can be typed against this
     * contract.
     */
    public interface View extends CommonContract.View {

    }
}
