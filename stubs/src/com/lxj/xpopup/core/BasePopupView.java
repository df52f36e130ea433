package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Stand-in for XPopup (com.lxj:xpopup, not served here): base of all popups. The popup is a
 * full-screen FrameLayout shown as the content of a FullScreenDialog. Its only child is the
 * content view (getPopupContentView), which holds the implementation view inflated from
 * getImplLayoutId() (getPopupImplView). On the first show() it calls initPopupContent() and then
 * onCreate(); show and dismiss run on the main thread (a call from another thread is posted there),
 * with no animation unless getPopupAnimator() supplies one.
 */
public abstract class BasePopupView extends FrameLayout {
    static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    public FullScreenDialog dialog;
    protected PopupAnimator popupContentAnimator;
    protected boolean isCreated = false;
    private boolean showing;
    private float downX;
    private float downY;
    private final int touchSlop;
    private LifecycleEventObserver lifecycleObserver;

    public BasePopupView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addView(new ContentLayout(context));
    }

    public BasePopupView show() {
        if (postToMain(this::show)) {
            return this;
        }
        Activity activity = XPopupUtils.context2Activity(this);
        if (showing || (activity != null && activity.isFinishing())) {
            return this;
        }
        if (!isCreated) {
            isCreated = true;
            setUpContentView();
            initPopupContent();
            View impl = getPopupImplView();
            if (impl != null) {
                ViewGroup.LayoutParams lp = impl.getLayoutParams();
                if (getPopupWidth() > 0) {
                    lp.width = getPopupWidth();
                }
                if (getPopupHeight() > 0) {
                    lp.height = getPopupHeight();
                }
                impl.setLayoutParams(lp);
            }
            onCreate();
        }
        if (dialog == null) {
            dialog = new FullScreenDialog(getContext()).setContent(this);
        }
        dialog.setCancelable(popupInfo.isDismissOnBackPressed);
        if (!popupInfo.isRequestFocus) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        watchLifecycle();
        showing = true;
        dialog.show();
        popupContentAnimator = popupInfo.customAnimator != null
                ? popupInfo.customAnimator : getPopupAnimator();
        if (popupContentAnimator != null) {
            popupContentAnimator.targetView = getPopupContentView();
            popupContentAnimator.initAnimator();
            popupContentAnimator.animateShow();
        }
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (postToMain(this::dismiss)) {
            return;
        }
        if (!showing) {
            return;
        }
        showing = false;
        // The popup closes at once here, unlike XPopup, which runs the dismiss animation first and
        // only then finishes the dismiss.
        if (popupContentAnimator != null) {
            popupContentAnimator.animateDismiss();
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Off the main thread, posts the call to the main thread and says so. */
    private boolean postToMain(Runnable call) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(call);
        return true;
    }

    public boolean isShow() {
        return showing;
    }

    /** Closes the popup's window for good; a later show() opens a new one. */
    public void destroy() {
        showing = false;
        if (dialog != null) {
            dialog.contentView = null;
            dialog.dismiss();
            dialog = null;
        }
        if (lifecycleObserver != null && getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleObserver = null;
    }

    /** Runs when the host Activity is destroyed. */
    public void onDestroy() {
        destroy();
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public View getPopupImplView() {
        return ((ViewGroup) getPopupContentView()).getChildAt(0);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Width for the implementation view; 0 keeps the layout's own. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Height for the implementation view; 0 keeps the layout's own. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Upper bound on the content width; 0 means none. */
    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    /** Upper bound on the content height; 0 means none. */
    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /**
     * This returns null, so the built-in popups never animate here, unlike XPopup, whose popups
     * animate by default.
     */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** Inflates getImplLayoutId() into the content view; runs once, before onCreate(). */
    protected void initPopupContent() {
        ViewGroup content = (ViewGroup) getPopupContentView();
        if (getImplLayoutId() > 0 && content.getChildCount() == 0) {
            content.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), content, false));
        }
    }

    /** Runs once, after the implementation view is in place: find and set up views here. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** A tap outside the content view dismisses (dismissOnTouchOutside) and may pass through. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getPopupContentView();
        boolean inside = event.getX() >= content.getLeft() && event.getX() <= content.getRight()
                && event.getY() >= content.getTop() && event.getY() <= content.getBottom();
        if (!inside) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    passClickThrough(event);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    float distance = (float) Math.hypot(event.getX() - downX, event.getY() - downY);
                    passClickThrough(event);
                    if (distance < touchSlop && popupInfo.isDismissOnTouchOutside) {
                        dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    private void passClickThrough(MotionEvent event) {
        if (popupInfo.isClickThrough && dialog != null) {
            dialog.passClick(event);
        }
    }

    /** Places the content view for the popup type: bottom sheet, drop-down under the anchor, or centred. */
    private void setUpContentView() {
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        View content = getPopupContentView();
        if (this instanceof PartShadowPopupView) {
            content.setLayoutParams(new LayoutParams(match, match, Gravity.TOP));
            if (popupInfo.hasShadowBg) {
                content.setBackgroundColor(SHADOW_COLOR);
            }
            return;
        }
        if (this instanceof BottomPopupView) {
            content.setLayoutParams(new LayoutParams(match, wrap, Gravity.BOTTOM));
        } else {
            content.setLayoutParams(new LayoutParams(wrap, wrap, Gravity.CENTER));
        }
        if (popupInfo.hasShadowBg) {
            // The dim backdrop is set once as a fixed colour, unlike XPopup, which fades the
            // shadow in and out.
            setBackgroundColor(SHADOW_COLOR);
        }
    }

    private void watchLifecycle() {
        if (lifecycleObserver == null && getContext() instanceof LifecycleOwner) {
            lifecycleObserver = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        onDestroy();
                    }
                }
            };
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    /** The content view: a FrameLayout that keeps itself and its child within getMaxWidth()/getMaxHeight(). */
    private class ContentLayout extends FrameLayout {
        ContentLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
        }

        /** A child of a fixed size beyond the cap is measured again within it, so it is laid out, not clipped. */
        @Override
        protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
            super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int maxWidth = getMaxWidth() - lp.leftMargin - lp.rightMargin;
            int maxHeight = getMaxHeight() - lp.topMargin - lp.bottomMargin;
            if (getMaxWidth() > 0 && child.getMeasuredWidth() > maxWidth) {
                child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY), getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed, lp.height));
            }
            if (getMaxHeight() > 0 && child.getMeasuredHeight() > maxHeight) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
            }
        }

        private int limit(int spec, int max) {
            int mode = MeasureSpec.getMode(spec);
            if (max <= 0 || (mode != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) <= max)) {
                return spec;
            }
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? mode : MeasureSpec.AT_MOST);
        }
    }
}
