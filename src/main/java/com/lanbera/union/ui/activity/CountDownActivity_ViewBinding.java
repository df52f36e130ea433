/*
 * Binds CountDownActivity's image and three text views by id and nulls them again when unbound.
 */
package com.lanbera.union.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;

/**
 * @ClassName CountDownActivity_ViewBinding
 */
public class CountDownActivity_ViewBinding implements Unbinder {
    /**
     * Cleared on the first unbind, which makes a second unbind throw.
     */
    private CountDownActivity target;

    @UiThread
    public CountDownActivity_ViewBinding(CountDownActivity target) {
        // Uses the decor view, so ids are searched across the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CountDownActivity_ViewBinding(CountDownActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field in the message, if the id is
        // absent or the view has another type.
        target.ivCountDownTip = Utils.findRequiredViewAsType(source, R.id.iv_count_down_tip, "field 'ivCountDownTip'", ImageView.class);
        target.tvCountDownTip1 = Utils.findRequiredViewAsType(source, R.id.tv_count_down_tip1, "field 'tvCountDownTip1'", TextView.class);
        target.tvCountDownTip2 = Utils.findRequiredViewAsType(source, R.id.tv_count_down_tip2, "field 'tvCountDownTip2'", TextView.class);
        target.tvCountDownTip3 = Utils.findRequiredViewAsType(source, R.id.tv_count_down_tip3, "field 'tvCountDownTip3'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CountDownActivity target = this.target;
        // The check makes unbind a one-time call; after it, the activity's view fields are null.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.ivCountDownTip = null;
            target.tvCountDownTip1 = null;
            target.tvCountDownTip2 = null;
            target.tvCountDownTip3 = null;
        }
    }
}
