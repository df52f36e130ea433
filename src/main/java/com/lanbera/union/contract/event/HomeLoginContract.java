/*
 * Runs the home-screen login flows: a WeChat code exchange, a carrier one-key login, and binding a
 * phone number. Each network call is an RxJava chain that subscribes on the io scheduler, is
 * observed on the main thread and is bound to the view's lifecycle. Each flow keeps its own
 * Disposable, disposed before a new request starts and also added to compositeDisposable. WeChat
 * logins and phone binds save tokens and then check the user; one-key logins save and check within
 * one chain. An account without a phone goes to startBindMobilePhoneNumber, whose success comes
 * back through bindMobilePhoneNumber. When no organization id is stored, getOrganizationList picks
 * the next screen, and "EVENT_LOGIN_SUCCESS" is posted on RxBus once an organization is known.
 */
package com.lanbera.union.contract.event;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.hwangjr.rxbus.RxBus;
import com.lanbera.common.constants.AppConstants;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.common.entity.login.LoginEntity;
import com.lanbera.common.entity.login.UserInfoEntity;
import com.lanbera.common.entity.union.OrganizationEntity;
import com.lanbera.common.utils.ShanYanUtil;
import com.lanbera.common.utils.hook.BaseClickHook;
import com.lanbera.common.utils.hook.DoubleClick;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.sputil.UserLoginConfig;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @类名：HomeLoginContract
 * @描述：主界面登录的具体代理实现类
 */
public class HomeLoginContract {
    /**
     * Declares nothing of its own; the presenter uses only what CommonContract.View provides, such
     * as getLifecycleProvider and showMessage.
     */
    public interface View extends CommonContract.View {

    }

    public static class Presenter extends CommonContract.Presenter {
        public Presenter(View view) {
            super(view);
        }

        /**
         * Every subscription the presenter starts is added here, so code holding the presenter can
         * dispose all pending requests together.
         */
        public CompositeDisposable compositeDisposable = new CompositeDisposable();
        /**
         * Each per-flow handle is disposed before its method starts a new request, so each of
         * these flows has at most one live request.
         */
        private Disposable weiXinDisposable;
        private Disposable bindDisposable;
        private Disposable oneClickLoginDisposable;
        private Disposable organizationDisposable;
        /**
         * Reentrancy flag for the WeChat flow: set before the request and cleared in both
         * subscribe callbacks.
         */
        private boolean isWhetherToRequest = false;

        /**
         * 拿到微信用户信息换微信token回来
         */
        public void getWeChatRelatedInformation(String cond) {
            // For example, two callbacks arriving with the same code: the second sees true and
            // returns, so the code is not exchanged twice.
            if (isWhetherToRequest) {
                return;
            }
            isWhetherToRequest = true;
            // The code passed in as cond is folded into the access-token URL, which is requested
            // as a full path.
            String accessTokenPath = WeChatHelper.instance.getAccessTokenUrl(cond);
            if (weiXinDisposable != null && !weiXinDisposable.isDisposed()) {
                weiXinDisposable.dispose();
            }
            weiXinDisposable = HttpUtils.getInstance().getApiServer().getWechatAccessToken(accessTokenPath)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .flatMap((Function<WeChatAccessTokenEntity, Observable<LoginEntity>>) weChatTokenEntity -> {
                        // Runs on the io thread that delivered the token response, so the token
                        // request and the login request both stay off the main thread.
                        Map<String, Object> body = HttpModel.weChatLoginParams(weChatTokenEntity);
                        return HttpUtils.getInstance().getApiServer().requestLogin(body);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<LoginEntity>() {
                        @Override
                        public void accept(LoginEntity loginEntity) throws Exception {
                            // Cleared before the user check starts, so a later WeChat attempt is
                            // not blocked by the follow-up requests.
                            isWhetherToRequest = false;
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
         * Handle for getUserInformation, under the same dispose-before-reuse rule as the private
         * handles above.
         */
        Disposable userInformationDisposable;

        /**
         * 如果没有绑定机构就去创建机构
         */
        private void checkOrganizationData(List<OrganizationEntity> loginEntity) {
            // A null list means there is nothing to decide, so no navigation happens and nothing
            // is posted.
            if (loginEntity == null) {
                return;
            }

            // The decision goes by count: zero opens the create screen, two or more open the
            // choose screen, and exactly one is accepted directly. For example, one organization
            // with id 7 is stored as bizMdInstId 7 with its simple name, then the success event is
            // posted.
            if (loginEntity.size() > 0) {
                if (loginEntity.size() >= 2) {
                    ARouter.getInstance().build("/union/OrganizationChooseActivity").navigation();
                } else {
                    int organizationId = loginEntity.get(0).getId();
                    // -1 is the same "no organization" value loginSuccessful tests, so a single
                    // entry carrying it shows the anomaly message instead of being stored.
                    if (loginEntity.size() == 1 && organizationId != -1) {
                        UserLoginConfig.getInstance().setBizMdInstId(loginEntity.get(0).getId());
                        UserLoginConfig.getInstance().setOrganizationName(loginEntity.get(0).getSimpleName());
                        RxBus.get().post("EVENT_LOGIN_SUCCESS", new Object());
                    } else {
                        getView().showMessage(StringUtils.getString(com.lanbera.union.R.string.login_institutional_anomaly));
                    }
                }
            } else {
                ARouter.getInstance().build("/union/OrganizationCreateActivity").navigation();
            }
        }

        /**
         * Fetches the organizations for the logged-in user with the fixed query parameter from
         * AppConstants; called only when no organization id is stored yet.
         */
        public void getOrganizationList() {
            if (organizationDisposable != null && !organizationDisposable.isDisposed()) {
                organizationDisposable.dispose();
            }
            organizationDisposable = HttpUtils.getInstance().getApiServer()
                    .getInstList(AppConstants.ORGANIZATION_QUERY_PARAM)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<OrganizationEntity>>() {
                        @Override
                        public void accept(List<OrganizationEntity> loginEntity) throws Exception {
                            // The one-key auth screen is closed on both outcomes, before the next
                            // screen opens or the error message is shown.
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                            checkOrganizationData(loginEntity);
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

        /**
         * 获取用户信息
         */
        public void getUserInformation(boolean isClickCallJump, IUserInfo iUserInfo) {
            // The result goes only to the callback and is not stored here; isClickCallJump is not
            // read in this method.
            if (userInformationDisposable != null && !userInformationDisposable.isDisposed()) {
                userInformationDisposable.dispose();
            }
            userInformationDisposable = HttpUtils.getInstance().getApiServer()
                    .getUserIntegrity()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UserInfoEntity>() {
                        @Override
                        public void accept(UserInfoEntity userInfoEntity) throws Exception {
                            // With a null callback the response is dropped, while errors are still
                            // shown.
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
         * Saves the login first with empty phone and user id; loginSuccessful saves again with the
         * real values once the integrity check returns.
         */
        private void keepAndCheckUserInformation(LoginEntity loginEntity) {
            saveData(loginEntity, "", "");
            getUserInformation(false, new IUserInfo() {
                @Override
                public void accept(UserInfoEntity userInfoEntity) {
                    // isAccount decides the path: true completes the login, false opens the
                    // phone-binding screen instead of finishing.
                    if (userInfoEntity.isAccount()) {
                        loginSuccessful(loginEntity, userInfoEntity.getPhoneNum(), userInfoEntity.getUserId());
                    } else {//人为规定没有手机就去绑定手机
                        startBindMobilePhoneNumber();
                    }
                }
            });
        }

        /**
         * Besides the annotation, the body builds a join point for this execution and hands it to
         * BaseClickHook.markDoubleClick before any request is made.
         */
        @DoubleClick
        private void startOneKeyLogin(String token) {
            try {
                JoinPoint loginExecutionJoinPoint = Factory.makeJP(oneKeyLoginExecutionPoint, this, this, token);
                BaseClickHook.requireInstance().markDoubleClick(loginExecutionJoinPoint);
                if (oneClickLoginDisposable != null && !oneClickLoginDisposable.isDisposed()) {
                    oneClickLoginDisposable.dispose();
                }
                // Chains the token-grant login and the integrity fetch into one subscription, so a
                // failure in either request reaches the same error callback.
                oneClickLoginDisposable = HttpUtils.getInstance().getApiServer()
                        .requestLogin(HttpModel.tokenGrantParams(token))
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .flatMap(new Function<LoginEntity, Observable<UserInfoEntity>>() {
                            @Override
                            public Observable<UserInfoEntity> apply(LoginEntity loginEntity) throws Exception {
                                // The login is saved inside flatMap on the io thread, before the
                                // integrity request is issued.
                                saveData(loginEntity, "", "");
                                return HttpUtils.getInstance().getApiServer().getUserIntegrity();
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<UserInfoEntity>() {
                            @Override
                            public void accept(UserInfoEntity userInfoEntity) throws Exception {
                                if (userInfoEntity.isAccount()) {
                                    // The login entity was already saved in flatMap, so null is
                                    // passed here while phone and user id are recorded.
                                    loginSuccessful(null, userInfoEntity.getPhoneNum(), userInfoEntity.getUserId());
                                } else {
                                    // Unlike the WeChat path, a missing account here shows a
                                    // message instead of opening the bind screen.
                                    getView().showMessage(StringUtils.getString(com.lanbera.union.R.string.login_abnormal_integrity));
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                processThrowable(throwable);
                                // On failure the message is shown first, then
                                // OneKeyLoginManager.getInstance().finishAuthActivity() runs, matching the organization-list
                                // path.
                                OneKeyLoginManager.getInstance().finishAuthActivity();
                            }
                        });
                compositeDisposable.add(oneClickLoginDisposable);
            } catch (Throwable throwable) {
                // Anything thrown, including checked throwables from the click hook, propagates
                // unwrapped through rethrow.
                throw rethrow(throwable);
            }
        }

        /**
         * -1 means no organization is stored: the list is fetched to pick one; otherwise login is
         * finished at once by posting the event.
         */
        private void loginSuccessful(LoginEntity loginEntity, String phoneNum, String userId) {
            saveData(loginEntity, phoneNum, userId);
            if (UserLoginConfig.getInstance().getBizMdInstId() == -1) {
                getOrganizationList();
            } else {
                RxBus.get().post("EVENT_LOGIN_SUCCESS", new Object());
            }
        }

        /**
         * Writes all three values with no checks, so empty strings overwrite any stored phone and
         * user id.
         */
        public void saveData(LoginEntity loginEntity, String phoneNum, String userId) {
            UserLoginConfig.getInstance().setAccountNumber(phoneNum);
            UserLoginConfig.getInstance().saveLogin(loginEntity);
            UserLoginConfig.getInstance().setUserId(userId);
        }

        /**
         * A null or empty token returns without any request or message.
         */
        public void bindMobilePhoneNumber(String accessToken) {
            if (TextUtils.isEmpty(accessToken)) {
                return;
            }
            RequestBody bodyData = HttpModel.bindMobilePhoneBody(accessToken);
            bangDingAccountNumber(bodyData);
        }

        /**
         * The bind response is a LoginEntity sent through keepAndCheckUserInformation, so if the
         * user still has no account the bind screen opens again.
         */
        private void bangDingAccountNumber(RequestBody requestBody) {
            if (bindDisposable != null && !bindDisposable.isDisposed()) {
                bindDisposable.dispose();
            }
            bindDisposable = HttpUtils.getInstance().getApiServer().bindAccountRelation(requestBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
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

        /**
         * Every error callback in this presenter ends here, turning the throwable into a message
         * through ExceptionUtil.
         */
        public void processThrowable(Throwable throwable) {
            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
        }

        /**
         * Handle for the browse request, replaced on each getArticleCount call.
         */
        private Disposable articleCount;

        /**
         * The token field is added only when isLogin() holds; both branches post to the same
         * browse endpoint. Results and errors are ignored.
         */
        public void getArticleCount(String sn, String source) {
            // The body always carries sn and source; token is added only for a logged-in user.
            Map<String, String> map = new HashMap<String, String>();
            map.put("sn", sn);
            map.put("source", source);
            if (UserLoginConfig.getInstance().isLogin()) {
                map.put("token", UserLoginConfig.getInstance().getAccessToken());
            }
            // A previous browse request is disposed before the new one is started.
            if (articleCount != null) {
                articleCount.dispose();
            }
            if (UserLoginConfig.getInstance().isLogin()) {
                // subscribePause receives the view's lifecycle provider along with the two
                // callbacks.
                articleCount = subscribePause(HttpUtils.getInstance().getApiServer().browseArticle(HttpModel.toJsonBody(map)), getView().getLifecycleProvider(), result -> {

                }, throwable -> {

                });
            } else {
                articleCount = subscribePause(HttpUtils.getInstance().getApiServer().browseArticle(HttpModel.toJsonBody(map)), getView().getLifecycleProvider(), result -> {

                }, throwable -> {

                });
            }
            compositeDisposable.add(articleCount);
        }

        /**
         * Opens the one-key screen configured for binding a phone, using the application context
         * of baseView's activity.
         */
        public void startBindMobilePhoneNumber() {
            try {
                ShanYanUtil shanYanUtil = ShanYanUtil.init();
                final android.content.Context context = baseView.getActivity2().getApplicationContext();
                ShanYanUtil.OneKeyLoginInterface onKeyLoginInterface = new ShanYanUtil.OneKeyLoginInterface() {
                    public void returnOneKeyLoginClose() {

                    }

                    // Falls back to the phone login screen with login_tag
                    // "bind_mobile_phone_number".
                    public void bindAccountClick() {
                        ARouter.getInstance().build("/login/PhoneLoginTopActivity")
                                .withString("login_tag", "bind_mobile_phone_number")
                                .navigation();
                    }

                    @Override
                    public void returnOneKeyLoginSuccess(String accessCode) {
                        // The access code from a successful one-key bind goes to
                        // bindMobilePhoneNumber, which ignores an empty code.
                        bindMobilePhoneNumber(accessCode);
                    }

                    @Override
                    public void returnOneKeyLoginFailure(String errorMessage) {
                        KLog.d("----Throwable>>>>" + errorMessage);
                        // The SDK's error text is shown to the user as is.
                        getView().showMessage(errorMessage);
                    }

                    @Override
                    public void userAgreementClick() {
                        // Opens the web page for the document named by the sn value, with the
                        // given title.
                        ARouter.getInstance().build("/union/WebH5Activity")
                                .withString("sn", "5efb08d9809844548dbd93106ce8aa05")
                                .withString("title", "\u7528\u6237\u670d\u52a1\u534f\u8bae")
                                .navigation();
                    }

                    @Override
                    public void userPrivateClick() {
                        // Same web page route as the agreement link, with a different sn and
                        // title.
                        ARouter.getInstance().build("/union/WebH5Activity")
                                .withString("sn", "cbd82263410c4ebaa20022679469887d")
                                .withString("title", "\u9690\u79c1\u534f\u8bae")
                                .navigation();
                    }
                };

                // Records this call, with its receiver and arguments, as a join point and passes
                // it to markDoubleClick before the SDK call runs.
                JoinPoint shantStartBindJoinPoint = Factory.makeJP(bindConfigJoinPoint, this, shanYanUtil, context, onKeyLoginInterface);
                BaseClickHook.requireInstance().markDoubleClick(shantStartBindJoinPoint);
                // Only reached if markDoubleClick returns normally; anything it throws skips the
                // SDK call.
                shanYanUtil.startBindMobilePhoneNumberConfig(context, onKeyLoginInterface);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Starts the one-key login screen, then reacts to the SDK's callbacks.
         */
        public void shanYanLogin(String signTag) {
            try {
                ShanYanUtil shanYanUtil = ShanYanUtil.init();
                // TextUtils.isEmpty also covers null, so a missing tag sets the state to
                // "CommonTopActivity".
                shanYanUtil.setState(TextUtils.isEmpty(signTag) ? "CommonTopActivity" : signTag);
                final android.content.Context context = baseView.getActivity2().getApplicationContext();
                ShanYanUtil.OneKeyLoginInterface onKeyLoginInterface = new ShanYanUtil.OneKeyLoginInterface() {
                    public void returnOneKeyLoginClose() {

                    }

                    public void bindAccountClick() {

                    }

                    @Override
                    public void returnOneKeyLoginSuccess(String accessCode) {
                        try {
                            // Join point for calling startOneKeyLogin, with no caller object and
                            // this presenter as the target, passed to markDoubleClick first.
                            JoinPoint loginCallJoinPoint = Factory.makeJP(oneKeyLoginCallPoint, null, Presenter.this, accessCode);
                            BaseClickHook.requireInstance().markDoubleClick(loginCallJoinPoint);
                            // Runs in the SDK callback; the login request itself is subscribed on
                            // io by startOneKeyLogin.
                            startOneKeyLogin(accessCode);
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }

                    @Override
                    public void returnOneKeyLoginFailure(String errorMessage) {
                        // One-key failures only show the message; no retry or fallback screen is
                        // opened here.
                        getView().showMessage(errorMessage);
                    }

                    @Override
                    public void userAgreementClick() {
                        ARouter.getInstance().build("/union/WebH5Activity")
                                .withString("sn", "5efb08d9809844548dbd93106ce8aa05")
                                .withString("title", "\u7528\u6237\u670d\u52a1\u534f\u8bae")
                                .navigation();
                    }

                    @Override
                    public void userPrivateClick() {
                        ARouter.getInstance().build("/union/WebH5Activity")
                                .withString("sn", "cbd82263410c4ebaa20022679469887d")
                                .withString("title", "\u9690\u79c1\u534f\u8bae")
                                .navigation();
                    }
                };

                // Same pattern as the bind flow: the startOneKey call is recorded and passed to
                // markDoubleClick before the SDK opens its screen.
                JoinPoint shantStartLoginJoinPoint = Factory.makeJP(oneKeyStartJoinPoint, this, shanYanUtil, context, onKeyLoginInterface);
                BaseClickHook.requireInstance().markDoubleClick(shantStartLoginJoinPoint);
                shanYanUtil.startOneKey(context, onKeyLoginInterface);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows whatever the click hook throws without wrapping it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to T lets checked throwables pass without being declared; the
            // RuntimeException return type lets callers write throw rethrow(...) so the compiler
            // treats the catch block as ending there.
            throw (T) thrown;
        }

        /**
         * These four static parts are filled once in the static block and describe the signatures
         * the join points above are built from.
         */
        private static JoinPoint.StaticPart oneKeyStartJoinPoint = null;
        private static JoinPoint.StaticPart oneKeyLoginExecutionPoint = null;
        private static JoinPoint.StaticPart bindConfigJoinPoint = null;
        private static JoinPoint.StaticPart oneKeyLoginCallPoint = null;

        static {
            // The Factory is keyed to the file name and Presenter class; the trailing number in
            // each makeSJP call is passed through unchanged.
            Factory factory = new Factory("HomeLoginContract.java", Presenter.class);
            // Describes the call to ShanYanUtil.startOneKey(Context, OneKeyLoginInterface) made in
            // shanYanLogin.
            oneKeyStartJoinPoint = factory.makeSJP("method-call",
                    factory.makeMethodSig("1", "startOneKey",
                            "com.lanbera.common.utils.ShanYanUtil",
                            "android.content.Context:com.lanbera.common.utils.ShanYanUtil$OneKeyLoginInterface",
                            "context:oneKeyLoginInterface", "", "void"), 66);

            // Describes the execution of Presenter.startOneKeyLogin(String) used inside that
            // method.
            oneKeyLoginExecutionPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "startOneKeyLogin",
                            "com.lanbera.union.contract.event.HomeLoginContract$Presenter",
                            "java.lang.String",
                            "token", "", "void"), 114);

            // Describes the call to ShanYanUtil.startBindMobilePhoneNumberConfig made in
            // startBindMobilePhoneNumber.
            bindConfigJoinPoint = factory.makeSJP("method-call",
                    factory.makeMethodSig("1", "startBindMobilePhoneNumberConfig",
                            "com.lanbera.common.utils.ShanYanUtil",
                            "android.content.Context:com.lanbera.common.utils.ShanYanUtil$OneKeyLoginInterface",
                            "context:oneKeyLoginInterface", "", "void"), 319);

            // Describes the call to startOneKeyLogin made from the one-key success callback.
            oneKeyLoginCallPoint = factory.makeSJP("method-call",
                    factory.makeMethodSig("2", "startOneKeyLogin",
                            "com.lanbera.union.contract.event.HomeLoginContract$Presenter",
                            "java.lang.String",
                            "token", "", "void"), 48);
        }
    }

}
