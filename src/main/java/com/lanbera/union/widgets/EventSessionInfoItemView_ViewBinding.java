/*
 * Binds EventSessionInfoItemView's three annotated fields to their views by id and nulls them on
 * unbind. ButterKnife.bind in the item view's initView uses this class. findRequiredViewAsType
 * throws if an id is missing or its view has a different type.
 */
package com.lanbera.union.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.common.widgets.CommonInfo1View;
import com.lanbera.union.R;

public class EventSessionInfoItemView_ViewBinding implements Unbinder {
    private EventSessionInfoItemView target;

    @UiThread
    public EventSessionInfoItemView_ViewBinding(EventSessionInfoItemView target) {
        // With one argument, the target is also the view that gets searched, which fits a layout
        // inflated into the target itself.
        this(target, target);
    }

    @UiThread
    public EventSessionInfoItemView_ViewBinding(EventSessionInfoItemView target, View source) {
        this.target = target;

        target.tvSessionInfoCity = Utils.findRequiredViewAsType(source, R.id.tv_session_info_city, "field 'tvSessionInfoCity'", TextView.class);
        target.tvSessionInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_session_info_time, "field 'tvSessionInfoTime'", CommonInfo1View.class);
        target.tvSessionInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_session_info_address, "field 'tvSessionInfoAddress'", CommonInfo1View.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventSessionInfoItemView target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSessionInfoCity = null;
        target.tvSessionInfoTime = null;
        target.tvSessionInfoAddress = null;
    }
}
