/*
 * Defines the login screen contract: a View interface the screen implements, and a Presenter that
 * checks user input, sends login, binding, password and phone-change requests through the
 * HttpUtils API service, and then decides where the user goes next. Password, SMS, WeChat and
 * one-key login all yield a LoginEntity that is saved in the UserLoginConfig singleton. WeChat and
 * binding results then pass through an integrity check before loginSuccessful runs.
 * loginSuccessful loads the organization list when no institution id is stored (-1), and otherwise
 * leaves the login screen. Most requests keep their own Disposable field, which is disposed before
 * the request restarts, and every subscription is also added to compositeDisposable. Results
 * arrive on the main thread, and most errors go through processThrowable.
 */
package com.lanbera.login.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.appbase.utils.NotProguard;
import com.lanbera.common.constants.AppConstants;
import com.lanbera.common.entity.login.LoginEntity;
import com.lanbera.common.entity.login.SucceededEntity;
import com.lanbera.common.entity.login.UserInfoEntity;
import com.lanbera.common.entity.my.MySetttingBean;
import com.lanbera.common.entity.union.OrganizationEntity;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.ShanYanUtil;
import com.lanbera.common.utils.hook.DoubleClick;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.login.R;
import com.lanbera.login.ui.activity.ModifyPhoneTopActivity;
import com.lanbera.login.widgets.ForgetPasswordPopup;
import com.lanbera.wechat.entity.WeChatAccessTokenEntity;
import com.lanbera.wechat.manage.WeChatHelper;
import com.lxj.xpopup.XPopup;
import com.socks.library.KLog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

/**
 * 功能描述：登录
 */
@NotProguard
public class LoginContract {

    /**
     * 页面交互
     */
    public interface View extends BaseView {

        /**
         * 获取用户信息成功
         *
         * @param userInfoEntity
         */
        void updateUserInformation(UserInfoEntity userInfoEntity);

        /**
         * 更新获取短信验证码控件的文字
         *
         * @param text
         */
        void updateVerificationCodeTextView(String text);

        /**
         * 关闭等待框
         */
        void closeLoading();

        /**
         * 弹出等待框
         */
        void showLoading();

        /**
         * 绑定手机号
         */
        void bindMobilePhoneNumber();

        /**
         * 绑定成功
         *
         * @param sucBean
         */
        void bindSuccessfully(SucceededEntity sucBean);

        /**
         * Takes a string resource id. checkIsEmpty, checkPhone and checkPassword report each
         * rejected input through it, while server replies are shown through showMessage.
         */
        @Override
        void showToast(int id);

    }


    /**
     * Each network action follows the same steps: dispose the subscription left in its own field,
     * show loading where needed, subscribe with the lifecycle provider from the view, and add the
     * new subscription to compositeDisposable. Replies are handled on the Android main thread.
     */
    public static class Presenter extends BasePresenter<LoginContract.View> {

        /**
         * Holds the WeChat token-then-login chain built by getWeChatRelatedInformation, so a new
         * call cancels one still in flight.
         */
        private Disposable weiXinDisposable;
        private Disposable bindDisposable;
        private Disposable loginDisposable;
        private Disposable countdownDisposable;
        private Disposable verificationCodeDisposable;
        /**
         * Every request and countdown subscription in this presenter is added here in addition to
         * its own field, so the whole set can be disposed in one call.
         */
        public CompositeDisposable compositeDisposable = new CompositeDisposable();
        /**
         * Set to true when a WeChat login starts and back to false in both its success and error
         * callbacks. While it is true, further getWeChatRelatedInformation calls return at once,
         * so a repeated authorization code does not send a second login.
         */
        private boolean isWhetherToRequest = false;//是否在请求中
        Disposable checkMobilePhoneDisposable;
        /**
         * Shared by modifyMobilePhoneNumber and verifySMSVerificationCode, so starting either one
         * disposes a request of the other that is still running.
         */
        Disposable modifyMobilePhoneDisposable;
        Disposable setPasswordDisposable;
        Disposable changePasswordDisposable;
        Disposable smsVerificationCodeDisposable;
        Disposable userInformationDisposable;//获取用户信息
        private Disposable organizationDisposable;//找组织关系
        /**
         * Holds the account-cancellation request. It is public and has the same name as the
         * userDestroy method.
         */
        public Disposable userDestroy;
        /**
         * getUserPrivacy reassigns this field without disposing the earlier value, so fetches for
         * both documents can run side by side.
         */
        private Disposable userPrivacy;//隐私政策

        public Presenter(View view) {
            super(view);
        }

        /**
         * 开启Ui，验证码
         */
        private boolean countdown() {
            // Returns true when a countdown is already running, so callers skip sending another
            // code. Otherwise it starts a new countdown and returns false, which callers read as
            // "go ahead and send". Both getVerificationCode overloads share isTiming, so a running
            // countdown blocks either kind of code.
            if (isTiming) {
                return true;
            }
            isTiming = true;
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
            // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59 one second apart, starting at
            // once. The label reads "60s" at aLong 0 and "1s" at aLong 59, and completion then
            // clears isTiming and restores the "get code" text. The binding to ActivityEvent.PAUSE
            // ends the stream early when the screen pauses, and that early end also runs the
            // completion step, so the button is usable again.
            countdownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getView().<Long>getLifecycleProvider().<Long>bindUntilEvent(ActivityEvent.PAUSE))
                    .doOnNext(aLong -> getView().updateVerificationCodeTextView((60 - (Long) aLong + "s")))
                    .doOnComplete(() -> {
                        isTiming = false;
                        getView().updateVerificationCodeTextView(StringUtils.getString(R.string.login_get_verification_code));
                    })
                    .subscribe();
            compositeDisposable.add(countdownDisposable);
            return false;
        }


        /**
         * True from the moment countdown starts a timer until that timer completes or is ended by
         * the pause binding.
         */
        private boolean isTiming;

        /**
         * 功能描述：请求发送验证码
         */
        private void obtainSMSVerificationCode(String phone) {
            // A new code request cancels an earlier one still in flight. The countdown has already
            // started before this request is sent, so a failed request leaves the timer running to
            // its end.
            if (smsVerificationCodeDisposable != null && !smsVerificationCodeDisposable.isDisposed()) {
                smsVerificationCodeDisposable.dispose();
            }
            smsVerificationCodeDisposable = subscribePause(HttpUtils.getInstance().getApiServer().sendLoginSmsCode(phone), getView().getLifecycleProvider(), new Consumer<SucceededEntity>() {
                @Override
                public void accept(SucceededEntity baseSuccessfullyBean) throws Exception {
                    // Only a successful response shows its message. A reply whose isSuccess is
                    // false, arriving without an exception, gives the user no feedback.
                    if (baseSuccessfullyBean.isSuccess()) {
                        getView().showMessage(baseSuccessfullyBean.getMessage());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    KLog.d("----Throwable>>>>" + throwable.getMessage());
                    processThrowable(throwable);
                }
            });
            compositeDisposable.add(smsVerificationCodeDisposable);
        }

        /**
         * 绑定账号密码
         *
         * @param phone
         * @param password
         */
        public void accountNumberPasswordBinding(String phone, String password) {
            // checkPhone runs first and short-circuits, so an invalid phone shows only the phone
            // toast and the password is not checked. When either check fails, the only step taken
            // is closing the loading dialog; no request is sent.
            if (checkPhone(phone) && checkIsEmpty(password, R.string.home_please_enter_the_password)) {
                bangDingAccountNumber(HttpModel.accountPasswordBindingBody(phone, password));
                return;
            }
            getView().closeLoading();
        }

        /**
         * 发送验证码
         */
        public void getVerificationCode(String phone) {
            // The phone is validated before countdown is called, so an invalid number never starts
            // the timer.
            if (!checkPhone(phone)) {
                return;
            }
            if (!countdown()) {
                obtainSMSVerificationCode(phone);
            }
        }

        /**
         * 发送重置验证码
         */
        public void getVerificationCode() {
            // Unlike the overload above, this sends the code type "reset" with no phone number and
            // does no input check before starting the countdown.
            if (!countdown()) {
                if (verificationCodeDisposable != null && !verificationCodeDisposable.isDisposed()) {
                    verificationCodeDisposable.dispose();
                }
                verificationCodeDisposable = subscribePause(HttpUtils.getInstance().getApiServer().sendSmsCode("reset"), getView().getLifecycleProvider(), new Consumer<SucceededEntity>() {
                    @Override
                    public void accept(SucceededEntity baseSuccessfullyBean) throws Exception {
                        if (baseSuccessfullyBean.isSuccess()) {
                            getView().showMessage(baseSuccessfullyBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.d("----Throwable>>>>" + throwable.getMessage());
                        processThrowable(throwable);
                    }
                });
                compositeDisposable.add(verificationCodeDisposable);
            }
        }

        /**
         * 绑定手机号
         */
        public void bindMobilePhoneNumber(String mobilePhoneNumber) {
            // An empty value is ignored with no toast. Here the value is the one-key result passed
            // in by startBindMobilePhoneNumber, which HttpModel.bindMobilePhoneBody wraps into the
            // binding request.
            if (TextUtils.isEmpty(mobilePhoneNumber)) {
                return;
            }
            bangDingAccountNumber(HttpModel.bindMobilePhoneBody(mobilePhoneNumber));
        }

        /**
         * 微信登陆
         */
        public void getWeChatRelatedInformation(String authorizationCode) {
            if (isWhetherToRequest) {
                return;
            }
            isWhetherToRequest = true;
            // The authorization code becomes a token URL. The token reply feeds requestLogin
            // through flatMap, so the login request starts only after the token call succeeds, and
            // a failure in either step reaches the single error consumer below.
            String url = WeChatHelper.instance.getAccessTokenUrl(authorizationCode);
            if (weiXinDisposable != null && !weiXinDisposable.isDisposed()) {
                weiXinDisposable.dispose();
            }
            getView().showLoading();
            weiXinDisposable = HttpUtils.getInstance().getApiServer().getWechatAccessToken(url)
                    .compose(this.getView().getLifecycleProvider().bindToLifecycle())
                    .flatMap(new Function<WeChatAccessTokenEntity, Observable<LoginEntity>>() {
                        @Override
                        public Observable<LoginEntity> apply(WeChatAccessTokenEntity wxToken) throws Exception {
                            return HttpUtils.getInstance().getApiServer().requestLogin(HttpModel.weChatLoginParams(wxToken));
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<LoginEntity>() {
                        @Override
                        public void accept(LoginEntity loginEntity) throws Exception {
                            isWhetherToRequest = false;
                            // The flag is cleared before the integrity check, so a new WeChat
                            // login can start while that check is still running.
                            keepAndCheckUserInformation(loginEntity);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            KLog.d("----Throwable>>>>" + throwable.getMessage());
                            isWhetherToRequest = false;
                            processThrowable(throwable);
                        }
                    });
            compositeDisposable.add(weiXinDisposable);
        }

        /**
         * 检查组织
         *
         * @param organizationList 组织架构列表
         */
        private void checkOrganizationData(List<OrganizationEntity> organizationList) {
            // Cases: null returns with nothing changed; an empty list opens organization creation;
            // two or more entries open organization choice and finish this activity; exactly one
            // entry uses its bizMdInstId.
            if (organizationList == null) {
                return;
            } else if (organizationList.size() > 0) {
                // Loading is closed only for a non-empty list. The null and empty branches leave
                // the dialog as it is.
                getView().closeLoading();
                //如果是多个组织需要跳转到组织选择界面
                if (organizationList.size() >= 2) {
                    // The current activity is finished after navigation, so going back from the
                    // choice screen does not return to login.
                    ARouter.getInstance().build("/union/OrganizationChooseActivity").navigation();
                    if (getView().getActivity2() != null) {
                        getView().getActivity2().finish();
                    }
                } else {
                    // In this branch the list holds exactly one entry, so the anomaly message
                    // appears when that entry's bizMdInstId is -1, the same value loginSuccessful
                    // treats as "no institution".
                    int bizMdInstId = organizationList.get(0).getBizMdInstId();
                    if (organizationList.size() != 1 || bizMdInstId == -1) {
                        getView().showMessage(StringUtils.getString(R.string.login_institutional_anomaly));
                    } else {
                        // Storing a real institution id here means a later loginSuccessful sees a
                        // value other than -1 and skips the organization request.
                        UserLoginConfig.getInstance().setBizMdInstId(bizMdInstId);
                        UserLoginConfig.getInstance().setOrganizationName(organizationList.get(0).getSimpleName());

                        // If another activity sits below this one, finishing returns to it. If
                        // this is the only activity, CommonTopActivity is opened instead. For
                        // example, a stack of two activities leads to finish; a stack of one leads
                        // to navigation.
                        List<Activity> list = ActivityUtils.getActivityList();
                        if (!EmptyUtil.isEmpty(list) && list.size() > 1) {
                            getView().getActivity2().finish();
                        } else {
                            CommonRouteUtil.getInstance().navigateToPath("/common/CommonTopActivity");
                        }
                    }
                }
            } else {
                // An empty list means the account has no organization, so the creation screen
                // opens and this activity stays open.
                ARouter.getInstance().build("/union/OrganizationCreateActivity").navigation();
            }
        }



        /**
         * 保存获取
         *
         * @param loginEntity
         */
        private void keepAndCheckUserInformation(LoginEntity loginEntity) {
            // The LoginEntity is saved with an empty phone and user id before the integrity
            // request is sent. loginSuccessful saves it again with the phone and id from the
            // integrity reply.
            saveData(loginEntity, "", "");
            getUserInformation(false, new IUserInfo() {
                @Override
                public void accept(UserInfoEntity userInfoEntity) {
                    KLog.e("----accept>>>>" + userInfoEntity.toString());
                    // isAccount true finishes login with the server's phone and user id. Otherwise
                    // loading closes and the view is asked to show phone binding. This branch is
                    // shared by WeChat login and every account-binding result.
                    if (userInfoEntity.isAccount()) {
                        loginSuccessful(loginEntity, userInfoEntity.getPhoneNum(), userInfoEntity.getUserId());
                        return;
                    }
                    getView().closeLoading();
                    getView().bindMobilePhoneNumber();
                }
            });
        }

        /**
         * 保存需要的数
         *
         * @param loginEntity
         */
        public void saveData(LoginEntity loginEntity, String phoneNum, String userId) {
            // Three writes to the UserLoginConfig singleton. Callers pass empty strings when the
            // phone and id are not yet known, and the one-key path passes a null LoginEntity.
            UserLoginConfig.getInstance().setAccountNumber(phoneNum);
            UserLoginConfig.getInstance().saveLogin(loginEntity);
            UserLoginConfig.getInstance().setUserId(userId);
        }

        /**
         * 一键登录
         */
        public void shanYanLogin(String token) {
            // The incoming token is handed to the ShanYan util through setState before the one-key
            // page starts. On success, the token given by the callback, not this argument, is sent
            // to startOneKeyLogin.
            final ShanYanUtil oneKeyLogin = ShanYanUtil.init();
            oneKeyLogin.setState(token);
            ShanYanUtil.OneKeyLoginInterface oneKeyLoginInterface = new ShanYanUtil.OneKeyLoginInterface() {


                /**
                 * 闪验失败回掉
                 * @param errorMsg
                 */
                @Override
                public void returnOneKeyLoginFailure(String errorMsg) {
                    getView().showMessage(errorMsg);
                }

                @Override
                public void returnOneKeyLoginSuccess(String token) {
                    startOneKeyLogin(token);
                }

                @Override
                public void userAgreementClick() {
                    // The sn value and title choose the document WebH5Activity shows. The same two
                    // sn values are the keys getUserPrivacy checks, the first paired with the user
                    // service agreement and the second with the privacy policy.
                    ARouter.getInstance().build("/union/WebH5Activity").withString("sn", "5efb08d9809844548dbd93106ce8aa05").withString("title", "用户服务协议").navigation();
                }

                @Override
                public void userPrivateClick() {
                    ARouter.getInstance().build("/union/WebH5Activity").withString("sn", "cbd82263410c4ebaa20022679469887d").withString("title", "隐私协议").navigation();
                }
            };
            // The application context, not the activity, is passed to the one-key util.
            oneKeyLogin.startOneKey(baseView.getActivity2().getApplicationContext(), oneKeyLoginInterface);
        }

        @DoubleClick
        private void startOneKeyLogin(String token) {
            if (oneClickLoginDisposable != null && !oneClickLoginDisposable.isDisposed()) {
                oneClickLoginDisposable.dispose();
            }
            // Login and integrity are chained: saveData runs inside flatMap, after requestLogin
            // returns and before getUserIntegrity is subscribed. Both calls run on the IO
            // scheduler.
            oneClickLoginDisposable = HttpUtils.getInstance().getApiServer().requestLogin(HttpModel.oneKeyLoginParams(token))
                    .compose(this.getView().getLifecycleProvider().bindToLifecycle())
                    .flatMap(new Function<LoginEntity, Observable<UserInfoEntity>>() {
                        @Override
                        public Observable<UserInfoEntity> apply(LoginEntity loginEntity) throws Exception {
                            saveData(loginEntity, "", "");
                            return HttpUtils.getInstance().getApiServer().getUserIntegrity();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UserInfoEntity>() {
                        @Override
                        public void accept(UserInfoEntity resultBody) throws Exception {
                            // A complete account goes to loginSuccessful with null in place of the
                            // LoginEntity, which was already saved in the flatMap step. An
                            // incomplete one only shows a message.
                            if (resultBody.isAccount()) {
                                KLog.e("----resultBody>>>>1");
                                loginSuccessful(null, resultBody.getPhoneNum(), resultBody.getUserId());
                            } else {
                                getView().showMessage(StringUtils.getString(R.string.login_abnormal_integrity));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            KLog.d("----Throwable>>>>" + throwable.getMessage());
                            processThrowable(throwable);
                            // After a failed login the one-key authorization page is closed,
                            // following the error message.
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                        }
                    });
            compositeDisposable.add(oneClickLoginDisposable);
        }

        /**
         * Declared after startOneKeyLogin, which uses it; Java allows fields anywhere in the class
         * body.
         */
        private Disposable oneClickLoginDisposable;


        /**
         * 绑定信息发送成功登陆成功后，进行组织接口请求。
         */
        public void getOrganizationList() {
            if (organizationDisposable != null && !organizationDisposable.isDisposed()) {
                organizationDisposable.dispose();
            }
            getView().showLoading();
            // AppConstants.ORGANIZATION_QUERY_PARAM is the only input to the organization query.
            organizationDisposable = HttpUtils.getInstance().getApiServer().getInstList(AppConstants.ORGANIZATION_QUERY_PARAM)
                    .compose(this.getView().getLifecycleProvider().bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<OrganizationEntity>>() {
                        @Override
                        public void accept(List<OrganizationEntity> organizationEntities) throws Exception {
                            // Both callbacks close the one-key authorization page. Every login
                            // path that reaches loginSuccessful with no stored institution ends in
                            // this request.
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                            checkOrganizationData(organizationEntities);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            KLog.d("----Throwable>>>>" + throwable.getMessage());
                            //登录后，关闭一键登录
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                            processThrowable(throwable);
                        }
                    });
            compositeDisposable.add(organizationDisposable);
        }

        /**
         * 获取用户信息
         *
         * @param isShowLoad 是否弹出加载框
         */
        public void getUserInformation(boolean isShowLoad, IUserInfo iUserInfo) {
            // With isShowLoad true, this method both shows and closes loading. With false, which
            // keepAndCheckUserInformation passes, dialog control stays with the caller. On error,
            // processThrowable closes loading whatever the flag is.
            if (userInformationDisposable != null && !userInformationDisposable.isDisposed()) {
                userInformationDisposable.dispose();
            }
            if (isShowLoad) {
                getView().showLoading();
            }
            userInformationDisposable = HttpUtils.getInstance().getApiServer().getUserIntegrity()
                    .compose(this.getView().getLifecycleProvider().bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UserInfoEntity>() {
                        @Override
                        public void accept(UserInfoEntity userInfoEntity) throws Exception {
                            if (isShowLoad) {
                                getView().closeLoading();
                            }
                            // A null callback is allowed: the request still runs and its reply is
                            // dropped.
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

        /**
         * Callback for getUserInformation. It receives the integrity reply on the main thread
         * after any loading dialog this method opened has been closed.
         */
        public interface IUserInfo {
            void accept(UserInfoEntity userInfoEntity);
        }

        /**
         * 账号登陆密码
         *
         * @param phone
         * @param password
         */
        public void startPasswordLogin(String phone, String password) {
            // Same short-circuit order as accountNumberPasswordBinding: phone first, then
            // password. Loading is closed when either check fails.
            if (checkPhone(phone) && checkIsEmpty(password, R.string.home_please_enter_the_password)) {
                startLogin(phone, HttpModel.passwordLoginParams(phone, password));
                return;
            }
            getView().closeLoading();
        }

        /**
         * 登陆成功，保存账户，保存userPhone，保存login数据，如果当前没有机构的数据，那么请求创建or选择机构界面，如果有那么跳转redirect
         *
         * @param loginEntity
         */
        private void loginSuccessful(LoginEntity loginEntity, String phoneNum, String userId) {
            // phoneNum is the typed number for password and SMS login, and the server's value for
            // WeChat and one-key login. A stored bizMdInstId of -1 means no institution, so the
            // organization list decides between creation and choice. Otherwise loading closes and
            // the login screen is left the same way checkOrganizationData does.
            KLog.e("---loginSuccessful->>>登录成功>");
            saveData(loginEntity, phoneNum, userId);
            if (UserLoginConfig.getInstance().getBizMdInstId() == -1) {
                getOrganizationList();
            } else {
                getView().closeLoading();

                List<Activity> list = ActivityUtils.getActivityList();
                if (!EmptyUtil.isEmpty(list) && list.size() > 1) {
                    getView().getActivity2().finish();
                } else {
                    CommonRouteUtil.getInstance().navigateToPath("/common/CommonTopActivity");
                }
            }
        }

        /**
         * 短信登陆
         *
         * @param phone
         * @param smsVerificationCode
         */
        public void startSMSLogin(String phone, String smsVerificationCode) {
            // Delegates directly; all validation happens in requestVerificationCodeLogin.
            requestVerificationCodeLogin(phone, smsVerificationCode);
        }

        /**
         * 验证码登录请求
         *
         * @param phone.
         * @param smsVerificationCode
         */
        private void requestVerificationCodeLogin(String phone, String smsVerificationCode) {
            // The phone is checked before the code, and each failure shows its own toast and
            // stops. Unlike startPasswordLogin, no loading dialog is closed on failure.
            if (!checkPhone(phone)) {
                return;
            }
            if (!checkIsEmpty(smsVerificationCode, R.string.home_please_enter_verification_code)) {
                return;
            }
            startLogin(phone, HttpModel.smsLoginParams(phone, smsVerificationCode));
        }

        /**
         * 开始登录
         *
         * @param map
         */
        private void startLogin(String accountNumber, Map<String, Object> map) {
            // Shows loading, then hands accountNumber on as the phone and an empty user id to
            // loginSuccessful, because requestLogin replies only with a LoginEntity.
            if (loginDisposable != null && !loginDisposable.isDisposed()) {
                loginDisposable.dispose();
            }
            getView().showLoading();
            loginDisposable = subscribePause(HttpUtils.getInstance().getApiServer().requestLogin(map), getView().getLifecycleProvider(), new Consumer<LoginEntity>() {
                @Override
                public void accept(LoginEntity loginEntity) throws Exception {
                    loginSuccessful(loginEntity, accountNumber, "");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    KLog.d("----Throwable>>>>" + throwable.getMessage());
                    processThrowable(throwable);
                }
            });
            compositeDisposable.add(loginDisposable);
        }

        public void processThrowable(Throwable throwable) {
            // Shared error path: shows the message ExceptionUtil derives from the throwable, then
            // closes loading. userDestroy does the same two steps inline.
            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
            getView().closeLoading();
        }

        /**
         * 绑定手机号
         *
         * @param mobilePhoneNumber
         * @param verificationCode
         */
        public void requestBindPhone(String mobilePhoneNumber, String verificationCode) {
            // Same checks and order as requestVerificationCodeLogin, but on success it builds a
            // phone-binding body instead of login parameters.
            if (!checkPhone(mobilePhoneNumber)) {
                return;
            }
            if (!checkIsEmpty(verificationCode, R.string.home_please_enter_verification_code)) {
                return;
            }
            bangDingAccountNumber(HttpModel.bindPhoneBody(mobilePhoneNumber, verificationCode));
        }

        /**
         * 绑定账号
         *
         * @param params
         */
        private void bangDingAccountNumber(RequestBody params) {
            // Shared by the three binding entry points. Success runs through
            // keepAndCheckUserInformation, so a bind can still end on the phone-binding prompt
            // when the integrity reply says the account is incomplete.
            if (bindDisposable != null && !bindDisposable.isDisposed()) {
                bindDisposable.dispose();
            }
            getView().showLoading();
            bindDisposable = HttpUtils.getInstance().getApiServer().bindAccountRelation(params)
                    .compose(this.getView().getLifecycleProvider().bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<LoginEntity>() {
                        @Override
                        public void accept(LoginEntity loginEntity) throws Exception {
                            keepAndCheckUserInformation(loginEntity);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            KLog.d("----Throwable>>>>" + throwable.getMessage());
                            processThrowable(throwable);
                        }
                    });
            compositeDisposable.add(bindDisposable);
        }

        private Disposable bindToWeChatDisposable;

        /**
         * 创建微信绑定数据
         *
         * @param authorizationCode
         */
        public void bindToWeChat(final String authorizationCode) {
            // The token URL is built first, then bindWechat is called with the token reply through
            // flatMap. A failure in either call reaches the single error consumer.
            String urlPath = WeChatHelper.instance.getAccessTokenUrl(authorizationCode);
            if (bindToWeChatDisposable != null && !bindToWeChatDisposable.isDisposed()) {
                bindToWeChatDisposable.dispose();
            }
            getView().showLoading();
            bindToWeChatDisposable = HttpUtils.getInstance().getApiServer().getWechatAccessToken(urlPath)
                    .compose(this.getView().getLifecycleProvider().bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<WeChatAccessTokenEntity, Observable<SucceededEntity>>() {
                        @Override
                        public Observable<SucceededEntity> apply(WeChatAccessTokenEntity loginBean) throws Exception {
                            return HttpUtils.getInstance().getApiServer().bindWechat(HttpModel.weChatBindingParams(loginBean));
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<SucceededEntity>() {
                        @Override
                        public void accept(SucceededEntity successfullyBean) throws Exception {
                            // Both the server message and bindSuccessfully are delivered. Loading
                            // is not closed in this method, so the view handles that in
                            // bindSuccessfully.
                            getView().showMessage(successfullyBean.getMessage());
                            getView().bindSuccessfully(successfullyBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            KLog.d("----Throwable>>>>" + throwable.getMessage());
                            processThrowable(throwable);
                        }
                    });
            compositeDisposable.add(bindToWeChatDisposable);
        }

        /**
         * 创建用户密码
         *
         * @param newPwd
         * @param confirmPwd
         */
        public void setPassword(String newPwd, String confirmPwd) {
            // checkPassword shows its own toast on failure. On success the new password pair goes
            // to checkPasswordIntegrity, and a reply closes this activity.
            if (!checkPassword(newPwd, confirmPwd)) {
                return;
            }
            if (setPasswordDisposable != null && !setPasswordDisposable.isDisposed()) {
                setPasswordDisposable.dispose();
            }
            getView().showLoading();
            setPasswordDisposable = subscribePause(HttpUtils.getInstance().getApiServer().checkPasswordIntegrity(HttpModel.setPasswordParams(newPwd, confirmPwd)), getView().getLifecycleProvider(), new Consumer<SucceededEntity>() {
                @Override
                public void accept(SucceededEntity setBaseBean) throws Exception {
                    getView().closeLoading();
                    getView().showMessage(setBaseBean.getMessage());
                    getView().getActivity2().finish();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    KLog.d("----Throwable>>>>" + throwable.getMessage());
                    processThrowable(throwable);
                }
            });
            compositeDisposable.add(setPasswordDisposable);
        }

        /**
         * 修改手机号（第二步）
         *
         * @param mobilePhoneNumber
         * @param verificationCode
         */
        public void modifyMobilePhoneNumber(String mobilePhoneNumber, String verificationCode) {
            if (!checkPhone(mobilePhoneNumber)) {
                return;
            }
            if (!checkIsEmpty(verificationCode, R.string.home_please_enter_verification_code)) {
                return;
            }
            if (modifyMobilePhoneDisposable != null && !modifyMobilePhoneDisposable.isDisposed()) {
                modifyMobilePhoneDisposable.dispose();
            }
            getView().showLoading();

            // Both the phone and the code are validated before this request. Success and failure
            // follow different routes below.
            modifyMobilePhoneDisposable = subscribePause(HttpUtils.getInstance().getApiServer().updateAccountPhone(mobilePhoneNumber, verificationCode),
                    getView().getLifecycleProvider(), new Consumer<SucceededEntity>() {
                        @Override
                        public void accept(SucceededEntity modifyMobilePhone) throws Exception {
                            // Clearing UserLoginConfig drops the stored login. CommonTopActivity
                            // is opened first and the phone-login screen on top of it, so the
                            // login screen is in front with the main screen below, and this
                            // activity finishes.
                            UserLoginConfig.getInstance().clear();
                            getView().showMessage(modifyMobilePhone.getMessage());
                            CommonRouteUtil.getInstance().navigateToPath("/common/CommonTopActivity");
                            ARouter.getInstance().build("/login/PhoneLoginTopActivity").navigation();
                            getView().getActivity2().finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            KLog.d("----Throwable>>>>" + throwable.getMessage());
                            processThrowable(throwable);
                        }
                    });
            compositeDisposable.add(modifyMobilePhoneDisposable);
        }

        /**
         * 来自于第一步的验证，第二步密码设置
         *
         * @param whetherVerificationCode
         * @param newPwd
         * @param confirmPwd
         */
        public void changePassword(String whetherVerificationCode, String newPwd, String confirmPwd) {
            // The code is checked before the passwords, so when everything is empty only the code
            // toast appears.
            if (!checkIsEmpty(whetherVerificationCode, R.string.home_please_enter_verification_code)) {
                return;
            }
            if (!checkPassword(newPwd, confirmPwd)) {
                return;
            }
            if (changePasswordDisposable != null && !changePasswordDisposable.isDisposed()) {
                changePasswordDisposable.dispose();
            }
            getView().showLoading();
            changePasswordDisposable = subscribePause(HttpUtils.getInstance().getApiServer().changePassword(HttpModel.changePasswordParams(whetherVerificationCode, newPwd, confirmPwd)),
                    getView().getLifecycleProvider(), new Consumer<SucceededEntity>() {
                        @Override
                        public void accept(SucceededEntity setBaseBean) throws Exception {
                            getView().closeLoading();
                            getView().showMessage(setBaseBean.getMessage());
                            getView().getActivity2().finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            KLog.d("----Throwable>>>>" + throwable.getMessage());
                            processThrowable(throwable);
                        }
                    });
            compositeDisposable.add(changePasswordDisposable);
        }

        /**
         * 发送请求判断手机号权限（第一步）
         *
         * @param mobilePhoneNumber.
         * @param verificationCode.
         */
        public void checkMobilePhoneNumber(String mobilePhoneNumber, String verificationCode) {
            if (!checkPhone(mobilePhoneNumber)) {
                return;
            }
            if (!checkIsEmpty(verificationCode, R.string.home_please_enter_verification_code)) {
                return;
            }
            if (checkMobilePhoneDisposable != null && !checkMobilePhoneDisposable.isDisposed()) {
                checkMobilePhoneDisposable.dispose();
            }
            getView().showLoading();

            // checkSmsCode receives both the phone and the code. Success opens
            // ModifyPhoneTopActivity through an explicit Intent from the current activity and then
            // finishes it.
            checkMobilePhoneDisposable = subscribePause(HttpUtils.getInstance().getApiServer().checkSmsCode(mobilePhoneNumber, verificationCode),
                    getView().getLifecycleProvider(), new Consumer<SucceededEntity>() {
                        @Override
                        public void accept(SucceededEntity checkBaseBean) throws Exception {
                            getView().closeLoading();
                            ActivityUtils.startActivity(new Intent(getView().getActivity2(), ModifyPhoneTopActivity.class));
                            getView().getActivity2().finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            KLog.d("----Throwable>>>>" + throwable.getMessage());
                            processThrowable(throwable);
                        }
                    });
            compositeDisposable.add(checkMobilePhoneDisposable);
        }

        /**
         * 修改手机号（第一步）
         *
         * @param verificationCode
         */
        public void verifySMSVerificationCode(String verificationCode) {
            if (!checkIsEmpty(verificationCode, R.string.home_please_enter_verification_code)) {
                return;
            }
            if (modifyMobilePhoneDisposable != null && !modifyMobilePhoneDisposable.isDisposed()) {
                modifyMobilePhoneDisposable.dispose();
            }
            getView().showLoading();
            // Only the code is sent, without a phone. It is checked for emptiness only, with no
            // format rule.
            modifyMobilePhoneDisposable = subscribePause(HttpUtils.getInstance().getApiServer().verifySmsCode(verificationCode), getView().getLifecycleProvider(), new Consumer<SucceededEntity>() {
                @Override
                public void accept(SucceededEntity basePhone) throws Exception {
                    // Shows the server message, opens ModifyPhoneTopActivity through
                    // ActivityUtils, then finishes the current screen.
                    getView().showMessage(basePhone.getMessage());
                    ActivityUtils.startActivity(ModifyPhoneTopActivity.class);
                    getView().getActivity2().finish();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    KLog.d("----Throwable>>>>" + throwable.getMessage());
                    processThrowable(throwable);
                }
            });
            compositeDisposable.add(modifyMobilePhoneDisposable);
        }

        public boolean checkIsEmpty(String phone, int stringId) {
            // TextUtils.isEmpty treats null and "" as empty, so whitespace-only text passes. On
            // empty text the given resource is toasted and false is returned.
            if (TextUtils.isEmpty(phone)) {
                getView().showToast(stringId);
                return false;
            }
            return true;
        }

        /**
         * 功能描述：判断手机号是否正确
         */
        public boolean checkPhone(String phone) {
            // Two stages: empty input shows the enter-number toast; non-empty input that fails
            // RegexUtils.isMobileExact shows the wrong-number toast. For example, "123" gets the
            // second toast.
            if (TextUtils.isEmpty(phone)) {
                getView().showToast(R.string.home_enter_mobile_number);
                return false;
            } else {
                if (!RegexUtils.isMobileExact(phone)) {
                    getView().showToast(R.string.home_wrong_phone_number);
                    return false;
                }
            }
            return true;
        }


        /**
         * 检查密码是否为空以及两次是否一致
         *
         * @param newPwd
         * @param confirmPwd
         */
        public boolean checkPassword(String newPwd, String confirmPwd) {
            // Each field must be 6 to 16 characters inclusive, both must match, and both must pass
            // isPasswordForm. For example, "abc123"/"abc123" passes; "abc12" fails length;
            // "abcdef"/"abcdef" fails form; "abc123"/"abc124" is inconsistent. Length and form
            // failures share the home_input_characters toast.
            if (TextUtils.isEmpty(newPwd)) {
                getView().showToast(R.string.home_please_enter_the_password);
                return false;
            } else if (newPwd.length() >= 6 && newPwd.length() <= 16) {
                if (TextUtils.isEmpty(confirmPwd)) {
                    getView().showToast(R.string.home_please_confirm_your_password);
                    return false;
                } else if (confirmPwd.length() >= 6 && confirmPwd.length() <= 16) {
                    if (!newPwd.equals(confirmPwd)) {
                        getView().showToast(R.string.home_inconsistent_passwords);
                        return false;
                    } else {
                        // The empty branch is the success case; control falls through to return
                        // true.
                        if (isPasswordForm(newPwd) && isPasswordForm(confirmPwd)) {

                        } else {
                            getView().showToast(R.string.home_input_characters);
                            return false;
                        }
                    }
                } else {
                    getView().showToast(R.string.home_input_characters);
                    return false;
                }
            } else {
                getView().showToast(R.string.home_input_characters);
                return false;
            }
            return true;
        }

        /**
         * 密码校验
         *
         * @param password
         * @return
         */
        public static boolean isPasswordForm(String password) {
            // At least one digit and one letter are required, and the regex allows only ASCII
            // letters and digits. Character.isLetter accepts CJK letters, so "密码12" sets
            // lettersFlag but fails the regex. An empty string never sets either flag and returns
            // false.
            boolean digitFlag = false;
            boolean lettersFlag = false;

            // 检查密码是否符合规则
            for (int i = 0; i < password.length(); i++) {
                if (Character.isDigit(password.charAt(i))) {
                    digitFlag = true;
                }
                if (Character.isLetter(password.charAt(i))) {
                    lettersFlag = true;
                }
            }
            if (digitFlag && lettersFlag && password.matches("^[a-zA-Z0-9]+$")) {
                return true;
            }
            return false;
        }

        /**
         * 获取隐私政策或用户服务协议
         *
         * @param s
         */
        public void getUserPrivacy(String s) {

            // The result is stored in static AppConstants fields: defaultSettings for the sn used
            // by the privacy links, mySettings for the agreement sn. A reply for any other sn is
            // discarded. Errors are only logged, with no loading dialog or message.
            userPrivacy = subscribePause(HttpUtils.getInstance().getApiServer().getAppInfo(s), getView().getLifecycleProvider(), new Consumer<MySetttingBean>() {
                @Override
                public void accept(MySetttingBean mySetttingBean) throws Exception {
                    if (s.equals("cbd82263410c4ebaa20022679469887d")) {
                        KLog.e("----MySetttingBean1隐私政策>>>>" + mySetttingBean.getSn());
                        AppConstants.defaultSettings = mySetttingBean;
                    } else if ("5efb08d9809844548dbd93106ce8aa05".equals(s)) {
                        KLog.e("----MySetttingBean用户服务协议>>>>" + mySetttingBean.getSn());
                        AppConstants.mySettings = mySetttingBean;
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    KLog.d("----Throwable>>>>" + throwable.getMessage());
                }
            });
            compositeDisposable.add(userPrivacy);
        }

        public void showXPopup() {
            // Shows ForgetPasswordPopup over the current activity, draggable and not lifted for
            // the keyboard. isDestroyOnDismiss makes each call build a fresh popup.
            new XPopup.Builder(getView().getActivity2())
                    .moveUpToKeyboard(false)
                    .enableDrag(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(new ForgetPasswordPopup(getView().getActivity2()))
                    .show();
        }

        public void startBindMobilePhoneNumber() {
            // Uses the same agreement and privacy callbacks as shanYanLogin, but calls
            // startBindMobilePhoneNumberConfig and routes success to bindMobilePhoneNumber. The
            // one-key result becomes a phone-binding request instead of a login, and no setState
            // call is made.
            final ShanYanUtil oneKeyLogin = ShanYanUtil.init();
            Context applicationContext = baseView.getActivity2().getApplicationContext();
            ShanYanUtil.OneKeyLoginInterface oneKeyLoginInterface = new ShanYanUtil.OneKeyLoginInterface() {


                /**
                 * 闪验失败回掉
                 *
                 * @param errorMsg
                 */
                @Override
                public void returnOneKeyLoginFailure(String errorMsg) {
                    KLog.d("----Throwable>>>>" + errorMsg);
                    getView().showMessage(errorMsg);
                }

                @Override
                public void returnOneKeyLoginSuccess(String loginData) {
                    bindMobilePhoneNumber(loginData);
                }

                @Override
                public void userAgreementClick() {
                    ARouter.getInstance().build("/union/WebH5Activity").withString("sn", "5efb08d9809844548dbd93106ce8aa05").withString("title", "用户服务协议").navigation();
                }

                @Override
                public void userPrivateClick() {
                    ARouter.getInstance().build("/union/WebH5Activity").withString("sn", "cbd82263410c4ebaa20022679469887d").withString("title", "隐私协议").navigation();
                }
            };
            oneKeyLogin.startBindMobilePhoneNumberConfig(applicationContext, oneKeyLoginInterface);
        }

        /**
         * 注销账号
         */
        public void userDestroy() {
            if (userDestroy != null && !userDestroy.isDisposed()) {
                userDestroy.dispose();
            }
            getView().showLoading();
            // Loading is closed before the reply is checked. On success, local login data is
            // cleared, the message is shown and CommonTopActivity opens. An unsuccessful reply
            // only closes loading, and errors repeat processThrowable's two steps inline.
            userDestroy = subscribePause(HttpUtils.getInstance().getApiServer().destroyInstUser(), getView().getLifecycleProvider(), new Consumer<SucceededEntity>() {
                @Override
                public void accept(SucceededEntity successfullyBean) throws Exception {
                    getView().closeLoading();
                    if (successfullyBean.isSuccess()) {
                        UserLoginConfig.getInstance().clear();
                        getView().showMessage(successfullyBean.getMessage());
                        CommonRouteUtil.getInstance().navigateToPath("/common/CommonTopActivity");
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    KLog.d("----Throwable>>>>" + throwable.getMessage());
                    getView().closeLoading();
                    getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                }
            });
            compositeDisposable.add(userDestroy);
        }


    }
}
