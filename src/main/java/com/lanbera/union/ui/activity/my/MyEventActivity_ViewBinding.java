/*
 * Fills the title bar, list and refresh container fields of MyEventActivity by looking each one up
 * by id under a root view, and sets them to null on unbind. MyEventActivity's initView uses all
 * three, so the binding must run first.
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

public class MyEventActivity_ViewBinding implements Unbinder {
  private MyEventActivity target;

  @UiThread
  public MyEventActivity_ViewBinding(MyEventActivity target) {
    // The one-argument form searches the window's decor view, which requires the content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEventActivity_ViewBinding(MyEventActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not of the requested type, naming the
    // field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEventActivity target = this.target;
    // Once bindings are cleared, a further unbind call throws rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
