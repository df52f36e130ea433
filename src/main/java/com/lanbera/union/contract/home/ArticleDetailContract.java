/*
 * Runs the article detail screen's requests: it loads the article and its recommendations, and
 * looks up cover image ids to get URLs with a second blocking request on the background thread. It
 * also records views and shares, and adds, removes and queries the article's wish-list entry.
 * Login from this screen goes through one-key login or a WeChat auth code; both paths store the
 * login, fetch user info, then either post EVENT_LOGIN_SUCCESS or fetch the organization list.
 * Each request kind keeps its own Disposable field, and every subscription is also added to one
 * CompositeDisposable.
 */
package com.lanbera.union.contract.home;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.internal.LinkedTreeMap;
import com.lanbera.appbase.contract.BaseLceView;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.common.constants.AppConstants;
import com.lanbera.common.entity.article.ArticleDetailBean;
import com.lanbera.common.entity.article.ArticleRecommendBean;
import com.lanbera.common.entity.common.AppResultBean;
import com.lanbera.common.entity.login.LoginEntity;
import com.lanbera.common.entity.login.UserInfoEntity;
import com.lanbera.common.entity.union.OrganizationEntity;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.ResourceUtil;
import com.lanbera.common.utils.ShanYanUtil;
import com.lanbera.common.utils.event.EventBusHelper;
import com.lanbera.common.utils.event.KMEvent;
import com.lanbera.common.utils.hook.DoubleClick;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.union.R;
import com.lanbera.wechat.entity.WeChatAccessTokenEntity;
import com.lanbera.wechat.manage.WeChatHelper;
import com.socks.library.KLog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ArticleDetailContract {

    /**
     * Screen callbacks: the inherited showContent, showError and showMessage carry the article
     * detail and errors, and the two methods below carry recommendations and wish-list state.
     */
    interface View extends BaseLceView<ArticleDetailBean> {

        /**
         * 显示文章推荐
         *
         * @param dataList
         * @param isRefresh 是否刷新
         */
        void showArticleRecommend(List<ArticleRecommendBean> dataList, boolean isRefresh);

        /**
         * 修改愿望单状态
         *
         * @param result 是否在愿望单中
         * @param id     愿望单条目id
         * @param toast  是否显示toast
         */
        void updateWishStatus(boolean result, String id, boolean toast);
    }

    /**
     * Every result is delivered on the main thread to the view from getView(). Most request
     * methods first dispose their previous subscription, so only the latest call's result reaches
     * the view; the WeChat login instead ignores calls while one is still running.
     */
    class Presenter extends BasePresenter<ArticleDetailContract.View> {

        /**
         * Sent as actionType when adding a wish entry and as the type when querying one, so both
         * requests refer to the same kind of item.
         */
        public static final String ARTICLE = "article";

        /**
         * One field per request kind; holding it lets the next call of the same method dispose the
         * earlier request before starting a new one.
         */
        private Disposable articleCount;

        private Disposable detailArtileDisable;

        private Disposable recommandDisable;

        private Disposable wishDisable;

        private Disposable cancelWishDisable;

        private Disposable getWishDisable;

        private Disposable articleShare;

        private Disposable oneClickLoginDisposable;

        Disposable userInformationDisposable;

        private Disposable organizationDisposable;

        private Disposable weiXinDisposable;

        /**
         * Collects every subscription this presenter starts, alongside the per-request fields.
         */
        private CompositeDisposable compositeDisposable = new CompositeDisposable();

        /**
         * True while a WeChat login chain is running. It is set before the request and reset in
         * both the success and the error handler, so a second auth code that arrives meanwhile is
         * ignored.
         */
        private boolean isWhetherToRequest = false;

        public Presenter(ArticleDetailContract.View view) {
            super(view);
        }

        /**
         * 门户组列表
         */
        public void getOrganizationList() {

            // Cancels an earlier organization-list request so that its result cannot arrive after
            // the new one.
            if (organizationDisposable != null && !organizationDisposable.isDisposed()) {
                organizationDisposable.dispose();
            }

            // bindToLifecycle ties the request to the view's lifecycle; the network call runs on
            // the io scheduler and both callbacks run on the main thread.
            organizationDisposable = HttpUtils.getInstance().getApiServer().getInstList(AppConstants.ORGANIZATION_QUERY_PARAM)
                    .compose(getView().getLifecycleProvider().<List<OrganizationEntity>>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<OrganizationEntity>>() {
                        @Override
                        public void accept(List<OrganizationEntity> listBaseResponse) throws Exception {
                            // Closes the one-key login authorization page whichever way the
                            // request ends, since this request is the last step of the login flow.
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                            checkOrganizationData(listBaseResponse);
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
         * 判断门户组
         */
        private void checkOrganizationData(List<OrganizationEntity> listBaseResponse) {
            // A null list is ignored: no navigation and no message.
            if (listBaseResponse == null) {
                return;
            }
            // Worked cases: two or more organizations open the chooser. Exactly one entry with an
            // id other than -1 is stored; for example, id 7 stores 7 and its short name, then
            // login success is posted. A single entry with id -1 only shows the anomaly message,
            // and an empty list opens the create screen.
            if (listBaseResponse.size() > 0) {
                if (listBaseResponse.size() >= 2) {//进入门户选择页面
                    ARouter.getInstance().build("/union/OrganizationChooseActivity").navigation();
                } else {
                    int bizMdInstId = listBaseResponse.get(0).getBizMdInstId();
                    if (listBaseResponse.size() == 1 && bizMdInstId != -1) {
                        // The id and name are stored before the event is posted, so both values
                        // are already set when it goes out.
                        UserLoginConfig.getInstance().setBizMdInstId(listBaseResponse.get(0).getBizMdInstId());//保存机构id
                        UserLoginConfig.getInstance().setOrganizationName(listBaseResponse.get(0).getSimpleName());//保存门户名称
                        EventBusHelper.post(new KMEvent("EVENT_LOGIN_SUCCESS", null));
                    } else {
                        getView().showMessage(StringUtils.getString(R.string.login_institutional_anomaly));
                    }
                }
            } else {//进入创建机构界面
                ARouter.getInstance().build("/union/OrganizationCreateActivity").navigation();
            }
        }

        /**
         * 登录成功
         */
        private void loginSuccessful(LoginEntity loginEntity, String phoneNum, String userId) {
            // Stores the login first. A stored organization id of -1, the value
            // checkOrganizationData refuses to store, leads to fetching the organization list and
            // letting checkOrganizationData decide; any other id posts login success at once.
            saveData(loginEntity, phoneNum, userId);
            if (UserLoginConfig.getInstance().getBizMdInstId() == -1) {
                getOrganizationList();
            } else {
                EventBusHelper.post(new KMEvent("EVENT_LOGIN_SUCCESS", null));
            }
        }

        /**
         * 更新登录存储的数据
         */
        public void saveData(LoginEntity loginEntity, String phoneNum, String userId) {
            // Overwrites account number, login entity and user id in UserLoginConfig. Callers pass
            // empty strings while phone and user id are unknown, and loginSuccessful later writes
            // the real values.
            UserLoginConfig.getInstance().setAccountNumber(phoneNum);
            UserLoginConfig.getInstance().saveLogin(loginEntity);
            UserLoginConfig.getInstance().setUserId(userId);
        }

        /**
         * 保存登录数据 获取用户信息并判断是否自动登录并默认登录
         */
        private void keepAndCheckUserInformation(LoginEntity loginEntity) {

            // Stores the login with an empty phone and id before fetching user info. Only when
            // isAccount() is true does loginSuccessful store it again with the real phone number
            // and user id; otherwise nothing further happens.
            saveData(loginEntity, "", "");
            getUserInformation(new IUserInfo() {
                @Override
                public void accept(UserInfoEntity userInfo) {
                    KLog.e("----accept>>>>" + userInfo.toString());
                    if (userInfo.isAccount()) {
                        loginSuccessful(loginEntity, userInfo.getPhoneNum(), userInfo.getUserId());
                    }
                }
            });

        }

        /**
         * 获取用户信息
         */
        public void getUserInformation(final IUserInfo iUserInfo) {

            // Same cancel-before-restart pattern as the other requests, so only the newest
            // callback receives user info.
            if (userInformationDisposable != null && !userInformationDisposable.isDisposed()) {
                userInformationDisposable.dispose();
            }

            // Failures are shown as a message through processThrowable, and the callback is not
            // called.
            userInformationDisposable = HttpUtils.getInstance().getApiServer().getUserIntegrity()
                    .compose(getView().getLifecycleProvider().<UserInfoEntity>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UserInfoEntity>() {
                        @Override
                        public void accept(UserInfoEntity userInfoEntity) throws Exception {
                            // With a null callback the request still runs, but its result is
                            // dropped.
                            if (iUserInfo != null)
                                iUserInfo.accept(userInfoEntity);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            processThrowable(throwable);
                        }
                    });
            compositeDisposable.add(userInformationDisposable);
        }

        /**
         * Turns any request error into a readable message through ExceptionUtil and shows it on
         * the view.
         */
        public void processThrowable(Throwable throwable) {
            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
        }

        /**
         * 闪验登录调用
         */
        public void shanYanLogin() {

            // Fixed state tag handed to the one-key login helper for this screen.
            final String publicState = "ArticleDetailActivity";
            ShanYanUtil shanYanUtil = ShanYanUtil.init();
            shanYanUtil.setState(publicState);
            // The SDK start call gets the application context rather than the activity itself.
            Context context = baseView.getActivity2().getApplicationContext();
            ShanYanUtil.OneKeyLoginInterface oneKeyLoginInterface = new ShanYanUtil.OneKeyLoginInterface() {
                @Override
                public void returnOneKeyLoginSuccess(String token) {
                    // On a successful authorization the SDK token is exchanged for a login by
                    // startOneKeyLogin.
                    startOneKeyLogin(token);
                }

                @Override
                public void returnOneKeyLoginFailure(String message) {
                    getView().showMessage(message);
                }

                @Override
                public void userAgreementClick() {
                    // Each agreement link opens the web page screen with a fixed document sn and
                    // title.
                    ARouter.getInstance().build("/union/WebH5Activity").withString("sn", "5efb08d9809844548dbd93106ce8aa05").withString("title", "用户服务协议").navigation();
                }

                @Override
                public void userPrivateClick() {
                    ARouter.getInstance().build("/union/WebH5Activity").withString("sn", "cbd82263410c4ebaa20022679469887d").withString("title", "隐私协议").navigation();
                }
            };

            shanYanUtil.startOneKey(context, oneKeyLoginInterface);
        }

        /**
         * 一键登录
         */

        @DoubleClick
        private void startOneKeyLogin(String token) {

            if (oneClickLoginDisposable != null && !oneClickLoginDisposable.isDisposed()) {
                oneClickLoginDisposable.dispose();
            }
            // Chains two requests: the token login, whose result is saved with an empty phone and
            // id, then the user-info fetch. Both run on the io scheduler, and only the user info
            // reaches the main thread.
            oneClickLoginDisposable = HttpUtils.getInstance().getApiServer().requestLogin(HttpModel.oneKeyLoginParams(token))
                    .compose(getView().getLifecycleProvider().<LoginEntity>bindToLifecycle())
                    .flatMap(new Function<LoginEntity, ObservableSource<UserInfoEntity>>() {
                        @Override
                        public ObservableSource<UserInfoEntity> apply(LoginEntity observable) throws Exception {

                            // Saved inside flatMap, so the login is stored before the user-info
                            // request starts.
                            saveData(observable, "", "");

                            return HttpUtils.getInstance().getApiServer().getUserIntegrity();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UserInfoEntity>() {
                        @Override
                        public void accept(UserInfoEntity userInfoEntity) throws Exception {
                            //判断用户信息完整性 默认登录
                            if (userInfoEntity.isAccount()) {
                                KLog.e("----resultBody>>>>" + "1");
                                // Passes null as the login entity; only the phone and user id come
                                // from the user info.
                                loginSuccessful(null, userInfoEntity.getPhoneNum(), userInfoEntity.getUserId());
                            } else {
                                // An incomplete account gets only a message; no login event is
                                // posted.
                                getView().showMessage(StringUtils.getString(R.string.login_abnormal_integrity));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            processThrowable(throwable);
                            // On failure the error is shown and the one-key authorization page is
                            // closed.
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                        }
                    });
            compositeDisposable.add(oneClickLoginDisposable);

        }


        /**
         * 微信授权完拿凭证走认证
         *
         * @param wxAuthCode
         */
        public void getWeChatRelatedInformation(String wxAuthCode) {
            // Returns at once while a previous WeChat login chain is still running.
            if (isWhetherToRequest == true) {
                return;
            }
            isWhetherToRequest = true;
            // Builds the token-exchange URL from the auth code.
            String url = WeChatHelper.instance.getAccessTokenUrl(wxAuthCode);
            if (weiXinDisposable != null && !weiXinDisposable.isDisposed()) {
                weiXinDisposable.dispose();
            }
            // subscribeOn sits before flatMap but still applies to the whole upstream, so the
            // chain is subscribed on the io scheduler and only the final login result moves to the
            // main thread.
            weiXinDisposable = HttpUtils.getInstance().getApiServer().getWechatAccessToken(url)
                    .compose(getView().getLifecycleProvider().<WeChatAccessTokenEntity>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<WeChatAccessTokenEntity, ObservableSource<LoginEntity>>() {
                        @Override
                        public ObservableSource<LoginEntity> apply(WeChatAccessTokenEntity observable) throws Exception {
                            // The access-token response is turned into login parameters and
                            // exchanged for the app's own login.
                            return HttpUtils.getInstance().getApiServer().requestLogin(HttpModel.weChatLoginParams(observable));
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<LoginEntity>() {
                        @Override
                        public void accept(LoginEntity resultBody) throws Exception {
                            // Cleared before continuing, so that a later auth code can start a new
                            // chain.
                            isWhetherToRequest = false;
                            keepAndCheckUserInformation(resultBody);
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isWhetherToRequest = false;
                            processThrowable(throwable);
                        }
                    });
            compositeDisposable.add(weiXinDisposable);
        }

        /**
         * 获取文章计数
         *
         * @param id
         */
        public void getArticleCount(String id, String source) {

            // Records a browse of the article with its source. The response and any error are both
            // ignored, so the screen never reacts to this call.
            Map<String, String> param = new HashMap<>();
            param.put("bizMdArticleId", id);
            param.put("source", source);
            if (articleCount != null) {
                articleCount.dispose();
            }
            articleCount = subscribePause(HttpUtils.getInstance().getApiServer().browseArticle(HttpModel.toJsonBody(param))
                    , getView().getLifecycleProvider(), new Consumer<AppResultBean>() {
                        @Override
                        public void accept(AppResultBean appResultBean) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
            compositeDisposable.add(articleCount);
        }

        /**
         * 获取文章详情
         */
        public void getArticleDetailRich(String articleSn) {
            // An empty sn makes the call do nothing: no content and no error is shown.
            if (TextUtils.isEmpty(articleSn)) {
                return;
            }
            if (detailArtileDisable != null) {
                detailArtileDisable.dispose();
            }
            // bindUntilEvent(PAUSE) drops the request once the screen pauses, unlike the login
            // requests, which are bound to the whole lifecycle.
            detailArtileDisable = HttpUtils.getInstance().getApiServer().getArticleDetail(articleSn)
                    .compose(getView().getLifecycleProvider().<ArticleDetailBean>bindUntilEvent(ActivityEvent.PAUSE))
                    .map(new Function<ArticleDetailBean, ArticleDetailBean>() {
                        @Override
                        public ArticleDetailBean apply(ArticleDetailBean articleDetailBean) throws Exception {
                            if (null != articleDetailBean) {
                                // Only the first cover is looked up, and only when both the cover
                                // and its image id are non-null.
                                if (!EmptyUtil.isEmpty(articleDetailBean.getCovers()) && articleDetailBean.getCovers().get(0) != null) {
                                    if (articleDetailBean.getCovers().get(0).getContentImageId() != null) {
                                        List<String> imageUrls = new ArrayList<>();
                                        imageUrls.add(articleDetailBean.getCovers().get(0).getContentImageId());
                                        try {
                                            // The lookup response is a JSON object keyed by image
                                            // id, and each value is a map with a url entry; for
                                            // ids [x] the code reads to.get(x).get("url") into
                                            // finalImageUrl.
                                            JSONObject to = HttpUtils.getInstance().getApiServer().getOssListBySeqs(imageUrls).execute().body();
                                            if (to != null) {
                                                LinkedTreeMap<String, String> treeMap = (LinkedTreeMap<String, String>) to.get(imageUrls.get(0));
                                                if (treeMap != null) {
                                                    articleDetailBean.setFinalImageUrl(treeMap.get("url"));
                                                }
                                            }

                                        } catch (Exception e) {
                                            // Any lookup failure is swallowed, so the article is
                                            // still shown, just without finalImageUrl.
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                            return articleDetailBean;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ArticleDetailBean>() {
                        @Override
                        public void accept(ArticleDetailBean articleDetailBean) throws Exception {
                            getView().showContent(false, articleDetailBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // An error goes both to the view's error state and to a separate
                            // message.
                            getView().showError(false, 1, ExceptionUtil.getErrorMessage(throwable));
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
            compositeDisposable.add(detailArtileDisable);
        }

        /**
         * 获取文章推荐
         *
         * @param articleSn
         */
        public void getArticleRecommend(String articleSn, final boolean isRefresh) {
            // An empty sn does nothing, as in getArticleDetailRich.
            if (TextUtils.isEmpty(articleSn)) {
                return;
            }
            if (recommandDisable != null) {
                recommandDisable.dispose();
            }

            recommandDisable = HttpUtils
                    .getInstance().getApiServer().getRecommendArticles(articleSn)
                    .compose(getView().getLifecycleProvider().<List<ArticleRecommendBean>>bindUntilEvent(ActivityEvent.PAUSE))
                    .map(new Function<List<ArticleRecommendBean>, List<ArticleRecommendBean>>() {
                        @Override
                        public List<ArticleRecommendBean> apply(List<ArticleRecommendBean> articleRecommendBeans) throws Exception {
                            // A null or empty list is passed through without an image lookup.
                            if (EmptyUtil.isEmpty(articleRecommendBeans)) {
                                return articleRecommendBeans;
                            }

                            // All cover ids are sent in one batched lookup rather than one request
                            // per item. For example, items A (cover x1), B (no covers) and C
                            // (cover x2) give ids [x1, x2]; if both are found, A and C receive
                            // URLs and B stays unchanged.
                            List<String> imageUrls = fetchImageUrl(articleRecommendBeans);
                            return setBannerUrl(articleRecommendBeans, imageUrls);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<ArticleRecommendBean>>() {
                        @Override
                        public void accept(List<ArticleRecommendBean> articleRecommendBeen) throws Exception {

                            getView().showArticleRecommend(articleRecommendBeen, isRefresh);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });

            compositeDisposable.add(recommandDisable);
        }

        /**
         * Collects the first cover's contentImageId of each recommendation, skipping blank ids.
         * Items that have no covers are skipped.
         */
        private List<String> fetchImageUrl(List<ArticleRecommendBean> articleRecommendBeans) {

            List<String> imageUrls = new ArrayList<>();
            for (ArticleRecommendBean articleRecomment : articleRecommendBeans) {
                List<ArticleRecommendBean.CoversBean> covers = articleRecomment.getCovers();
                if (EmptyUtil.isEmpty(covers)) {
                    continue;
                }
                ArticleRecommendBean.CoversBean coversBean = covers.get(0);
                // setBannerUrl repeats the same first-cover and non-blank checks, so the ids sent
                // and the items written to stay matched.
                if (!TextUtils.isEmpty(coversBean.getContentImageId())) {
                    imageUrls.add(coversBean.getContentImageId());
                }
            }
            return imageUrls;
        }

        /**
         * Sets imageUrl on each recommendation whose first cover id appears in the lookup
         * response; items without a match keep their current value.
         */
        private List<ArticleRecommendBean> setBannerUrl(List<ArticleRecommendBean> recommendBeens, List<String> imageUrls) {
            try {
                // No ids means no lookup, and the list is returned unchanged.
                if (EmptyUtil.isEmpty(imageUrls)) {
                    return recommendBeens;
                }
                // Blocking batched lookup. It stays off the main thread because setBannerUrl is
                // called only from the map step in getArticleRecommend.
                JSONObject to = HttpUtils.getInstance().getApiServer().getOssListBySeqs(imageUrls).execute().body();
                if (to == null) {
                    return recommendBeens;
                }
                for (ArticleRecommendBean recommendBean : recommendBeens) {
                    // The URL found for a recommendation's first cover id is written to that
                    // recommendation.
                    List<ArticleRecommendBean.CoversBean> covers = recommendBean.getCovers();
                    if (EmptyUtil.isEmpty(covers) || TextUtils.isEmpty(covers.get(0).getContentImageId())) {
                        continue;
                    }
                    LinkedTreeMap<String, String> treeMap = (LinkedTreeMap<String, String>) to.get(covers.get(0).getContentImageId());
                    if (treeMap != null) {
                        String url = treeMap.get("url");
                        recommendBean.setImageUrl(url);
                    }
                }
                return recommendBeens;
            } catch (Exception e) {
                // Any failure, such as a failed lookup or a value that fails the cast, returns the
                // list as it stands at that point, possibly with some URLs already set.
                e.printStackTrace();
            }
            return recommendBeens;
        }

        /**
         * 添加愿望单
         *
         * @param id
         * @param contextTitle
         */
        public void addWsihItem(String id, String contextTitle, String source) {
            // Request body fields: the item type, the article sn as actionSn, its title and the
            // source.
            Map<String, Object> param = new HashMap<>();
            param.put("actionType", ARTICLE);
            param.put("actionSn", id);
            param.put("bodyTitle", contextTitle);
            param.put("source", source);

            if (wishDisable != null) {
                wishDisable.dispose();
            }
            wishDisable = subscribePause(HttpUtils.getInstance().getApiServer().followInst(HttpModel.toJsonBody(param))
                    , getView().getLifecycleProvider(), new Consumer<AppResultBean>() {
                        @Override
                        public void accept(AppResultBean appResultBean) throws Exception {
                            // Only a response that carries a follow record updates the view,
                            // marking the article as wished with that record's id and a toast; any
                            // other response leaves the view as it is.
                            if (appResultBean != null && appResultBean.getInstUserFollow() != null) {
                                getView().updateWishStatus(true, appResultBean.getInstUserFollow().getId(), true);
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
            compositeDisposable.add(wishDisable);
        }

        /**
         * 取消愿望单
         *
         * @param id
         */
        public void cancelWishItem(String id) {

            if (cancelWishDisable != null) {
                cancelWishDisable.dispose();
            }
            // Sends id straight to cancelFollow; only a response whose isSuccess() is true clears
            // the wish state, with a toast.
            cancelWishDisable = subscribePause(HttpUtils.getInstance().getApiServer().cancelFollow(id)
                    , getView().getLifecycleProvider(), new Consumer<AppResultBean>() {
                        @Override
                        public void accept(AppResultBean appResultBean) throws Exception {
                            if (appResultBean != null && appResultBean.isSuccess()) {
                                getView().updateWishStatus(false, null, true);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
            compositeDisposable.add(cancelWishDisable);
        }
        /**
         *获取是否为愿望单的状态
         *
         * @param id
         */
        public void getWishStatus(String id) {

            if (getWishDisable != null) {
                getWishDisable.dispose();
            }
            getWishDisable = subscribePause(HttpUtils.getInstance().getApiServer().followAction(ARTICLE, id)
                    , getView().getLifecycleProvider(), new Consumer<AppResultBean>() {
                        @Override
                        public void accept(AppResultBean appResultBean) throws Exception {
                            // Any missing piece collapses to an empty id, which is reported as not
                            // wished. For example, a follow record with id 42 reports (true, 42),
                            // and a response without one reports (false, empty).
                            String id = appResultBean != null && appResultBean.getInstUserFollow() != null
                                    ? appResultBean.getInstUserFollow().getId() : "";

                            getView().updateWishStatus(!TextUtils.isEmpty(id), id, false);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed query is treated as not wished, and no message or toast is
                            // shown.
                            getView().updateWishStatus(false, null, false);
                        }
                    });
            compositeDisposable.add(getWishDisable);
        }

        /**
         * 分享文章
         *
         * @param id
         */
        public void getArticleShare(String id) {
            if (articleShare != null) {
                articleShare.dispose();
            }
            // Share body: the share text from resources and a fixed channel value.
            Map<String, String> param = new HashMap<>();
            param.put("context", ResourceUtil.getString2(R.string.share_article_content));
            param.put("channel", "wx_friend ");
            // The response and any error are both ignored, so this call has no visible effect on
            // the screen.
            articleShare = subscribePause(HttpUtils.getInstance().getApiServer().shareArticle(id, HttpModel.toJsonBody(param))
                    , getView().getLifecycleProvider(), new Consumer<AppResultBean>() {
                        @Override
                        public void accept(AppResultBean appResultBean) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
            compositeDisposable.add(articleShare);
        }


    }
}
