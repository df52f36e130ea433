/*
 * Stand-in for AgentWeb 4.x (not served here): AgentWeb's default WebView settings (JavaScript
 * and DOM storage on, UTF-8, text zoom 100%, mixed content in compatibility mode, zoom supported
 * without on-screen buttons). Subclasses can override toSetting to change them.
 */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings implements IAgentWebSettings {

    private WebSettings webSettings;

    public static AbsAgentWebSettings getInstance() {
        return new AbsAgentWebSettings() {
        };
    }

    protected AbsAgentWebSettings() {
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        WebSettings s = webView.getSettings();
        webSettings = s;
        s.setJavaScriptEnabled(true);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        s.setDomStorageEnabled(true);
        s.setLoadsImagesAutomatically(true);
        s.setDefaultTextEncodingName("utf-8");
        s.setTextZoom(100);
        // Always LOAD_DEFAULT here, whereas AgentWeb's own settings fall back to
        // LOAD_CACHE_ELSE_NETWORK when no network is available.
        s.setCacheMode(WebSettings.LOAD_DEFAULT);
        s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        s.setSupportZoom(true);
        s.setBuiltInZoomControls(false);
        s.setDisplayZoomControls(false);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }
}
