/*
 * Wires EventItemActivity's view fields to views in its layout and routes clicks on the two
 * tappable views to the activity's onViewClicked. The constructor fills every field in one pass.
 * If a required id is missing, or its view has the wrong type, ButterKnife's Utils fails with an
 * error that carries the quoted description string. unbind() reverses the work: it nulls the
 * activity's fields, detaches both click listeners and drops its own references. It may run only
 * once per binding.
 */
package com.lanbera.union.ui.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.common.widgets.CommonInfo1View;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class EventItemActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind() clears it, and that null also marks the
   * binding as already released.
   */
  private EventItemActivity target;

  /**
   * The two clickable views are kept here so unbind() can still detach their listeners after the
   * activity's own fields have been nulled.
   */
  private View viewLlUnionMemberGo;
  private View viewTvUnionMemberInvite;

  @UiThread
  public EventItemActivity_ViewBinding(EventItemActivity target) {
    // Searches the whole window's decor view, so the activity must already have set its content
    // view when this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventItemActivity_ViewBinding(final EventItemActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // Each of these views is both a field and a click source, so it is looked up once, cast for
    // the field and then stored for unbind().
    view = Utils.findRequiredView(source, R.id.ll_union_member_go, "field 'llUnionMemberGo' and method 'onViewClicked'");
    target.llUnionMemberGo = Utils.castView(view, R.id.ll_union_member_go, "field 'llUnionMemberGo'", LinearLayout.class);
    viewLlUnionMemberGo = view;
    // ButterKnife's debouncing listener ignores a rapid repeat tap, so one quick double tap
    // reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views share this one handler, so the activity has to tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_union_member_invite, "field 'tvUnionMemberInvite' and method 'onViewClicked'");
    target.tvUnionMemberInvite = Utils.castView(view, R.id.tv_union_member_invite, "field 'tvUnionMemberInvite'", TextView.class);
    viewTvUnionMemberInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSponsorName = Utils.findRequiredViewAsType(source, R.id.tv_sponsor_name, "field 'tvSponsorName'", TextView.class);
    // The field ivponsorView is bound to the society_image_view id.
    target.ivponsorView = Utils.findRequiredViewAsType(source, R.id.society_image_view, "field 'ivponsorView'", KmImageUrlView.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_event_head_info_title, "field 'tvActivityName'", TextView.class);
    target.tvActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_event_head_info_price, "field 'tvActivityPrice'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_event_head_info_img, "field 'imageView'", KmImageUrlView.class);
    target.textMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_union_member_count, "field 'textMemberCount'", TextView.class);
    target.textApplyHead = Utils.findRequiredViewAsType(source, R.id.tv_union_apply_info, "field 'textApplyHead'", TextView.class);
    target.textApplyStore = Utils.findRequiredViewAsType(source, R.id.tv_union_apply_store, "field 'textApplyStore'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textCreatorName = Utils.findRequiredViewAsType(source, R.id.text_creator, "field 'textCreatorName'", TextView.class);
    // The four pay rows (money, number, way, time) use the CommonInfo1View widget, not TextView,
    // so the cast type must match that widget.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_union_pay_money, "field 'tvTotalPrice'", CommonInfo1View.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_union_pay_number, "field 'tvOrderId'", CommonInfo1View.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_union_pay_way, "field 'tvPayStatus'", CommonInfo1View.class);
    target.tvOderTime = Utils.findRequiredViewAsType(source, R.id.tv_union_pay_time, "field 'tvOderTime'", CommonInfo1View.class);
    target.tvCityAddress = Utils.findRequiredViewAsType(source, R.id.tv_city_address, "field 'tvCityAddress'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.text_quantity, "field 'tvQuantity'", TextView.class);
    target.llPlaceContainer = Utils.findRequiredViewAsType(source, R.id.rl_place, "field 'llPlaceContainer'", LinearLayout.class);
    target.llActivityState = Utils.findRequiredViewAsType(source, R.id.activity_state, "field 'llActivityState'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventItemActivity target = this.target;
    // A second unbind() call finds target already null and throws, instead of dereferencing views
    // it released earlier.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the field wipe, so this binding no longer points at the
    // activity whatever happens next.
    this.target = null;

    target.titleBar = null;
    target.llUnionMemberGo = null;
    target.tvUnionMemberInvite = null;
    target.tvSponsorName = null;
    target.ivponsorView = null;
    target.tvActivityName = null;
    target.tvActivityPrice = null;
    target.imageView = null;
    target.textMemberCount = null;
    target.textApplyHead = null;
    target.textApplyStore = null;
    target.textPhone = null;
    target.textCreatorName = null;
    target.tvTotalPrice = null;
    target.tvOrderId = null;
    target.tvPayStatus = null;
    target.tvOderTime = null;
    target.tvCityAddress = null;
    target.tvQuantity = null;
    target.llPlaceContainer = null;
    target.llActivityState = null;

    // Detaching the listeners stops the retained views from holding anonymous listeners that
    // capture the activity.
    viewLlUnionMemberGo.setOnClickListener(null);
    viewLlUnionMemberGo = null;
    viewTvUnionMemberInvite.setOnClickListener(null);
    viewTvUnionMemberInvite = null;
  }
}
