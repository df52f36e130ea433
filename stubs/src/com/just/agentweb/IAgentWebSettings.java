/*
 * Stand-in for AgentWeb 4.x (not served here): settings AgentWeb applies to its WebView.
 */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {
    /** Applies the settings to webView; AgentWeb calls it once when it builds the page. */
    IAgentWebSettings toSetting(WebView webView);

    /** The settings of the WebView last passed to toSetting. */
    WebSettings getWebSettings();
}
