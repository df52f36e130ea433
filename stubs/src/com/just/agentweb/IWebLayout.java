/*
 * Stand-in for AgentWeb 4.x (not served here): a layout holding the WebView AgentWeb should use
 * (for example a pull-to-refresh layout around it). AgentWeb adds getLayout() to its parent and
 * drives getWebView().
 */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
