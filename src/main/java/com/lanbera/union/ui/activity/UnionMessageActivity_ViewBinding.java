/*
 * Looks up the four views of UnionMessageActivity by id under a root view and assigns them to its
 * fields, then sets those fields back to null in unbind. The one-argument constructor uses the
 * window's decor view as the root. Each lookup throws, naming the field, if the view is missing or
 * of the wrong type, and unbind may run only once.
 */
package com.lanbera.union.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UnionMessageActivity_ViewBinding implements Unbinder {
  private UnionMessageActivity activity;

  @UiThread
  public UnionMessageActivity_ViewBinding(UnionMessageActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UnionMessageActivity_ViewBinding(UnionMessageActivity activity, View source) {
    this.activity = activity;
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnionMessageActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The activity reference is dropped first, so a second unbind call reaches the exception
    // above.
    this.activity = null;
    activity.recyclerView = null;
    activity.commonBar = null;
    activity.refreshLayout = null;
    activity.constraint = null;
  }
}
