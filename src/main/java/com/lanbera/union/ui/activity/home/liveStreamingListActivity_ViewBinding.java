/*
 * Binds liveStreamingListActivity's title bar and RecyclerView by id, and clears both on unbind.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class liveStreamingListActivity_ViewBinding implements Unbinder {
  private liveStreamingListActivity target;

  @UiThread
  public liveStreamingListActivity_ViewBinding(liveStreamingListActivity target) {
    // Delegates with the decor view as root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public liveStreamingListActivity_ViewBinding(liveStreamingListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another type, and names the
    // field in the message.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    liveStreamingListActivity target = this.target;
    // Guards against unbinding twice; target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.recyclerView = null;
  }
}
