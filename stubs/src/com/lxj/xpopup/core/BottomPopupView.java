package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Stand-in for XPopup (com.lxj:xpopup, not served here): a popup whose getImplLayoutId() content
 * is full-width at the bottom of the screen.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }
}
