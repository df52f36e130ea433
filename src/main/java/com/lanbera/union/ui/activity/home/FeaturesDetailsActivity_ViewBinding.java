/*
 * Binds the title bar and recycler view of a FeaturesDetailsActivity by id and nulls them again in
 * unbind. A missing id or a view of the wrong type makes the constructor throw.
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

public class FeaturesDetailsActivity_ViewBinding implements Unbinder {
  private FeaturesDetailsActivity activity;

  @UiThread
  public FeaturesDetailsActivity_ViewBinding(FeaturesDetailsActivity activity) {
    // With the decor view as root, the ids are looked up across the whole window content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FeaturesDetailsActivity_ViewBinding(FeaturesDetailsActivity activity, View source) {
    this.activity = activity;

    activity.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturesDetailsActivity activity = this.activity;
    // A second unbind throws, since the first call nulled the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.commonBar = null;
    activity.recyclerView = null;
  }
}
