/*
 * Connects IndustrySearchActivity's annotated view fields to views found by id under a root view,
 * and attaches the delete icon's click handler; unbind undoes all of it. Each lookup throws if the
 * id is missing or the view has the wrong type.
 */
package com.lanbera.union.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanbera.union.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class IndustrySearchActivity_ViewBinding implements Unbinder {
  private IndustrySearchActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View imgDeleteView;

  @UiThread
  public IndustrySearchActivity_ViewBinding(IndustrySearchActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustrySearchActivity_ViewBinding(final IndustrySearchActivity target, View source) {
    this.target = target;

    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_Layout, "field 'flowLayout'", TagFlowLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
    View view = Utils.findRequiredView(source, R.id.img_Delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.img_Delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    // Debounced, so a rapid double tap on the delete icon calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_Search, "field 'linSearch'", LinearLayout.class);
    target.linOther = Utils.findRequiredViewAsType(source, R.id.lin_Other, "field 'linOther'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.re1 = Utils.findRequiredViewAsType(source, R.id.re1, "field 're1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustrySearchActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.commonBar = null;
    target.imgDelete = null;
    target.linSearch = null;
    target.linOther = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.re1 = null;

    // Removing the listener stops the view from calling back into an activity whose fields are now
    // null.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
