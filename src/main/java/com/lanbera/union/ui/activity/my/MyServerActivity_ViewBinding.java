/*
 * Assigns MyServerActivity's title bar, list and refresh layout fields from the views with
 * matching ids, and sets them back to null in unbind. The one-argument constructor searches the
 * activity's decor view, so the content view must already be set.
 */
package com.lanbera.union.ui.activity.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MyServerActivity_ViewBinding implements Unbinder {
    private MyServerActivity target;

    @UiThread
    public MyServerActivity_ViewBinding(MyServerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyServerActivity_ViewBinding(MyServerActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is missing or the view has a
        // different type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyServerActivity target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
