/*
 * Binds the views of the event payment screen to fields of an EventPayActivity and sends taps on
 * three of them to its onViewClicked method. The constructor looks up each view by id under a root
 * view and stores it on the activity. For the three clickable views it also keeps a reference of
 * its own, so unbind can detach their listeners later. unbind must run once; after it, every bound
 * field on the activity is null, and a second call throws.
 */
package com.lanbera.union.ui.activity.event;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.common.widgets.CommonInfo1View;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;
import com.lanbera.union.widgets.AmountView;
import com.lanbera.union.widgets.EventSessionInfoView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class EventPayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks bindings that have already
   * been released.
   */
  private EventPayActivity target;

  /**
   * Kept apart from the activity's typed fields so unbind can still remove the click listener
   * after it has nulled those fields.
   */
  private View clUnionCompanyInfoView;

  private View tvPayMoneyView;

  private View textFreeApplyView;

  @UiThread
  public EventPayActivity_ViewBinding(EventPayActivity target) {
    // Uses the window's decor view as the root, so each id is searched for across the whole
    // inflated layout of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventPayActivity_ViewBinding(final EventPayActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the message
    // names the field, so the layout and the fields must change together.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.text_title_header, "field 'tvHeader'", TextView.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'imageHeader'", KmImageUrlView.class);
    target.ivEventHeadInfoImg = Utils.findRequiredViewAsType(source, R.id.iv_event_head_info_img, "field 'ivEventHeadInfoImg'", KmImageUrlView.class);
    target.tvEventHeadInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_head_info_title, "field 'tvEventHeadInfoTitle'", TextView.class);
    target.tvEventHeadInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_event_head_info_price, "field 'tvEventHeadInfoPrice'", TextView.class);
    target.llEventSessionInfo = Utils.findRequiredViewAsType(source, R.id.ll_event_session_info, "field 'llEventSessionInfo'", LinearLayout.class);
    target.esPayInfoView = Utils.findRequiredViewAsType(source, R.id.es_pay_info_view, "field 'esPayInfoView'", EventSessionInfoView.class);
    target.avTicketsCount = Utils.findRequiredViewAsType(source, R.id.av_tickets_count, "field 'avTicketsCount'", AmountView.class);
    target.tvUnionCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_union_company_info, "field 'tvUnionCompanyInfo'", TextView.class);
    target.tvUnionCompanyStore = Utils.findRequiredViewAsType(source, R.id.tv_union_company_store, "field 'tvUnionCompanyStore'", TextView.class);
    target.tvUnionCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_union_company_name, "field 'tvUnionCompanyName'", CommonInfo1View.class);
    target.tvUnionCompanyPhone = Utils.findRequiredViewAsType(source, R.id.tv_union_company_phone, "field 'tvUnionCompanyPhone'", CommonInfo1View.class);
    // The view is found untyped first because it serves both as the typed field and as the click
    // target; the description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.cl_union_company_info, "field 'clUnionCompanyInfo' and method 'onViewClicked'");
    target.clUnionCompanyInfo = Utils.castView(view, R.id.cl_union_company_info, "field 'clUnionCompanyInfo'", ConstraintLayout.class);
    clUnionCompanyInfoView = view;
    // The debouncing listener drops repeat taps that arrive before the previous one is handled, so
    // a quick double tap reaches onViewClicked once. The activity tells the three sources apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pay button follows the same pattern and shares the single onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney' and method 'onViewClicked'");
    target.tvPayMoney = Utils.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    tvPayMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlUnionBottomPay = Utils.findRequiredViewAsType(source, R.id.rl_union_bottom_pay, "field 'rlUnionBottomPay'", RelativeLayout.class);
    target.tvLeftCount = Utils.findRequiredViewAsType(source, R.id.text_left_count, "field 'tvLeftCount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'tvHint'", TextView.class);
    // The free-apply view is cast to AppCompatTextView, so the view at this id in the layout must
    // be that type or a subclass.
    view = Utils.findRequiredView(source, R.id.text_apply, "field 'textFreeApply' and method 'onViewClicked'");
    target.textFreeApply = Utils.castView(view, R.id.text_apply, "field 'textFreeApply'", AppCompatTextView.class);
    textFreeApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls every field set on the activity, then detaches the three click listeners. Those
   * listeners capture the activity, so the views stop referring to it once they are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    EventPayActivity target = this.target;
    // The target reference doubles as a flag: it is nulled right after this check, so a second
    // unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvHeader = null;
    target.imageHeader = null;
    target.ivEventHeadInfoImg = null;
    target.tvEventHeadInfoTitle = null;
    target.tvEventHeadInfoPrice = null;
    target.llEventSessionInfo = null;
    target.esPayInfoView = null;
    target.avTicketsCount = null;
    target.tvUnionCompanyInfo = null;
    target.tvUnionCompanyStore = null;
    target.tvUnionCompanyName = null;
    target.tvUnionCompanyPhone = null;
    target.clUnionCompanyInfo = null;
    target.tvPayMoney = null;
    target.rlUnionBottomPay = null;
    target.tvLeftCount = null;
    target.tvTotalPrice = null;
    target.tvHint = null;
    target.textFreeApply = null;

    // The listeners are removed through the views held in this object, because the activity's own
    // fields were just set to null.
    clUnionCompanyInfoView.setOnClickListener(null);
    clUnionCompanyInfoView = null;
    tvPayMoneyView.setOnClickListener(null);
    tvPayMoneyView = null;
    textFreeApplyView.setOnClickListener(null);
    textFreeApplyView = null;
  }
}
