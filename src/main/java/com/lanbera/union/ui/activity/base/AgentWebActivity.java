/*
 * Hosts a web page in an AgentWeb container placed inside linWebViewLayout, reachable through the
 * route "/union/AgentWebActivity". initData builds AgentWeb once from a chain of overridable
 * factory methods and then loads getUrl(). These factories cover the web view, clients,
 * middleware, permission interceptor, layout, UI controller and error layout, and subclasses
 * change the page by overriding them. Lifecycle callbacks and key events are passed on to AgentWeb
 * once it exists, and each page title the web view reports becomes the activity title.
 */
package com.lanbera.union.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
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
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.common.widgets.CoolIndicatorLayout;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.Objects;

/**
 * 统一AgentWeb的webview页面
 */
@Route(path = "/union/AgentWebActivity")
public class AgentWebActivity extends BaseTopActivity<CommonContract.View, CommonContract.Presenter>
    implements CommonContract.View {

  @BindView(R2.id.lin_webViewLayout)
  LinearLayout linWebViewLayout;

  protected AgentWeb agentWeb;
  private String url;
  private String title;
  /**
   * Created lazily by getErrorLayout and read while AgentWeb is built, so a subclass must change
   * it before initData runs.
   */
  private ErrorLayoutEntity errorLayout;

  /**
   * 检查intent是否有url
   */
  private boolean hasIntentUrl() {
    Intent intent = getIntent();

    if (intent != null) {
      url = intent.getStringExtra("url");
      title = intent.getStringExtra("title");
      if (!StringUtils.isEmpty(url)) {
        return true;
      }
    }

    return false;
  }

  /* 初始化agentWeb */
  private void initAgentWeb() {
    CoolIndicatorLayout layout = new CoolIndicatorLayout(this);  //设置进度条
    ErrorLayoutEntity entity = getErrorLayout();

    // Each factory method below is called once here, and whatever it returns, null included, is
    // handed to AgentWeb. Building ends by loading getUrl() at once, so overrides of the factories
    // and of getUrl take effect only through this single call.
    agentWeb = AgentWeb.with(this)//传入Activity or Fragment
        .setAgentWebParent(linWebViewLayout, new ViewGroup.LayoutParams(-1, -1))//传入AgentWeb 的父控件
        .setCustomIndicator(layout)
        .setWebChromeClient(createWebChromeClient())
        .setWebViewClient(createWebViewClient())
        .setWebView(createWebView())//传入WebView
        .setPermissionInterceptor(createPermissionInterceptor())//权限拦截
        .setWebLayout(createWebLayout())
        .setAgentWebUIController(createUIController())
        .interceptUnkownUrl() //拦截找不到相关页面的Scheme
        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
        .useMiddlewareWebChrome(createChromeClient())
        .useMiddlewareWebClient(createClientMiddleware())
        .setAgentWebWebSettings(AbsAgentWebSettings.getInstance())//设置 AbsAgentWebSettings。
        .setMainFrameErrorView(entity.layoutRes, entity.reloadId)//参数1是错误显示的布局，参数2点击刷新控件ID
        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
        .createAgentWeb()
        .ready()
        .go(getUrl());
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    // Puts the status bar into dark mode before the web page is built.
    StatusBarUtils.setDarkMode(Objects.requireNonNull(getActivity2()).getWindow());
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    initAgentWeb();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_ageent_web;
  }

  @Nullable
  public AgentWebUIControllerImplBase createUIController() {
    return null;
  }

  @NonNull
  protected ErrorLayoutEntity getErrorLayout() {
    if (errorLayout == null) {
      errorLayout = new ErrorLayoutEntity();
    }
    return errorLayout;
  }

  @NonNull
  protected MiddlewareWebClientBase createClientMiddleware() {
    return null;
  }

  /**
   * Like the other factories here that return null, this is a hook for subclasses; the default
   * supplies no object of its own.
   */
  @Nullable
  protected PermissionInterceptor createPermissionInterceptor() {
    return null;
  }

  @Nullable
  protected WebChromeClient createWebChromeClient() {
    return null;
  }

  @Nullable
  protected IWebLayout createWebLayout() {
    return null;
  }

  @NonNull
  protected MiddlewareWebChromeBase createChromeClient() {
    // Middleware that first lets super handle each title the page reports and then copies that
    // title into the activity title.
    return new MiddlewareWebChromeBase() {
      @Override
      public void onReceivedTitle(WebView view, String s) {
        super.onReceivedTitle(view, s);
        AgentWebActivity.this.setTitle(s);
      }
    };
  }

  @Nullable
  protected WebViewClient createWebViewClient() {
    return null;
  }

  @Override
  @NonNull
  public CommonContract.Presenter createPresenter() {
    return new CommonContract.Presenter(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    // agentWeb stays null until initData has built it, so each lifecycle call is skipped before
    // then.
    if (agentWeb != null) {
      agentWeb.getWebLifeCycle().onDestroy();
    }
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // If AgentWeb consumes the key event, the activity never sees it; otherwise normal key
    // handling applies.
    if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) { //拦截返回事件
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onPause() {
    if (agentWeb != null) {
      agentWeb.getWebLifeCycle().onPause();
    }
    super.onPause();
  }

  @Override
  protected void onResume() {
    if (agentWeb != null) {
      agentWeb.getWebLifeCycle().onResume();
    }
    super.onResume();
  }

  /**
   * 获取目标跳转链接
   */
  @Nullable
  protected String getUrl() {
    // Reads the "url" extra on every call and uses the fixed fallback below when the extra is
    // missing or empty.
    String url = getIntent().getStringExtra("url");
    if (TextUtils.isEmpty(url)) {
      url = "https://h5.app.example/paratext?sn=";
    }
    return url;
  }

  @Nullable
  protected WebView createWebView() {
    // The web view is a jsbridge BridgeWebView, not a plain WebView.
    return new BridgeWebView(this);
  }

  private void noOp() {
  }

  /**
   * Error-page settings read by initAgentWeb; layoutRes defaults to common_agentweb_error and
   * reloadId to 0 until a setter changes them.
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
   * Does nothing before AgentWeb has been built.
   */
  public void reloadPage() {
    if (agentWeb != null) {
      agentWeb.getUrlLoader().reload();
    }
  }

  /**
   * Joins the client parameters with "&" when the url already has a "?" and with "?" otherwise.
   * For example, "a/b" becomes "a/b?merryClientType=Android&appSystem=110&appVersion=android-"
   * followed by the app version name, while "a/b?x=1" gets "&merryClientType=..." added. A null
   * url throws.
   */
  public static String appendClientParams(String url) {
    if (url.contains("?")) {
      url += "&";
    } else {
      url += "?";
    }
    url += "merryClientType=Android&appSystem=110&appVersion=android-" + AppUtils.getAppVersionName();
    return url;
  }
}
