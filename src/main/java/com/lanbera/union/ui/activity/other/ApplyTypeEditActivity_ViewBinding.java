/*
 * Connects ApplyTypeEditActivity's annotated view fields to the views in its layout by id, and
 * clears them again on unbind. This screen's clear icons get their click listeners in the activity
 * itself, so there is no listener to remove here.
 */
package com.lanbera.union.ui.activity.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ApplyTypeEditActivity_ViewBinding implements Unbinder {
  private ApplyTypeEditActivity target;

  /**
   * With no source given, lookups go through the activity window's decor view, which holds the
   * whole layout.
   */
  @UiThread
  public ApplyTypeEditActivity_ViewBinding(ApplyTypeEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires its view, so a layout without one of these ids fails at construction and
   * never leaves a null field.
   */
  @UiThread
  public ApplyTypeEditActivity_ViewBinding(ApplyTypeEditActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvApplyEditCompany = Utils.findRequiredViewAsType(source, R.id.tv_apply_edit_company, "field 'tvApplyEditCompany'", TextView.class);
    target.tvApplyEditName = Utils.findRequiredViewAsType(source, R.id.tv_apply_edit_name, "field 'tvApplyEditName'", AppCompatEditText.class);
    target.tvApplyEditPhone = Utils.findRequiredViewAsType(source, R.id.tv_apply_edit_phone, "field 'tvApplyEditPhone'", AppCompatEditText.class);
    target.phoneClear = Utils.findRequiredViewAsType(source, R.id.phone_clear, "field 'phoneClear'", AppCompatImageView.class);
    // The id apply_clear goes into the field nameClear, the icon that clears the applicant name.
    target.nameClear = Utils.findRequiredViewAsType(source, R.id.apply_clear, "field 'nameClear'", AppCompatImageView.class);
  }

  /**
   * Clears the six view fields so the activity no longer points at views it has finished with.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyTypeEditActivity target = this.target;
    // A second call throws because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvApplyEditCompany = null;
    target.tvApplyEditName = null;
    target.tvApplyEditPhone = null;
    target.phoneClear = null;
    target.nameClear = null;
  }
}
