/*
 * Backs the union home screen: it loads the society's base info with its info flow and image URLs,
 * loads the notice list, and drives the one-click login. getSocietyHome is the entry point. It
 * first starts getSocietyNoticeList, then builds a chain that fetches the info, adds the info flow
 * and image URLs on an io thread, and shows the result on the main thread. Each of the three
 * requests keeps its Disposable in a field and disposes the previous one before starting again.
 * shanYanLogin opens the one-click auth page. Its success callback passes the token to
 * startOneKeyLogin, which logs in, saves the login, then checks the account's completeness.
 */
package com.lanbera.union.contract.home;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.login.LoginEntity;
import com.lanbera.common.entity.login.UserInfoEntity;
import com.lanbera.common.entity.union.home.IndustryHomeBean;
import com.lanbera.common.entity.union.society.NoticeContentBean;
import com.lanbera.common.entity.union.society.SocietyInfoBean;
import com.lanbera.common.utils.PictureUrlHelp;
import com.lanbera.common.utils.ShanYanUtil;
import com.lanbera.common.utils.hook.DoubleClick;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.union.R;
import com.socks.library.KLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Describe: 工会首页
 */
public interface UnionHomeContract {
    // 显示View
    interface View extends BaseView {
        // 显示异常
        void showErr();

        // 完成刷新
        void finishRefresh();

        // 显示工会信息
        void showSocietyInfoBase(SocietyInfoBean bizDefineBean);

        // 显示首页公告列表
        void showSocietyNoticeList(List<NoticeContentBean> bizDefineBean);
    }

    // 数据实现层
    class Presenter extends BasePresenter<View> {
        /**
         * Shared helper that looks up image URLs by id; its urlKey names the field that holds the
         * URL in each returned entry.
         */
        private final PictureUrlHelp pictureUrlHelp = new PictureUrlHelp();
        //初始化请求
        public Disposable societyHomeDisposable;
        /**
         * Held so that a new notice request can cancel one that is still in flight.
         */
        private Disposable mNoticeDisposable;

        public Presenter(View baseView) {
            super(baseView);
        }

        //处理图片Url对象
        private void setImageUrl(SocietyInfoBean bizDefineBean) {
            // Runs inside the map step on the io thread, so the blocking fetchPictureInfo call
            // stays off the main thread. Any exception is only printed, which leaves the bean's
            // image URLs unset instead of failing the whole home load.
            try {
                List<String> mGids = new ArrayList<>();
                String bigId = bizDefineBean.getContentImageId();
                // Empty ids are left out of the lookup; if both are empty, fetchPictureInfo gets
                // an empty list.
                if (!TextUtils.isEmpty(bigId)) {
                    mGids.add(bigId);
                }
                String smallId = bizDefineBean.getHeadImageId();
                if (!TextUtils.isEmpty(smallId)) {
                    mGids.add(smallId);
                }
                JSONObject urlJSON = pictureUrlHelp.fetchPictureInfo(mGids);
                if (urlJSON != null) {
                    // The ids are used as keys into the returned object. A key with no entry gives
                    // null, and that URL is simply not set.
                    JSONObject bigUrlJSON = urlJSON.getJSONObject(bigId);
                    if (bigUrlJSON != null) {
                        bizDefineBean.setHeadImageUrl(bigUrlJSON.getString(pictureUrlHelp.urlKey));
                    }
                    JSONObject smallUrlJSON = urlJSON.getJSONObject(smallId);
                    if (smallUrlJSON != null) {
                        bizDefineBean.setContentImageUrl(smallUrlJSON.getString(pictureUrlHelp.urlKey));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        /**
         * 获取主页信息
         */
        public void getSocietyHome(String sn) {
            // Only the home request is disposed here; the notice request is cancelled separately
            // inside getSocietyNoticeList.
            if (societyHomeDisposable != null) {
                societyHomeDisposable.dispose();
            }
            // The notice list has its own subscription, separate from the info chain, so a failure
            // in one does not cancel the other.
            getSocietyNoticeList(sn);
            // 初始化请求
            societyHomeDisposable = HttpUtils.getInstance().getApiServer()
                    .getSocietyInfo(sn)
                    .compose(getLifecycleTransformer(getView().getLifecycleProvider()))
                    .map((Function<SocietyInfoBean, SocietyInfoBean>) societyInfoBean -> {
                        // execute() is a blocking Retrofit call, made inside map on the io
                        // scheduler chosen by subscribeOn below. An exception from it fails the
                        // whole chain and ends in the error branch.
                        Response<List<IndustryHomeBean.InfoFlowBean>> noticeRequest = HttpUtils.getInstance().getApiServer().getSocietyInfoFlow(sn).execute();
                        // The info flow is attached only when the response has a non-empty body;
                        // otherwise the bean keeps the info flow it arrived with.
                        if (noticeRequest != null && noticeRequest.body() != null) {
                            List<IndustryHomeBean.InfoFlowBean> noticeList = noticeRequest.body();
                            if (noticeList.size() > 0) {
                                societyInfoBean.setInfoFlowBean(noticeList);
                            }
                        }
                        // Refresh ends here, before the image URLs are resolved. If the info-flow
                        // call throws, this line is skipped.
                        getView().finishRefresh();
                        setImageUrl(societyInfoBean);
                        return societyInfoBean;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(societyInfoBean -> {
                        getView().showSocietyInfoBase(societyInfoBean);
                    }, throwable -> {
                        // On any failure in the chain, including the blocking info-flow call, the
                        // View shows its error state and then the message text.
                        getView().showErr();
                        getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                    });
        }

        /**
         * 获取社会公告列表
         *
         * @param sn
         */
        public void getSocietyNoticeList(String sn) {
            // An earlier notice request still running is cancelled, so a late reply cannot
            // overwrite a newer one.
            if (mNoticeDisposable != null && !mNoticeDisposable.isDisposed()) {
                mNoticeDisposable.dispose();
            }
            mNoticeDisposable = subscribePause(HttpUtils.getInstance().getApiServer()
                            .getNoticeList(sn),
                    getView().getLifecycleProvider(), bizDefineBean -> {
                        // The list is passed on as it arrives, with no empty check.
                        getView().showSocietyNoticeList(bizDefineBean);
                    }, throwable -> {
                        // A notice failure shows the error state but, unlike the home request, no
                        // message text.
                        getView().showErr();
                    });
        }

        //闪验一键登录
        public void shanYanLogin() {
            // The helper returned by init opens the one-click auth page and reports back through
            // the listener below.
            ShanYanUtil helper = ShanYanUtil.init();
            Context applicationContext = baseView.getActivity2().getApplicationContext();
            ShanYanUtil.OneKeyLoginInterface clickListener = new ShanYanUtil.OneKeyLoginInterface() {

                @Override
                public void returnOneKeyLoginFailure(String msg) {
                    getView().showMessage(msg);
                }

                @Override
                public void returnOneKeyLoginSuccess(String msg) {
                    // On success, the string handed back is used as the login token for
                    // startOneKeyLogin.
                    startOneKeyLogin(msg);
                }

                @Override
                public void userAgreementClick() {
                    // Both agreement links open the same web page route and differ only in the
                    // fixed sn and the title.
                    ARouter.getInstance().build("/union/WebH5Activity")
                            .withString("sn", "5efb08d9809844548dbd93106ce8aa05")
                            .withString("title", "用户服务协议").navigation();
                }

                @Override
                public void userPrivateClick() {
                    ARouter.getInstance().build("/union/WebH5Activity")
                            .withString("sn", "cbd82263410c4ebaa20022679469887d")
                            .withString("title", "隐私协议").navigation();
                }
            };
            helper.startOneKey(applicationContext, clickListener);
        }

        /**
         * Held so that a new login attempt cancels one still in progress.
         */
        private Disposable oneClickLoginDisposable;

        /**
         * 一键登录
         *
         * @param token
         */
        @DoubleClick
        private void startOneKeyLogin(String token) {
            if (oneClickLoginDisposable != null && !oneClickLoginDisposable.isDisposed()) {
                oneClickLoginDisposable.dispose();
            }
            oneClickLoginDisposable = HttpUtils.getInstance().getApiServer().requestLogin(HttpModel.tokenGrantParams(token))
                    .compose(getLifecycleTransformer(getView().getLifecycleProvider()))
                    .flatMap((Function<LoginEntity, Observable<UserInfoEntity>>) entity -> {
                        // Clears the stored account number, then saves the returned login, all
                        // before the completeness request is made.
                        UserLoginConfig.getInstance().setAccountNumber("");
                        UserLoginConfig.getInstance().saveLogin(entity);
                        // Because of flatMap, the completeness check starts only after the login
                        // has succeeded and been saved. A failure in either request lands in the
                        // single error handler below.
                        return HttpUtils.getInstance().getApiServer().getUserIntegrity();
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resultBody -> {
                        // Success logs and closes the auth page. A result whose isAccount is false
                        // shows the incomplete-login string instead.
                        if (resultBody.isAccount()) {
                            KLog.e("----resultBody>>>>1");
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                        } else {
                            getView().showMessage(StringUtils.getString(R.string.login_abnormal_integrity));
                        }
                    }, throwable -> {
                        getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        // On failure the auth page is closed after the message is shown; only the
                        // incomplete-account branch above leaves it open.
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                    });
        }
    }

}
