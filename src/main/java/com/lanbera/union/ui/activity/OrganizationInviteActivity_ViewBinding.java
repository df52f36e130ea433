/*
 * Binds OrganizationInviteActivity's title bar, its share row and its code and sms rows, and
 * routes a tap on each of the three rows to onViewClicked(View) with the tapped view. The share
 * row is cast to RelativeLayout and the other two to CommonInfoView, so the layout's view types
 * must match or binding fails. unbind releases the fields and listeners and may run only once.
 */
package com.lanbera.union.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.common.widgets.CommonInfoView;
import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrganizationInviteActivity_ViewBinding implements Unbinder {
  private OrganizationInviteActivity target;

  /**
   * Held only so unbind can detach the share row's listener; codeClickView and smsClickView do the
   * same for their rows.
   */
  private View wxClickView;

  private View codeClickView;

  private View smsClickView;

  @UiThread
  public OrganizationInviteActivity_ViewBinding(OrganizationInviteActivity target) {
    // Uses the activity's decor view as the search root for every required view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationInviteActivity_ViewBinding(final OrganizationInviteActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // Each row follows the same steps: find the view, cast it into the activity field, remember
    // it, then attach the debouncing listener.
    view = Utils.findRequiredView(source, R.id.tv_organization_wx, "field 'tvOrganizationWx' and method 'onViewClicked'");
    target.tvOrganizationWx = Utils.castView(view, R.id.tv_organization_wx, "field 'tvOrganizationWx'", RelativeLayout.class);
    wxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same handler and pass the view, whose id then picks the
        // action.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_organization_code, "field 'tvOrganizationCode' and method 'onViewClicked'");
    target.tvOrganizationCode = Utils.castView(view, R.id.tv_organization_code, "field 'tvOrganizationCode'", CommonInfoView.class);
    codeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_organization_sms, "field 'tvOrganizationSms' and method 'onViewClicked'");
    target.tvOrganizationSms = Utils.castView(view, R.id.tv_organization_sms, "field 'tvOrganizationSms'", CommonInfoView.class);
    smsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationInviteActivity target = this.target;
    // Because target is cleared first, a repeated unbind throws this exception instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvOrganizationWx = null;
    target.tvOrganizationCode = null;
    target.tvOrganizationSms = null;

    // The listeners captured the activity, so detaching all three drops the rows' references to
    // it.
    wxClickView.setOnClickListener(null);
    wxClickView = null;
    codeClickView.setOnClickListener(null);
    codeClickView = null;
    smsClickView.setOnClickListener(null);
    smsClickView = null;
  }
}
