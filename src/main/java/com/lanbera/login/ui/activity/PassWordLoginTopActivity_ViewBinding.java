/*
 * Connects PassWordLoginTopActivity's fields and click handler to the views of its layout. The
 * constructor looks up each view by id, casts it to the field's type and stores it on the target.
 * It gives the login button, the forgot-password text and the WeChat icon a debouncing listener
 * that forwards to onViewClicked. unbind may run only once; it clears the target's fields and
 * removes the three listeners, so the views no longer refer back to the activity.
 */
package com.lanbera.login.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.login.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PassWordLoginTopActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null here means the bindings were already
   * cleared.
   */
  private PassWordLoginTopActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to it.
   */
  private View btLoginView;

  private View tvForgotPasswordView;

  private View wechatLoginView;

  @UiThread
  public PassWordLoginTopActivity_ViewBinding(PassWordLoginTopActivity target) {
    // With no root given, lookups search the window's decor view, which holds the whole content of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassWordLoginTopActivity_ViewBinding(final PassWordLoginTopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.bt_Login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_Login, "field 'btLogin'", Button.class);
    btLoginView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the pending one has
    // been handled, so a quick double tap starts one login, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHyperlinks = Utils.findRequiredViewAsType(source, R.id.tv_Hyperlinks, "field 'tvHyperlinks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ForgotPassword, "field 'tvForgotPassword' and method 'onViewClicked'");
    target.tvForgotPassword = Utils.castView(view, R.id.tv_ForgotPassword, "field 'tvForgotPassword'", TextView.class);
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRegistered = Utils.findRequiredViewAsType(source, R.id.tv_Registered, "field 'tvRegistered'", TextView.class);
    target.editAccountNumber = Utils.findRequiredViewAsType(source, R.id.edit_AccountNumber, "field 'editAccountNumber'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_Password, "field 'editPassword'", EditText.class);
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
    target.rel1 = Utils.findRequiredViewAsType(source, R.id.rel1, "field 'rel1'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", AppCompatCheckBox.class);
    // The WeChat icon has no field on the activity, so only the listener is attached and the view
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_WeChatLogin, "method 'onViewClicked'");
    wechatLoginView = view;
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
    PassWordLoginTopActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btLogin = null;
    target.tvHyperlinks = null;
    target.tvForgotPassword = null;
    target.tvRegistered = null;
    target.editAccountNumber = null;
    target.editPassword = null;
    target.commonBar = null;
    target.rel1 = null;
    target.checkBox = null;

    // Listeners are detached before the view references are dropped, because each listener
    // captures the target.
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
  }
}
