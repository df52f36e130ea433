/*
 * Stand-in for com.github.lzyzsd:jsbridge (not served here): the app only creates a BridgeWebView
 * and hands it to AgentWeb's setWebView, so this is a plain android.webkit.WebView with the
 * settings the library's constructor applies (no scroll bars, JavaScript on). The app talks to
 * the page through AgentWeb's JavaScript interface, not through the bridge's handlers.
 */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

public class BridgeWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public BridgeWebView(Context context) {
        super(context);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // Unlike the library's constructor, this one sets no bridge WebViewClient.
        getSettings().setJavaScriptEnabled(true);
    }
}
