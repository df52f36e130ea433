/*
 * Stand-in for AgentWeb 4.x (not served here): Java objects exposed to the page's JavaScript
 * through WebView.addJavascriptInterface (visible to pages loaded after the call).
 */
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
