package com.lxj.xpopup.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;

/** Stand-in for XPopup (com.lxj:xpopup, not served here): helpers the popups and the app use. */
public class XPopupUtils {
    private XPopupUtils() {
    }

    /** True when (x, y) lies in rect, edges included. */
    public static boolean isInRect(float x, float y, Rect rect) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The Activity behind a view's context, or null. */
    public static Activity context2Activity(View target) {
        Context context = target.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
