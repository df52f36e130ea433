package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * Stand-in for XPopup (com.lxj:xpopup, not served here): the full-screen, transparent Dialog a
 * popup is shown in (BasePopupView.dialog). Closing the dialog (Back key, or a direct dismiss())
 * dismisses the popup too.
 */
public class FullScreenDialog extends Dialog {
    BasePopupView contentView;

    public FullScreenDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    public FullScreenDialog setContent(BasePopupView view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        contentView = view;
        setContentView(view);
        return this;
    }

    /** Back key (cancel) and direct calls close the popup first; it then closes this dialog. */
    @Override
    public void dismiss() {
        if (contentView != null && contentView.isShow()) {
            contentView.dismiss();
            return;
        }
        super.dismiss();
    }

    /** Hands a touch on the popup's backdrop to the Activity underneath (click-through). */
    public void passClick(MotionEvent event) {
        Activity activity = contentView == null ? null : XPopupUtils.context2Activity(contentView);
        if (activity != null) {
            activity.dispatchTouchEvent(event);
        }
    }
}
