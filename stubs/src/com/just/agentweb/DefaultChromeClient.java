/*
 * Stand-in for AgentWeb 4.x (not served here): AgentWeb's own WebChromeClient, placed after the
 * middlewares and before the client given to setWebChromeClient. It shows the load progress on
 * the indicator and lets the PermissionInterceptor refuse location, camera and microphone
 * requests before the next client sees them.
 */
package com.just.agentweb;

import android.Manifest;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * This client overrides no file-chooser or JavaScript-dialog callbacks and leaves them to its
 * superclass, whereas AgentWeb's own client handles file choosing and shows dialogs through its UI
 * controller.
 */
class DefaultChromeClient extends WebChromeClient {

    private final BaseIndicatorView indicator;
    private final PermissionInterceptor permissionInterceptor;
    private final WebCreator webCreator;
    private boolean indicatorShown;

    DefaultChromeClient(BaseIndicatorView indicator, PermissionInterceptor permissionInterceptor,
                        WebCreator webCreator) {
        this.indicator = indicator;
        this.permissionInterceptor = permissionInterceptor;
        this.webCreator = webCreator;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (indicator != null) {
            if (newProgress < 100) {
                if (!indicatorShown) {
                    indicatorShown = true;
                    indicator.reset();
                    indicator.show();
                }
                indicator.setProgress(newProgress);
            } else {
                indicator.setProgress(100);
                if (indicatorShown) {
                    indicatorShown = false;
                    indicator.hide();
                }
            }
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (intercepted(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, "Location")) {
            callback.invoke(origin, false, false);
            return;
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        List<String> permissions = new ArrayList<>();
        for (String resource : request.getResources()) {
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                permissions.add(Manifest.permission.CAMERA);
            } else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
        }
        if (!permissions.isEmpty()
                && intercepted(permissions.toArray(new String[0]), "PermissionRequest")) {
            request.deny();
            return;
        }
        super.onPermissionRequest(request);
    }

    private boolean intercepted(String[] permissions, String action) {
        return permissionInterceptor != null
                && permissionInterceptor.intercept(webCreator.getWebView().getUrl(), permissions, action);
    }
}
