/*
 * Stand-in for the one-key-login SDK (vendor AAR, not in any registry): the SDK's entry point.
 * This host has no SIM card and no carrier network, so every step answers with a failure code
 * and no authorization page is ever opened; the app then falls back to its own phone/password
 * login. Callbacks are answered at once, on the calling thread.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {

    // The SDK reports 1022 for a successful init or pre-fetch and 1000 for an opened page or a
    // login; this is neither.
    private static final int CODE_FAILURE = 1023;

    // The same shape as the SDK's failure results, which the app reads "innerDesc" from.
    private static final String RESULT_NO_CARRIER = "{\"innerCode\":\"" + CODE_FAILURE
            + "\",\"innerDesc\":\"No carrier network is available on this host (no SIM card);"
            + " one-key login is unavailable\"}";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private boolean debug;
    private boolean loadingVisible = true;
    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;
    private ActionListener actionListener;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        // Only stored here and never read in this stub, while the SDK turns on its own logging
        // with it.
        this.debug = debug;
    }

    /**
     * Context and appId are ignored: the failure comes whatever they are.
     */
    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) {
            listener.getInitStatus(CODE_FAILURE, RESULT_NO_CARRIER);
        }
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            listener.getPhoneInfoStatus(CODE_FAILURE, RESULT_NO_CARRIER);
        }
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
        this.portraitConfig = portraitConfig;
        this.landscapeConfig = landscapeConfig;
    }

    /**
     * Kept but never called in this stub, as no page opens whose clicks the SDK would report.
     */
    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Opens no page: only the open listener hears back, with a failure code. The login listener
     * is never called, since there is no page to log in from.
     */
    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener,
            OneKeyLoginListener loginListener) {
        if (openListener != null) {
            openListener.getOpenLoginAuthStatus(CODE_FAILURE, RESULT_NO_CARRIER);
        }
    }

    public void setLoadingVisibility(boolean visible) {
        this.loadingVisible = visible;
    }

    /**
     * No authorization page is ever open here, so there is nothing to close.
     */
    public void finishAuthActivity() {
    }
}
