/*
 * Wires UnionHomeActivity's view fields to the views in its layout with ButterKnife, and sends
 * clicks on tv_union_wx and tv_union_go to the activity's onViewClicked. The constructor looks up
 * each view by id under a root view and stores it straight into the activity's field. A lookup
 * throws if the id is absent or the view has another type. unbind later nulls those same fields
 * and detaches both click listeners, and it can succeed only once per binding.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;

public class UnionHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private UnionHomeActivity target;

  /**
   * Kept only so unbind can remove the listener from tv_union_wx after target.tvUnionWx has
   * already been nulled.
   */
  private View viewTvUnionWx;

  private View viewTvUnionGo;

  @UiThread
  public UnionHomeActivity_ViewBinding(UnionHomeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnionHomeActivity_ViewBinding(final UnionHomeActivity target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
    target.ttUnionImage = Utils.findRequiredViewAsType(source, R.id.tt_union_image, "field 'ttUnionImage'", KmImageUrlView.class);
    target.tvUnionName = Utils.findRequiredViewAsType(source, R.id.tv_union_name, "field 'tvUnionName'", TextView.class);
    target.tvUnionTag = Utils.findRequiredViewAsType(source, R.id.tv_union_tag, "field 'tvUnionTag'", TextView.class);
    target.tvUnionCredit = Utils.findRequiredViewAsType(source, R.id.tv_union_credit, "field 'tvUnionCredit'", TextView.class);
    target.tvUnionIndustry = Utils.findRequiredViewAsType(source, R.id.tv_union_industry, "field 'tvUnionIndustry'", TextView.class);
    // The view is first found untyped so the same reference can be cast into the field, keep a
    // listener and be saved for unbind. The description names both the field and the method, so a
    // missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_union_wx, "field 'tvUnionWx' and method 'onViewClicked'");
    target.tvUnionWx = Utils.castView(view, R.id.tv_union_wx, "field 'tvUnionWx'", TextView.class);
    viewTvUnionWx = view;
    // DebouncingOnClickListener ignores repeat clicks until a reset it posts to the main thread
    // runs, so a fast double tap reaches onViewClicked once. Both views call the same
    // onViewClicked and pass the clicked view as v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_union_go, "field 'tvUnionGo' and method 'onViewClicked'");
    target.tvUnionGo = Utils.castView(view, R.id.tv_union_go, "field 'tvUnionGo'", TextView.class);
    viewTvUnionGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUnionQrCode = Utils.findRequiredViewAsType(source, R.id.tv_union_qr_code, "field 'tvUnionQrCode'", ImageView.class);
    target.tvUnionShare = Utils.findRequiredViewAsType(source, R.id.tv_union_share, "field 'tvUnionShare'", ImageView.class);
    target.commonTabLayoutUnion = Utils.findRequiredViewAsType(source, R.id.common_tab_layout_union, "field 'commonTabLayoutUnion'", CommonTabLayout.class);
    target.bannerUnion = Utils.findRequiredViewAsType(source, R.id.banner_union, "field 'bannerUnion'", Banner.class);
    target.linIndustry = Utils.findRequiredViewAsType(source, R.id.lin_Industry, "field 'linIndustry'", LinearLayout.class);
    target.linFilter = Utils.findRequiredViewAsType(source, R.id.lin_Filter, "field 'linFilter'", LinearLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout_1, "field 'llLayout1'", LinearLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    // The field imageUrlView is bound to the id img_Background, so trace this view by its id, not
    // by the field name.
    target.imageUrlView = Utils.findRequiredViewAsType(source, R.id.img_Background, "field 'imageUrlView'", KmImageUrlView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.linNews = Utils.findRequiredViewAsType(source, R.id.lin_News, "field 'linNews'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnionHomeActivity target = this.target;
    // target is copied to a local and the field is cleared before anything else. A repeated call
    // therefore hits this check and throws instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.refreshLayout = null;
    target.commonBar = null;
    target.ttUnionImage = null;
    target.tvUnionName = null;
    target.tvUnionTag = null;
    target.tvUnionCredit = null;
    target.tvUnionIndustry = null;
    target.tvUnionWx = null;
    target.tvUnionGo = null;
    target.tvUnionQrCode = null;
    target.tvUnionShare = null;
    target.commonTabLayoutUnion = null;
    target.bannerUnion = null;
    target.linIndustry = null;
    target.linFilter = null;
    target.llLayout1 = null;
    target.coordinator = null;
    target.imageUrlView = null;
    target.relative = null;
    target.linNews = null;

    // Listeners are removed through the saved views because target.tvUnionWx and tvUnionGo are
    // already null here. Each anonymous listener captures the activity, so leaving them on the
    // views would keep the activity reachable from those views.
    viewTvUnionWx.setOnClickListener(null);
    viewTvUnionWx = null;
    viewTvUnionGo.setOnClickListener(null);
    viewTvUnionGo = null;
  }
}
