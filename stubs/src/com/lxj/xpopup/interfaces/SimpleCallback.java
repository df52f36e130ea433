package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup (com.lxj:xpopup, not served here): popup life-cycle callback set with
 * XPopup.Builder.setPopupCallback. onShow runs once the popup is on screen, onDismiss once it has
 * been closed (before its window is removed).
 */
public class SimpleCallback {
    /**
     * Real SimpleCallback has more hooks, such as beforeShow and onBackPressed; this stub has only
     * these two.
     */
    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }
}
