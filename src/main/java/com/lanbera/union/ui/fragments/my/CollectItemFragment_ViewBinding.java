/*
 * Binds CollectItemFragment's two view fields: the constructor looks each view up by id in source
 * and stores it in target. unbind clears those fields and drops target, so it may be called once.
 */
package com.lanbera.union.ui.fragments.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectItemFragment_ViewBinding implements Unbinder {
  private CollectItemFragment target;

  @UiThread
  public CollectItemFragment_ViewBinding(CollectItemFragment target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not of the given type; the quoted text names
    // the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectItemFragment target = this.target;
    // A second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
