package com.lxj.xpopup.core;

import android.content.Context;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * Stand-in for XPopup (com.lxj:xpopup, not served here): a popup whose getImplLayoutId() content
 * sits in the middle of the screen, at most 80% of the screen wide unless maxWidth is set.
 */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        int max = super.getMaxWidth();
        return max > 0 ? max : (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }
}
