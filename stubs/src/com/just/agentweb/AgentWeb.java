/*
 * Stand-in for AgentWeb 4.x (com.github.Justson.AgentWeb:agentweb-core, androidx; not served
 * here). AgentWeb.with(activity) starts a builder; the built AgentWeb puts a FrameLayout into the
 * given parent holding the WebView (a new one, the one from setWebView, or the layout of an
 * IWebLayout), the main-frame error view when a load fails, and the progress indicator on top.
 * WebView clients are chained: middlewares (in the order added), then AgentWeb's own client, then
 * the client given to the builder. The getters expose URL loading, JavaScript calls, the
 * JavaScript interface holder and the lifecycle; WebView calls from other threads (such as
 * JavaScript interface methods) are posted to the main thread.
 */
package com.just.agentweb;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AgentWeb {

    /** STRICT_CHECK refuses JavaScript interface objects without a @JavascriptInterface method. */
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    public static AgentBuilder with(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity can not be null");
        }
        return new AgentBuilder(activity);
    }

    private final Activity activity;
    private final ViewGroup parent;
    private final ViewGroup.LayoutParams parentLayoutParams;
    private final BaseIndicatorView indicator;
    private final WebViewClient webViewClient;
    private final WebChromeClient webChromeClient;
    private final List<MiddlewareWebClientBase> clientMiddlewares;
    private final List<MiddlewareWebChromeBase> chromeMiddlewares;
    private final PermissionInterceptor permissionInterceptor;
    private final IWebLayout<?, ?> webLayout;
    private final IAgentWebSettings settings;
    private final int errorLayoutRes;
    private final int errorClickId;
    private final SecurityType securityType;
    private final DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnknownUrl;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final WebView webView;
    private FrameLayout frame;
    private View errorView;
    private boolean ready;
    private boolean destroyed;

    private AgentWeb(CommonBuilder b) {
        activity = b.activity;
        parent = b.parent;
        parentLayoutParams = b.layoutParams;
        indicator = b.indicator;
        webViewClient = b.webViewClient;
        webChromeClient = b.webChromeClient;
        clientMiddlewares = new ArrayList<>(b.clientMiddlewares);
        chromeMiddlewares = new ArrayList<>(b.chromeMiddlewares);
        permissionInterceptor = b.permissionInterceptor;
        webLayout = b.webLayout;
        settings = b.settings != null ? b.settings : AbsAgentWebSettings.getInstance();
        errorLayoutRes = b.errorLayoutRes;
        errorClickId = b.errorClickId;
        securityType = b.securityType;
        openOtherPageWays = b.openOtherPageWays;
        interceptUnknownUrl = b.interceptUnknownUrl;
        WebView fromLayout = webLayout != null ? webLayout.getWebView() : null;
        if (fromLayout != null) {
            webView = fromLayout;
        } else if (b.webView != null) {
            webView = b.webView;
        } else {
            webView = new WebView(activity);
        }
    }

    /** Builds the view tree and applies settings and clients; only the first call does anything. */
    void ready() {
        if (ready) {
            return;
        }
        ready = true;
        frame = new FrameLayout(activity);
        View content = webLayout != null && webLayout.getLayout() != null ? webLayout.getLayout() : webView;
        detach(content);
        frame.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (indicator != null) {
            detach(indicator);
            frame.addView(indicator, indicator.offerLayoutParams());
        }
        if (parent != null) {
            if (parentLayoutParams != null) {
                parent.addView(frame, parentLayoutParams);
            } else {
                parent.addView(frame);
            }
        }

        settings.toSetting(webView);

        DefaultWebClient defaultClient =
                new DefaultWebClient(this, activity, openOtherPageWays, interceptUnknownUrl);
        defaultClient.setDelegate(webViewClient);
        android.webkit.WebViewClient clientHead = defaultClient;
        for (int i = clientMiddlewares.size() - 1; i >= 0; i--) {
            clientMiddlewares.get(i).setDelegate(clientHead);
            clientHead = clientMiddlewares.get(i);
        }
        webView.setWebViewClient(clientHead);

        DefaultChromeClient defaultChrome =
                new DefaultChromeClient(indicator, permissionInterceptor, webCreator);
        defaultChrome.setDelegate(webChromeClient);
        android.webkit.WebChromeClient chromeHead = defaultChrome;
        for (int i = chromeMiddlewares.size() - 1; i >= 0; i--) {
            chromeMiddlewares.get(i).setDelegate(chromeHead);
            chromeHead = chromeMiddlewares.get(i);
        }
        webView.setWebChromeClient(chromeHead);
    }

    private static void detach(View view) {
        ViewParent p = view.getParent();
        if (p instanceof ViewGroup) {
            ((ViewGroup) p).removeView(view);
        }
    }

    /** Runs action now on the main thread, else posts it there; nothing once destroyed. */
    private void onMain(final Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (!destroyed) {
                action.run();
            }
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed) {
                        action.run();
                    }
                }
            });
        }
    }

    /** Shows the error view over the WebView (below the indicator), building it the first time. */
    void showMainFrameError() {
        if (frame == null || destroyed) {
            return;
        }
        if (errorView == null) {
            errorView = buildErrorView();
            View target = errorClickId != 0 ? errorView.findViewById(errorClickId) : null;
            (target != null ? target : errorView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    urlLoader.reload();
                }
            });
            frame.addView(errorView, 1, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        errorView.setVisibility(View.VISIBLE);
    }

    void hideMainFrameError() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    private View buildErrorView() {
        if (errorLayoutRes != 0 && errorLayoutRes != -1) {
            try {
                View view = LayoutInflater.from(activity).inflate(errorLayoutRes, frame, false);
                view.setClickable(true);
                return view;
            } catch (RuntimeException e) {
                // Missing or broken layout: fall back to the plain message below.
            }
        }
        TextView text = new TextView(activity);
        text.setText("页面加载失败，点击重试");
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(0xFFFFFFFF);
        text.setClickable(true);
        return text;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public IUrlLoader getUrlLoader() {
        return urlLoader;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return settings;
    }

    /** Goes back in the WebView's history; false when there is nothing to go back to. */
    public boolean back() {
        // This stub only steps back in the page history, while AgentWeb's own back first leaves
        // full-screen video if it is showing.
        if (destroyed || !webView.canGoBack()) {
            return false;
        }
        webView.goBack();
        return true;
    }

    /** The back key goes back in the page history; true when it did. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    private final WebCreator webCreator = new WebCreator() {
        @Override
        public WebView getWebView() {
            return webView;
        }
    };

    private final IUrlLoader urlLoader = new IUrlLoader() {
        @Override
        public void loadUrl(final String url) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(url);
                }
            });
        }

        @Override
        public void reload() {
            onMain(new Runnable() {
                @Override
                public void run() {
                    webView.reload();
                }
            });
        }

        @Override
        public void loadData(final String data, final String mimeType, final String encoding) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    webView.loadData(data, mimeType, encoding);
                }
            });
        }
    };

    private final JsAccessEntrace jsAccessEntrace = new JsAccessEntrace() {
        @Override
        public void quickCallJs(String method, String... params) {
            // Every parameter goes in as a quoted string literal in this stub, while AgentWeb's
            // own quickCallJs passes a parameter that parses as JSON without quotes, so a page
            // function expecting an object gets a string here.
            StringBuilder js = new StringBuilder(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) {
                        js.append(',');
                    }
                    appendJsString(js, params[i]);
                }
            }
            final String script = js.append(')').toString();
            onMain(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
    };

    /** Appends s as a quoted JavaScript string literal (or null). */
    private static void appendJsString(StringBuilder out, String s) {
        if (s == null) {
            out.append("null");
            return;
        }
        out.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"':
                    out.append("\\\"");
                    break;
                case '\\':
                    out.append("\\\\");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029' || c == '<') {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }

    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder() {
        @Override
        public JsInterfaceHolder addJavaObject(final String name, final Object object) {
            if (securityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(object)) {
                throw new IllegalArgumentException(
                        "object has no method annotated with @JavascriptInterface: " + object);
            }
            onMain(new Runnable() {
                @Override
                public void run() {
                    webView.addJavascriptInterface(object, name);
                }
            });
            return this;
        }
    };

    private static boolean hasJavascriptInterface(Object object) {
        if (object == null) {
            return false;
        }
        for (Method m : object.getClass().getMethods()) {
            if (m.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }

    private final WebLifeCycle webLifeCycle = new WebLifeCycle() {
        @Override
        public void onResume() {
            if (!destroyed) {
                // Resumes only this WebView; AgentWeb's own lifecycle also calls resumeTimers,
                // which restarts the timers of every WebView in the process.
                webView.onResume();
            }
        }

        @Override
        public void onPause() {
            if (!destroyed) {
                // Pauses only this WebView; AgentWeb's own lifecycle also calls pauseTimers, which
                // halts the JavaScript timers of every WebView in the process.
                webView.onPause();
            }
        }

        @Override
        public void onDestroy() {
            if (destroyed) {
                return;
            }
            destroyed = true;
            mainHandler.removeCallbacksAndMessages(null);
            webView.stopLoading();
            if (frame != null) {
                detach(frame);
            }
            detach(webView);
            webView.removeAllViews();
            webView.destroy();
        }
    };

    /** First step of the builder: where the web page goes. */
    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /** The page is added to parent with layoutParams (parent's defaults when null). */
        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    /** Second step of the builder: the progress indicator. */
    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder setCustomIndicator(BaseIndicatorView indicator) {
            builder.indicator = indicator;
            return builder;
        }
    }

    /** Last step of the builder: optional parts, then createAgentWeb(). Nulls are ignored. */
    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private BaseIndicatorView indicator;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private final List<MiddlewareWebClientBase> clientMiddlewares = new ArrayList<>();
        private final List<MiddlewareWebChromeBase> chromeMiddlewares = new ArrayList<>();
        private WebView webView;
        private IWebLayout<?, ?> webLayout;
        private PermissionInterceptor permissionInterceptor;
        private IAgentWebSettings settings;
        private int errorLayoutRes;
        private int errorClickId;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private boolean interceptUnknownUrl;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        /** Adds a middleware after those already added. */
        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            if (middleware != null) {
                clientMiddlewares.add(middleware);
            }
            return this;
        }

        /** Adds a middleware after those already added. */
        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            if (middleware != null) {
                chromeMiddlewares.add(middleware);
            }
            return this;
        }

        /** The WebView to use instead of a new one (an IWebLayout's WebView takes precedence). */
        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout<?, ?> webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor permissionInterceptor) {
            this.permissionInterceptor = permissionInterceptor;
            return this;
        }

        /** Accepted for compatibility; this stand-in has no UI controller behaviour. */
        public CommonBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        /** Layout shown over the page when its main frame fails; tapping clickViewId reloads. */
        public CommonBuilder setMainFrameErrorView(int errorLayoutRes, int clickViewId) {
            this.errorLayoutRes = errorLayoutRes;
            this.errorClickId = clickViewId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType securityType) {
            if (securityType != null) {
                this.securityType = securityType;
            }
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            if (ways != null) {
                this.openOtherPageWays = ways;
            }
            return this;
        }

        /** Links no app can open (and that are not web links) are dropped instead of loaded. */
        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            if (parent == null) {
                throw new NullPointerException("AgentWeb parent can not be null");
            }
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
