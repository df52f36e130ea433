/*
 * Binds the title bar, refresh layout, banner, scroll view and share image of an
 * AssociationRecruitmentActivity by id from a root view, and clears them again in unbind. No view
 * gets a click listener here, so unbind only has to null the activity's fields.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;

public class AssociationRecruitmentActivity_ViewBinding implements Unbinder {
  private AssociationRecruitmentActivity activity;

  @UiThread
  public AssociationRecruitmentActivity_ViewBinding(AssociationRecruitmentActivity activity) {
    // The window's decor view is the root, so the ids are searched for across the whole layout of
    // the activity.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AssociationRecruitmentActivity_ViewBinding(AssociationRecruitmentActivity activity,
      View source) {
    this.activity = activity;

    // A missing id or a view of another type makes the lookup throw, with the field named in the
    // message.
    activity.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    activity.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    activity.tvUnionShare = Utils.findRequiredViewAsType(source, R.id.tv_union_share, "field 'tvUnionShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationRecruitmentActivity activity = this.activity;
    // The activity reference doubles as a flag: once unbind has nulled it, any further call
    // throws.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.commonBar = null;
    activity.refreshLayout = null;
    activity.banner = null;
    activity.nestedScrollView = null;
    activity.tvUnionShare = null;
  }
}
