package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup (com.lxj:xpopup, not served here): a drop-down under the anchor view
 * (Builder.atView). The content view covers the screen from the anchor's bottom edge down, shaded;
 * the getImplLayoutId() content sits at its top, full width. A tap on the shade dismisses
 * (dismissOnTouchOutside); a tap above the anchor's bottom reaches onTouchEvent, as in
 * BasePopupView.
 */
public class PartShadowPopupView extends BasePopupView {
    private final int[] anchorLocation = new int[2];
    private final int[] ownLocation = new int[2];

    public PartShadowPopupView(Context context) {
        super(context);
        getPopupContentView().setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View impl = getPopupImplView();
                boolean inImpl = impl != null
                        && event.getX() >= impl.getLeft() && event.getX() <= impl.getRight()
                        && event.getY() >= impl.getTop() && event.getY() <= impl.getBottom();
                if (!inImpl && event.getAction() == MotionEvent.ACTION_UP
                        && popupInfo.isDismissOnTouchOutside) {
                    dismiss();
                }
                return true;
            }
        });
    }

    /** Moves the content view's top to the anchor's bottom edge, in this window's coordinates. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            return;
        }
        anchor.getLocationOnScreen(anchorLocation);
        getLocationOnScreen(ownLocation);
        final View content = getPopupContentView();
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
        int offset = Math.max(0, anchorLocation[1] + anchor.getHeight() - ownLocation[1]);
        if (lp.topMargin != offset) {
            lp.topMargin = offset;
            post(new Runnable() {
                @Override
                public void run() {
                    content.setLayoutParams(lp);
                }
            });
        }
    }
}
