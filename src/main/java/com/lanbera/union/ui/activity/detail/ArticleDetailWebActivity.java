/*
 * Shows an article in a web view and connects its JavaScript to native login and sharing. The page
 * URL comes from the "url" intent extra, or else is built from the routed actionTypeInfo's action
 * value; initView captures both before getUrl reads them. Page script reaches goLogin, goShareInfo
 * and openWebView through the object registered under the name "android". Login results arrive
 * either as a WeChat auth response on an RxBus tag, which is forwarded to the presenter, or as a
 * KMEvent on EventBus, which reloads the page.
 */
package com.lanbera.union.ui.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lanbera.common.utils.PhoneUtils;
import com.lanbera.common.utils.event.EventBusHelper;
import com.lanbera.common.utils.event.KMEvent;
import com.lanbera.common.utils.route.ActionTypeInfo;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.union.contract.event.LoginContract;
import com.lanbera.union.ui.activity.base.AgentWebActivity;
import com.lanbera.union.ui.activity.base.AndroidInterfaceWeb;
import com.lanbera.union.ui.activity.base.ShareBean;
import com.lanbera.union.utils.ShareUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 文章详情
 */
@Route(path = "/union/ArticleDetailWebActivity")
public class ArticleDetailWebActivity extends AgentWebActivity implements AndroidInterfaceWeb.WebJsInterfaceCallback, LoginContract.View {

    /**
     * Set by ARouter injection from the "actionTypeInfo" extra; it is null when the activity is
     * opened without that extra, as openWebView does.
     */
    @Autowired
    ActionTypeInfo actionTypeInfo;
    private String url2;
    private String articleSn;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (actionTypeInfo != null) {
            articleSn = actionTypeInfo.getActionValue();
        }
        if (getIntent() != null) {
            url2 = getIntent().getStringExtra("url");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //添加JS回调
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterfaceWeb(this, agentWeb, this));
    }


    @Override
    public void goLogin() {
        // Does nothing when already logged in. Without a SIM card it routes to phone login;
        // otherwise it starts the presenter's login with the tag string that onWeChatLogInResult
        // later matches.
        if (!UserLoginConfig.getInstance().isLogin()) {
            if (!PhoneUtils.hasSimCard(this)) {
                ARouter.getInstance().build("/login/PhoneLoginTopActivity").navigation();
            } else {
                ((LoginContract.Presenter) getPresenter()).shanYanLogin("ArticleDetailActivity");
            }
        }
    }

    @Override
    public void goShareInfo(ShareBean shareBean) {
        // Every page is shared with the fixed type "article".
        ShareUtils.showInviteShare(this, shareBean.getTitle(), "article", shareBean.getDesc(),
                shareBean.getImgUrl(), shareBean.getLink());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done in onResume.
        EventBusHelper.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check prevents a second registration each time the activity resumes. The page is
        // reloaded on every resume.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusHelper.register(this);
        }
        reloadPage();
    }

    /**
     * 微信登录结果
     *
     * @param resp BaseResp
     */
    @Subscribe(tags = {
            @Tag("weChat_login")
    }, thread = EventThread.IO)
    public void onWeChatLogInResult(BaseResp resp) {
        // Runs on an IO thread. Only SendAuth responses whose state equals this screen's tag pass
        // their code on.
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            String state = auth.state;
            if (state.equals("ArticleDetailActivity")) {
                requestWeChatInfo(auth);
            }
        }
    }


    @Override
    public void openWebView(String message) {
        if (!TextUtils.isEmpty(message)) {
            try {
                // Expects a JSON object with a "url" field, e.g. {"url":"/a"}, and opens a new
                // instance of this activity on it. Malformed JSON or a missing field is only
                // logged.
                JSONObject jsonObject = new JSONObject(message);
                String url = jsonObject.getString("url");
                Intent intent = new Intent(ArticleDetailWebActivity.this, ArticleDetailWebActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 监听更新登录状态
     *
     * @param event EVENT_LOGIN_SUCCESS 登录成功
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLoginSuccess(KMEvent event) {
        if (event == null) {
            return;
        }
        // Other event names are ignored.
        if ("EVENT_LOGIN_SUCCESS".equals(event.getName())) {
            agentWeb.getUrlLoader().reload();
        }
    }

    @Override
    @Nullable
    protected String getUrl() {
        // An explicit URL takes priority. For example, with no "url" extra and action value "A1",
        // the page is .../paratext?sn=A1.
        if (TextUtils.isEmpty(url2)) {
            return "https://h5.example/paratext?sn=" + articleSn;
        } else {
            return url2;
        }
    }


    @Override
    @NonNull
    public LoginContract.Presenter createPresenter() {
        return new LoginContract.Presenter(this);
    }

    protected void requestWeChatInfo(SendAuth.Resp data) {
        if (data == null) {
            return;
        }
        // The authorization code from WeChat is handed to the presenter to fetch the related
        // account information.
        String code = data.code;
        ((LoginContract.Presenter) getPresenter()).getWeChatRelatedInformation(code);
    }
}
