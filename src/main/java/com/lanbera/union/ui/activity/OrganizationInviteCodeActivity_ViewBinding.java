/*
 * Connects OrganizationInviteCodeActivity's annotated fields and its click handler to views in its
 * layout. The constructor looks up five views by id and stores them into the activity's fields.
 * Clicks on the share and save views are routed to onViewClicked. unbind reverses all of this and
 * can succeed only once per binding.
 */
package com.lanbera.union.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrganizationInviteCodeActivity_ViewBinding implements Unbinder {
  private OrganizationInviteCodeActivity target;

  /**
   * Kept so unbind can detach the click listener from the share view later.
   */
  private View viewQrCodeShare;

  private View viewQrCodeSave;

  @UiThread
  public OrganizationInviteCodeActivity_ViewBinding(OrganizationInviteCodeActivity target) {
    // With only an activity, views are searched from its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationInviteCodeActivity_ViewBinding(final OrganizationInviteCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the id is absent or the view is
    // not a CommonTitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvQrCodeName = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_name, "field 'tvQrCodeName'", TextView.class);
    target.ttQrCodeImg = Utils.findRequiredViewAsType(source, R.id.tt_qr_code_img, "field 'ttQrCodeImg'", KmImageUrlView.class);
    view = Utils.findRequiredView(source, R.id.tv_qr_code_share, "field 'tvQrCodeShare' and method 'onViewClicked'");
    target.tvQrCodeShare = Utils.castView(view, R.id.tv_qr_code_share, "field 'tvQrCodeShare'", TextView.class);
    viewQrCodeShare = view;
    // The debouncing listener drops extra clicks that arrive before the main thread resets it, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qr_code_save, "field 'tvQrCodeSave' and method 'onViewClicked'");
    target.tvQrCodeSave = Utils.castView(view, R.id.tv_qr_code_save, "field 'tvQrCodeSave'", TextView.class);
    viewQrCodeSave = view;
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
    OrganizationInviteCodeActivity target = this.target;
    // Because target is cleared before anything else, a second unbind call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvQrCodeName = null;
    target.ttQrCodeImg = null;
    target.tvQrCodeShare = null;
    target.tvQrCodeSave = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    viewQrCodeShare.setOnClickListener(null);
    viewQrCodeShare = null;
    viewQrCodeSave.setOnClickListener(null);
    viewQrCodeSave = null;
  }
}
