/*
 * Binds the phone verification screen's views to fields of PhoneVerificationTopActivity and sends
 * clicks on the get-code text and the next-step button to the activity's onViewClicked. The
 * constructor looks up each view by id in a source view. It keeps the two clickable views so that
 * unbind can detach their listeners, and unbind leaves every bound field of the activity null.
 */
package com.lanbera.login.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.login.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PhoneVerificationTopActivity_ViewBinding implements Unbinder {
  private PhoneVerificationTopActivity target;

  private View tvGetVerificationCodeView;

  private View btNextStepView;

  @UiThread
  public PhoneVerificationTopActivity_ViewBinding(PhoneVerificationTopActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneVerificationTopActivity_ViewBinding(final PhoneVerificationTopActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tvPhone'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_GetVerificationCode, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_GetVerificationCode, "field 'tvGetVerificationCode'", TextView.class);
    tvGetVerificationCodeView = view;
    // Both clickable views call the same onViewClicked, so the handler must tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_NextStep, "field 'btNextStep' and method 'onViewClicked'");
    target.btNextStep = Utils.castView(view, R.id.bt_NextStep, "field 'btNextStep'", Button.class);
    btNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_Phone, "field 'editPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneVerificationTopActivity target = this.target;
    // A second call finds target already null and throws, so the fields below are cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvGetVerificationCode = null;
    target.btNextStep = null;
    target.commonBar = null;
    target.editPhone = null;

    tvGetVerificationCodeView.setOnClickListener(null);
    tvGetVerificationCodeView = null;
    btNextStepView.setOnClickListener(null);
    btNextStepView = null;
  }
}
