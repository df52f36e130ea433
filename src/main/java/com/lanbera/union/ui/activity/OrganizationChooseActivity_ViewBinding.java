/*
 * Binds the title bar, list and refresh layout of OrganizationChooseActivity. There are no click
 * bindings, so unbind only clears these three fields.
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

public class OrganizationChooseActivity_ViewBinding implements Unbinder {
  private OrganizationChooseActivity target;

  @UiThread
  public OrganizationChooseActivity_ViewBinding(OrganizationChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationChooseActivity_ViewBinding(OrganizationChooseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationChooseActivity target = this.target;
    // A second unbind throws IllegalStateException because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
