/*
 * Shows a web page in an AgentWeb view under a title bar, loading the intent's url with client
 * parameters appended. initView reads the intent and, if the url is present, binds the back,
 * refresh and share listeners and builds the AgentWeb; otherwise it finishes the activity. The
 * create* methods and getErrorLayoutEntity are hooks that subclasses override to supply AgentWeb
 * parts. The lifecycle and key callbacks forward to agentWeb once it exists, and page titles fill
 * the title bar unless the intent gave one.
 */
package com.lanbera.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lanbera.common.R;
import com.lanbera.common.R2;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.contract.CommonWebContract;
import com.lanbera.common.widgets.CoolIndicatorLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/common/CommonAgentWebTopActivity")
public class CommonAgentWebTopActivity extends BaseTopActivity<CommonWebContract.View, CommonWebContract.Presenter> implements CommonWebContract.View {
    @BindView(R2.id.common_TitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R2.id.lin_webViewLayout)
    LinearLayout linWebViewLayout;
    /**
     * Null until initAgentWeb assigns it from initView; the click listeners read it at click time,
     * and the lifecycle and key callbacks check it for null first.
     */
    AgentWeb agentWeb;
    /**
     * Filled from the intent extras "url" and "title"; a non-empty title takes precedence over the
     * page's own title in setTitleText.
     */
    private String url, title;
    private ErrorLayoutEntity errorLayoutEntity;

    /**
     * Error-view settings passed to setMainFrameErrorView; layoutRes defaults to
     * common_agentweb_error and reloadId to 0 unless changed through the instance from
     * getErrorLayoutEntity.
     */
    protected static class ErrorLayoutEntity {
        private int layoutRes = R.layout.common_agentweb_error;
        private int reloadId;

        public void setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        public void setReloadId(int reloadId) {
            this.reloadId = reloadId;
        }
    }

    /**
     * Joins with "&" if the URL already has a query, else with "?". Example: "a?x=1" becomes
     * "a?x=1&merryClientType=Android&appSystem=110&appVersion=android-" plus AppUtils.getAppVersionName(). url
     * must not be null.
     */
    public static String addClientParams(String url) {
        String connect = "";
        if (url.contains("?")) {
            connect = "&";
        } else {
            connect = "?";
        }

        return url + connect + "merryClientType=Android" +
                "&appSystem=110" +
                "&appVersion=android-" + AppUtils.getAppVersionName();
    }

    /**
     * Returns true only when an intent exists and its "url" extra is non-empty; a missing or empty
     * url makes initView finish the activity, while title may stay null.
     */
    private boolean parseIntentArgs() {
        Intent mIntent = getIntent();
        boolean validity = false;
        if (null != mIntent) {
            validity = true;

            url = mIntent.getStringExtra("url");
            title = mIntent.getStringExtra("title");
        }

        if (StringUtils.isEmpty((CharSequence) url))
            validity = false;

        return validity;
    }

    private void initAgentWeb() {
        CoolIndicatorLayout customIndicator = new CoolIndicatorLayout(this);
        ErrorLayoutEntity errorLayoutEntity = getErrorLayoutEntity();
        // Attaches the web view to linWebViewLayout, filling it in both directions (-1 is
        // MATCH_PARENT), and plugs in the hook components. It sets other-page opening to DISALLOW,
        // applies strict security checks and then starts loading getLaunchUrl().
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(linWebViewLayout, new ViewGroup.LayoutParams(-1, -1))
                .setCustomIndicator(customIndicator)
                .setWebChromeClient(createWebChromeClient())
                .setWebViewClient(createWebViewClient())
                .setWebView(createWebView())
                .setPermissionInterceptor(createPermissionInterceptor())
                .setWebLayout(createWebLayout())
                .setAgentWebUIController(createUiController())
                .interceptUnkownUrl()
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .useMiddlewareWebChrome(createWebChromeMiddleware())//设置WebChromeClient中间件
                .useMiddlewareWebClient(createWebClientMiddleware())//设置WebViewClient中间件
                .setAgentWebWebSettings(AbsAgentWebSettings.getInstance())//设置 AgentWebSettings。
                .setMainFrameErrorView(errorLayoutEntity.layoutRes, errorLayoutEntity.reloadId)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                .go(getLaunchUrl());

        // These settings are applied after go() has started the load. Wide viewport with overview
        // mode fits the page to the screen width, and zoom is enabled with the on-screen zoom
        // buttons hidden.
        WebSettings webSettings = agentWeb.getAgentWebSettings().getWebSettings();

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);

    }

    /**
     * Called by RefreshClickListener; does nothing while agentWeb is still null.
     */
    final void reloadPage() {
        if (agentWeb != null)
            agentWeb.getUrlLoader().reload();
    }

    private void bindListeners() {
        // Each listener keeps this activity and reads agentWeb only when clicked, so binding them
        // before initAgentWeb assigns it works.
        commonTitleBar.getLeftTextView().setOnClickListener(new BackClickListener(this));
        setOnClickListener(R.id.iv_refresh, new RefreshClickListener(this));
        setOnClickListener(R.id.iv_share, new ShareClickListener(this));
    }


    @Override
    public int getLayoutId() {
        return R.layout.common_web_activity;
    }

    @NonNull
    protected ErrorLayoutEntity getErrorLayoutEntity() {
        if (errorLayoutEntity == null)
            errorLayoutEntity = new ErrorLayoutEntity();
        return errorLayoutEntity;
    }

    @Nullable
    protected WebChromeClient createWebChromeClient() {
        return null;
    }

    @Nullable
    protected WebViewClient createWebViewClient() {
        return null;
    }

    @NonNull
    protected MiddlewareWebChromeBase createWebChromeMiddleware() {
        // Passes each received page title to setTitleText after the base middleware has handled
        // it.
        return new MiddlewareWebChromeBase() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitleText(title);
            }
        };
    }

    @NonNull
    protected MiddlewareWebClientBase createWebClientMiddleware() {
        return null;
    }

    @Nullable
    public com.just.agentweb.AgentWebUIControllerImplBase createUiController() {
        return null;
    }

    @Nullable
    protected PermissionInterceptor createPermissionInterceptor() {
        return null;
    }

    @Nullable
    protected IWebLayout createWebLayout() {
        return null;
    }

    @Nullable
    protected WebView createWebView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Lets AgentWeb tear down its web view before the activity's own destroy steps run.
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onDestroy();
        }

        super.onDestroy();
    }


    // 先交给 AgentWeb 处理按键事件，未处理时交由父类处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (null != agentWeb && agentWeb.handleKeyEvent(keyCode, event))
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        if (null != agentWeb)
            agentWeb.getWebLifeCycle().onPause();

        super.onPause();
    }

    @Override
    protected void onResume() {
        if (null != agentWeb)
            agentWeb.getWebLifeCycle().onResume();

        super.onResume();
    }

    @Nullable
    protected String getLaunchUrl() {
        return addClientParams(url);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // bindListeners runs before initAgentWeb, and both are skipped when the intent has no
        // usable url.
        if (parseIntentArgs()) {
            bindListeners();
            initAgentWeb();
        } else {
            finish();
        }
    }


    protected void setTitleText(String title) {
        if (StringUtils.isEmpty((CharSequence) this.title)) {
            commonTitleBar.getCenterTextView().setText(title);
        } else {
            commonTitleBar.getCenterTextView().setText(this.title);
        }
        //画面title判断title参数是否存在，存在以参数为准、否则以网页取到的title为准
    }

    @Override
    @NonNull
    public CommonWebContract.Presenter createPresenter() {
        return new CommonWebContract.Presenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }
}
