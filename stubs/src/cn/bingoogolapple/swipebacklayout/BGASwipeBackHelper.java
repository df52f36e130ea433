/*
 * Stand-in for cn.bingoogolapple:bga-swipebacklayout (not served here): BGASwipeBackHelper closes
 * the activity with the library's transition animations (res/anim/bga_sbl_*). It offers no
 * edge-swipe gesture, so its gesture settings have no effect, the Delegate's swipe callbacks are
 * never called and isSliding() is always false.
 */
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class BGASwipeBackHelper {

    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private final Activity activity;

    /** delegate is not called back: there is no gesture to report on. */
    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        // Unlike the library, whose constructor puts the activity's content inside its swipe-back
        // layout when the delegate supports swiping, this constructor keeps only the activity and
        // changes no views.
        this.activity = activity;
    }

    // The settings below only shape the swipe gesture, which this stand-in does not have; they
    // are accepted and have no effect.

    public BGASwipeBackHelper setSwipeBackEnable(boolean swipeBackEnable) {
        return this;
    }

    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean isOnlyTrackingLeftEdge) {
        return this;
    }

    public BGASwipeBackHelper setIsWeChatStyle(boolean isWeChatStyle) {
        return this;
    }

    public BGASwipeBackHelper setShadowResId(int shadowResId) {
        return this;
    }

    public BGASwipeBackHelper setIsNeedShowShadow(boolean isNeedShowShadow) {
        return this;
    }

    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean isShadowAlphaGradient) {
        return this;
    }

    public BGASwipeBackHelper setSwipeBackThreshold(float threshold) {
        return this;
    }

    public BGASwipeBackHelper setIsNavigationBarOverlap(boolean overlap) {
        return this;
    }

    /** Always false: this stand-in has no swipe gesture. */
    public boolean isSliding() {
        return false;
    }

    /** Closes the activity with the backward animation. */
    public void backward() {
        closeKeyboard();
        activity.finish();
        activity.overridePendingTransition(R.anim.bga_sbl_activity_backward_enter,
                R.anim.bga_sbl_activity_backward_exit);
    }

    /** Closes the activity with the swipe-back animation. */
    public void swipeBackward() {
        closeKeyboard();
        activity.finish();
        activity.overridePendingTransition(R.anim.bga_sbl_activity_swipeback_enter,
                R.anim.bga_sbl_activity_swipeback_exit);
    }

    private void closeKeyboard() {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
