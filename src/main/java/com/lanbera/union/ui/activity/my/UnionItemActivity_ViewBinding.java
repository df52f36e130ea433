/*
 * Connects UnionItemActivity's annotated view fields and its two refusal-button clicks to views
 * found under a source view, and undoes both in unbind. The constructor looks up each view by id
 * and casts it to the field's type, failing immediately if one is missing. The retry and delete
 * views also get a debouncing click listener that calls the activity's onViewClicked. unbind nulls
 * the target and every field, then detaches both listeners, and may run only once per binding.
 */
package com.lanbera.union.ui.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.common.widgets.CommonInfo1View;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UnionItemActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the binding as already cleared.
   */
  private UnionItemActivity target;

  /**
   * The two click views are kept separately so unbind can remove their listeners after the
   * target's fields have already been nulled.
   */
  private View viewRefuseActionRetry;

  private View viewRefuseActionDelete;

  @UiThread
  public UnionItemActivity_ViewBinding(UnionItemActivity target) {
    // With only an activity given, the window's decor view becomes the search root, so any id
    // inside the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it and call onViewClicked
   * on it.
   */
  @UiThread
  public UnionItemActivity_ViewBinding(final UnionItemActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or the view is not of the given class. A layout change therefore surfaces at binding
    // time rather than as a later NullPointerException.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.llStatusAudit = Utils.findRequiredViewAsType(source, R.id.ll_status_audit, "field 'llStatusAudit'", LinearLayout.class);
    target.llStatusPay = Utils.findRequiredViewAsType(source, R.id.ll_status_pay, "field 'llStatusPay'", LinearLayout.class);
    target.llStatusRefuse = Utils.findRequiredViewAsType(source, R.id.ll_status_refuse, "field 'llStatusRefuse'", LinearLayout.class);
    target.imageKmImageUrlView = Utils.findRequiredViewAsType(source, R.id.image_KmImageUrlView, "field 'imageKmImageUrlView'", KmImageUrlView.class);
    target.tvUnionName = Utils.findRequiredViewAsType(source, R.id.tv_union_name, "field 'tvUnionName'", TextView.class);
    target.tvUnionTag = Utils.findRequiredViewAsType(source, R.id.tv_union_tag, "field 'tvUnionTag'", TextView.class);
    target.tvUnionIndustry = Utils.findRequiredViewAsType(source, R.id.tv_union_industry, "field 'tvUnionIndustry'", TextView.class);
    target.tvUnionWx = Utils.findRequiredViewAsType(source, R.id.tv_union_wx, "field 'tvUnionWx'", TextView.class);
    target.tvUnionGo = Utils.findRequiredViewAsType(source, R.id.tv_union_go, "field 'tvUnionGo'", TextView.class);
    target.clUnionHeadInfo = Utils.findRequiredViewAsType(source, R.id.cl_union_head_info, "field 'clUnionHeadInfo'", ConstraintLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout_1, "field 'llLayout1'", LinearLayout.class);
    target.tvMyUnionUnit = Utils.findRequiredViewAsType(source, R.id.tv_my_union_unit, "field 'tvMyUnionUnit'", TextView.class);
    target.tvMyUnionUpdateExpire = Utils.findRequiredViewAsType(source, R.id.tv_my_union_update_expire, "field 'tvMyUnionUpdateExpire'", TextView.class);
    target.tvMyUnionJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_my_union_join_time, "field 'tvMyUnionJoinTime'", TextView.class);
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout_2, "field 'llLayout2'", LinearLayout.class);
    target.tvMyUnionInfo = Utils.findRequiredViewAsType(source, R.id.tv_my_union_info, "field 'tvMyUnionInfo'", TextView.class);
    target.tvMyUnionStore = Utils.findRequiredViewAsType(source, R.id.tv_my_union_store, "field 'tvMyUnionStore'", TextView.class);
    target.tvMyUnionName = Utils.findRequiredViewAsType(source, R.id.tv_my_union_name, "field 'tvMyUnionName'", CommonInfo1View.class);
    target.tvMyUnionPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_union_phone, "field 'tvMyUnionPhone'", CommonInfo1View.class);
    target.tvMyUnionCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_my_union_create_time, "field 'tvMyUnionCreateTime'", CommonInfo1View.class);
    target.llUnionInfo = Utils.findRequiredViewAsType(source, R.id.ll_union_info, "field 'llUnionInfo'", LinearLayout.class);
    target.tvMyUnionServer = Utils.findRequiredViewAsType(source, R.id.tv_my_union_server, "field 'tvMyUnionServer'", TextView.class);
    target.tvMyUnionServerTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_union_server_title, "field 'tvMyUnionServerTitle'", TextView.class);
    target.llUnionServer = Utils.findRequiredViewAsType(source, R.id.ll_union_server, "field 'llUnionServer'", LinearLayout.class);
    target.llUnionPayMoney = Utils.findRequiredViewAsType(source, R.id.ll_union_pay_money, "field 'llUnionPayMoney'", RelativeLayout.class);
    target.tvUnionRenewMoney = Utils.findRequiredViewAsType(source, R.id.tv_union_renew_money, "field 'tvUnionRenewMoney'", TextView.class);
    // Click targets are found untyped first, so the same View can be cast into the field, stored
    // for unbind, and given a listener; the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_refuse_action_retry, "field 'tvRefuseActionRetry' and method 'onViewClicked'");
    target.tvRefuseActionRetry = Utils.castView(view, R.id.tv_refuse_action_retry, "field 'tvRefuseActionRetry'", TextView.class);
    viewRefuseActionRetry = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, then forwards to
    // onViewClicked, which tells retry from delete by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse_action_delete, "field 'tvRefuseActionDelete' and method 'onViewClicked'");
    target.tvRefuseActionDelete = Utils.castView(view, R.id.tv_refuse_action_delete, "field 'tvRefuseActionDelete'", TextView.class);
    viewRefuseActionDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llUnionRefuseAction = Utils.findRequiredViewAsType(source, R.id.ll_union_refuse_action, "field 'llUnionRefuseAction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnionItemActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referencing the activity even though the
    // rest of the method keeps using the local copy.
    this.target = null;

    // Nulls each view field so the activity stops referencing views from the old hierarchy.
    target.titleBar = null;
    target.llStatusAudit = null;
    target.llStatusPay = null;
    target.llStatusRefuse = null;
    target.imageKmImageUrlView = null;
    target.tvUnionName = null;
    target.tvUnionTag = null;
    target.tvUnionIndustry = null;
    target.tvUnionWx = null;
    target.tvUnionGo = null;
    target.clUnionHeadInfo = null;
    target.llLayout1 = null;
    target.tvMyUnionUnit = null;
    target.tvMyUnionUpdateExpire = null;
    target.tvMyUnionJoinTime = null;
    target.llLayout2 = null;
    target.tvMyUnionInfo = null;
    target.tvMyUnionStore = null;
    target.tvMyUnionName = null;
    target.tvMyUnionPhone = null;
    target.tvMyUnionCreateTime = null;
    target.llUnionInfo = null;
    target.tvMyUnionServer = null;
    target.tvMyUnionServerTitle = null;
    target.llUnionServer = null;
    target.llUnionPayMoney = null;
    target.tvUnionRenewMoney = null;
    target.tvRefuseActionRetry = null;
    target.tvRefuseActionDelete = null;
    target.llUnionRefuseAction = null;

    // Removing the listeners drops the anonymous classes, which still hold the activity through
    // the captured target.
    viewRefuseActionRetry.setOnClickListener(null);
    viewRefuseActionRetry = null;
    viewRefuseActionDelete.setOnClickListener(null);
    viewRefuseActionDelete = null;
  }
}
