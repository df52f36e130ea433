/*
 * Stand-in for AgentWeb 4.x (com.github.Justson.AgentWeb:agentweb-core, androidx; not served
 * here): the library's own android.webkit.WebViewClient. Every callback below is passed on to the
 * next client of the chain AgentWeb builds (middlewares, then AgentWeb's DefaultWebClient, then
 * the client given to setWebViewClient); the last client falls back to android's behaviour.
 */
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * Only the callbacks below go down the chain. Others, such as shouldInterceptRequest or
 * onReceivedSslError, stop at the first client, which applies android's default, whereas
 * AgentWeb's delegate passes those on as well.
 */
public class WebViewClient extends android.webkit.WebViewClient {

    private android.webkit.WebViewClient delegate;

    void setDelegate(android.webkit.WebViewClient delegate) {
        this.delegate = delegate;
    }

    // Old and new variants (shouldOverrideUrlLoading, onReceivedError) are
    // passed on separately. At the end of the chain android's defaults apply, where the new
    // variant calls the old one, so a last client overriding either variant sees the call.

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, request)
                : super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, url)
                : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (delegate != null) {
            delegate.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
}
