/*
 * Stand-in for AgentWeb 4.x (not served here): AgentWeb's own WebViewClient, placed after the
 * middlewares and before the client given to setWebViewClient (which is asked first about each
 * URL). Links the WebView cannot load itself (tel:, mailto:, app schemes, intent:) are handled
 * here: tel/mailto/sms/geo open their app; other schemes open another app unless the
 * OpenOtherPageWays is DISALLOW; what is left is swallowed when interceptUnkownUrl() was set,
 * otherwise given to the WebView (which then fails with its error page). A failed main-frame load
 * shows AgentWeb's error view until a later load of a page succeeds.
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class DefaultWebClient extends WebViewClient {

    /** What to do with links to other apps. ASK opens them like DERECT (no dialog here). */
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private static final List<String> WEB_SCHEMES =
            Arrays.asList("http", "https", "file", "about", "data", "javascript", "blob", "content");
    private static final List<String> COMMON_SCHEMES =
            Arrays.asList("tel", "mailto", "sms", "smsto", "geo");

    private final AgentWeb agentWeb;
    private final Activity activity;
    private final OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnknownUrl;
    private boolean mainFrameFailed;

    DefaultWebClient(AgentWeb agentWeb, Activity activity, OpenOtherPageWays openOtherPageWays,
                     boolean interceptUnknownUrl) {
        this.agentWeb = agentWeb;
        this.activity = activity;
        this.openOtherPageWays = openOtherPageWays;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request) || handleUrl(request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url) || handleUrl(url);
    }

    /** True when url was dealt with here and the WebView must not load it. */
    private boolean handleUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme() == null ? null : uri.getScheme().toLowerCase(Locale.ROOT);
        if (scheme == null || WEB_SCHEMES.contains(scheme)) {
            return false;
        }
        if (COMMON_SCHEMES.contains(scheme)) {
            return startActivity(new Intent(Intent.ACTION_VIEW, uri)) || interceptUnknownUrl;
        }
        if (openOtherPageWays != OpenOtherPageWays.DISALLOW) {
            Intent intent;
            if ("intent".equals(scheme)) {
                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                } catch (URISyntaxException e) {
                    return interceptUnknownUrl;
                }
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, uri);
            }
            if (startActivity(intent)) {
                return true;
            }
        }
        return interceptUnknownUrl;
    }

    private boolean startActivity(Intent intent) {
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mainFrameFailed = false;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!mainFrameFailed) {
            agentWeb.hideMainFrameError();
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            onMainFrameError();
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Main-frame errors only: called by WebViews before API 23, and by android's default of the
        // variant above. Showing the error view twice is harmless.
        onMainFrameError();
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    private void onMainFrameError() {
        mainFrameFailed = true;
        agentWeb.showMainFrameError();
    }
}
