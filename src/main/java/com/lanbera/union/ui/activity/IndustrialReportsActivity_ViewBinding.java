/*
 * Binds IndustrialReportsActivity's title bar, list and refresh layout by id and releases them on
 * unbind.
 */
package com.lanbera.union.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * @ClassName IndustrialReportsActivity_ViewBinding
 */
public class IndustrialReportsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on the first unbind; any later unbind call sees that and throws.
     */
    private IndustrialReportsActivity target;

    @UiThread
    public IndustrialReportsActivity_ViewBinding(IndustrialReportsActivity target) {
        // Searches the window's decor view, so each id can sit anywhere in the activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndustrialReportsActivity_ViewBinding(IndustrialReportsActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes the lookup throw, naming the field in the
        // message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        IndustrialReportsActivity target = this.target;
        // Guards against a second unbind, after which all three activity fields are null.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.titleBar = null;
            target.recyclerView = null;
            target.refreshLayout = null;
        }
    }
}
