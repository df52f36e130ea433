/*
 * Stand-in for AgentWeb 4.x (not served here): gives access to the WebView AgentWeb built or was
 * given.
 */
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
