/*
 * Stand-in for AgentWeb 4.x (com.github.Justson.AgentWeb:agentweb-core, androidx; not served
 * here): the library's own android.webkit.WebChromeClient. Every callback below is passed on to
 * the next client of the chain AgentWeb builds (middlewares, then AgentWeb's own client that
 * drives the progress indicator, then the client given to setWebChromeClient); the last client
 * falls back to android's behaviour.
 */
package com.just.agentweb;

import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

/**
 * Only the four callbacks below go down the chain. Any other WebChromeClient callback stops at the
 * first client, which applies android's default, whereas AgentWeb's delegate forwards the rest as
 * well.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {

    private android.webkit.WebChromeClient delegate;

    void setDelegate(android.webkit.WebChromeClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (delegate != null) {
            delegate.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (delegate != null) {
            delegate.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (delegate != null) {
            delegate.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (delegate != null) {
            delegate.onPermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
        }
    }
}
