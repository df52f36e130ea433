/*
 * Provides methods that page JavaScript can call on the native side, passing each request to a
 * WebJsInterfaceCallback or to the activity. Where the page expects an answer, it calls back into
 * JavaScript through AgentWeb's quickCallJs using a "classCall." function name. The json arguments
 * of appLogin, backView and appInfo are never read.
 */
package com.lanbera.union.ui.activity.base;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.GsonUtils;
import com.just.agentweb.AgentWeb;
import com.lanbera.appbase.utils.NotProguard;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.utils.sputil.UserLoginConfig;

/**
 * function :统一AgentWeb的js交互回调类
 */
@NotProguard
public class AndroidInterfaceWeb {
  private BaseTopActivity activity;
  private AgentWeb agentWeb;
  private WebJsInterfaceCallback interfaceCallback;

  public AndroidInterfaceWeb(BaseTopActivity activity, AgentWeb webView, WebJsInterfaceCallback callback) {
    this.activity = activity;
    this.interfaceCallback = callback;
    this.agentWeb = webView;
  }

  /**
   * function: 调起同步登陆
   */
  @JavascriptInterface
  public void appLogin(String json) {
    if (activity != null) {
      interfaceCallback.goLogin();
    }
  }

  /**
   * function:关闭界面
   */
  @JavascriptInterface
  public void backView(String json) {
    Activity activity = this.activity;
    if (activity != null) {
      activity.finish();
    }
  }

  /**
   * function:打开新的界面
   */
  @JavascriptInterface
  public void viewPage(final String url) {
    interfaceCallback.openWebView(url);
    // Sends the requested url back to the page's classCall.viewPage after the callback has
    // received it.
    agentWeb.getJsAccessEntrace().quickCallJs("classCall.viewPage", url);
  }

  /**
   * function:H5通过分享
   */
  @JavascriptInterface
  public void goShare(final String json) {
    // The JSON is parsed with Gson into a ShareBean, and the page is then told "true" whatever the
    // callback does with it.
    ShareBean share = GsonUtils.getGson().fromJson(json, ShareBean.class);
    interfaceCallback.goShareInfo(share);
    agentWeb.getJsAccessEntrace().quickCallJs("classCall.goShare", "true");
  }

  /**
   * function:H5获取用户的基础信息
   */
  @JavascriptInterface
  public void appInfo(final String json) {
    // Answers with the access token stored in UserLoginConfig.
    agentWeb.getJsAccessEntrace().quickCallJs("classCall.appInfo", UserLoginConfig.getInstance().getAccessToken());
  }

  /**
   * function Web界面的JS交互回调类
   */
  public interface WebJsInterfaceCallback {

    void goLogin();

    void goShareInfo(ShareBean shareBean);

    void openWebView(String url);
  }
}
