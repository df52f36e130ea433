/*
 * Finds the three views a ModelFragment uses inside its inflated layout and writes them into the
 * fragment's fields, and unbind later clears those fields so the fragment stops holding the views.
 * Each binding can be unbound only once, because a second call throws.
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

public class ModelFragment_ViewBinding implements Unbinder {
  private ModelFragment target;

  @UiThread
  public ModelFragment_ViewBinding(ModelFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given type, and the quoted field
    // name appears in the failure message if it does not.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linRootView = Utils.findRequiredViewAsType(source, R.id.lin_RootView, "field 'linRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind sees null and throws instead of
    // running twice.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.linRootView = null;
  }
}
