/*
 * Binds the three views MyCollectFragment uses (list, refresh layout and root layout) from its
 * inflated layout into the fragment's fields. unbind sets them back to null, and a second unbind
 * throws.
 */
package com.lanbera.union.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCollectFragment_ViewBinding implements Unbinder {
  private MyCollectFragment target;

  @UiThread
  public MyCollectFragment_ViewBinding(MyCollectFragment target, View source) {
    this.target = target;

    // Each call fails with the named field in its message if the id is missing from source or is
    // not of the requested class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linRootView = Utils.findRequiredViewAsType(source, R.id.lin_RootView, "field 'linRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind sees null and throws rather than
    // clearing twice.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.linRootView = null;
  }
}
