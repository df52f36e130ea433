/*
 * Connects ApplyTypeActivity's annotated fields and its click handler to the views in its layout,
 * and takes them back apart again. The constructor looks up each required view by id and stores it
 * in the target's field. unbind() clears those fields and the click listener and may run only
 * once.
 */
package com.lanbera.union.ui.activity.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ApplyTypeActivity_ViewBinding implements Unbinder {
  private ApplyTypeActivity target;

  /**
   * Kept so unbind can remove the click listener from the personal row.
   */
  private View personalView;

  @UiThread
  public ApplyTypeActivity_ViewBinding(ApplyTypeActivity target) {
    // With no source given, views are looked up from the window's decor view, which is the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is looked up as a required view, so a layout without one of these ids fails here
   * and never leaves a null field.
   */
  @UiThread
  public ApplyTypeActivity_ViewBinding(final ApplyTypeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvApplyTypeCompany = Utils.findRequiredViewAsType(source, R.id.rv_apply_type_company, "field 'rvApplyTypeCompany'", RecyclerView.class);
    target.tvApplyPersonalName = Utils.findRequiredViewAsType(source, R.id.tv_apply_personal_name, "field 'tvApplyPersonalName'", TextView.class);
    target.tvApplyPersonalPhone = Utils.findRequiredViewAsType(source, R.id.tv_apply_personal_phone, "field 'tvApplyPersonalPhone'", TextView.class);
    // One view serves as both the bound LinearLayout field and the click source, so it is found
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_apply_type_personal, "field 'llApplyTypePersonal' and method 'onViewClicked'");
    target.llApplyTypePersonal = Utils.castView(view, R.id.ll_apply_type_personal, "field 'llApplyTypePersonal'", LinearLayout.class);
    personalView = view;
    // Fast repeat taps are ignored, so onViewClicked cannot set a result and finish twice from one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.companyTitle = Utils.findRequiredViewAsType(source, R.id.text_company_title, "field 'companyTitle'", TextView.class);
  }

  /**
   * A second call throws, because target is set to null on the first one.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvApplyTypeCompany = null;
    target.tvApplyPersonalName = null;
    target.tvApplyPersonalPhone = null;
    target.llApplyTypePersonal = null;
    target.companyTitle = null;

    // Dropping the listener ends its hold on the activity through the anonymous class, so the view
    // no longer points at a destroyed screen.
    personalView.setOnClickListener(null);
    personalView = null;
  }
}
