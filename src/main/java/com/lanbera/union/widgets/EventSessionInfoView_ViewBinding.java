/*
 * Binds EventSessionInfoView's title, item container and online row fields by id when
 * ButterKnife.bind runs in its initView, and nulls them on unbind. findRequiredViewAsType throws
 * if an id is absent or its view has a different type, so the layout must provide all three.
 */
package com.lanbera.union.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.common.widgets.CommonInfo1View;
import com.lanbera.union.R;

public class EventSessionInfoView_ViewBinding implements Unbinder {
    private EventSessionInfoView target;

    /**
     * The target is its own source view because the layout is inflated into it.
     */
    @UiThread
    public EventSessionInfoView_ViewBinding(EventSessionInfoView target) {
        this(target, target);
    }

    @UiThread
    public EventSessionInfoView_ViewBinding(EventSessionInfoView target, View source) {
        this.target = target;

        target.tvSessionInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_session_info_title, "field 'tvSessionInfoTitle'", TextView.class);
        target.llSessionInfoItem = Utils.findRequiredViewAsType(source, R.id.ll_session_info_item, "field 'llSessionInfoItem'", LinearLayout.class);
        target.tvSessionInfoOnline = Utils.findRequiredViewAsType(source, R.id.tv_session_info_online, "field 'tvSessionInfoOnline'", CommonInfo1View.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventSessionInfoView target = this.target;
        // target also marks whether the fields are bound: it is nulled on the first unbind, so a
        // second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSessionInfoTitle = null;
        target.llSessionInfoItem = null;
        target.tvSessionInfoOnline = null;
    }
}
