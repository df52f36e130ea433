/*
 * Connects PerfectPasswordActivity's four fields and its set-password handler to the views of a
 * layout. The constructor finds each view by id and checks its type. It gives the set button a
 * debouncing listener that calls onViewClicked, which takes no argument, so the clicked view is
 * not passed on. unbind reverses this once: it nulls the fields, removes the listener and throws
 * if called again.
 */
package com.lanbera.login.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.login.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PerfectPasswordActivity_ViewBinding implements Unbinder {
  private PerfectPasswordActivity target;

  /**
   * Kept only so unbind can remove the listener attached to the set button.
   */
  private View btSetPasswordView;

  @UiThread
  public PerfectPasswordActivity_ViewBinding(PerfectPasswordActivity target) {
    // With no root given, lookups search the window's decor view, so the layout must already be
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectPasswordActivity_ViewBinding(final PerfectPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.bt_SetPassword, "field 'btSetPassword' and method 'onViewClicked'");
    target.btSetPassword = Utils.castView(view, R.id.bt_SetPassword, "field 'btSetPassword'", Button.class);
    btSetPasswordView = view;
    // Repeated quick taps are dropped, so setPassword is not sent twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.editEnterPassword = Utils.findRequiredViewAsType(source, R.id.edit_EnterPassword, "field 'editEnterPassword'", EditText.class);
    target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_ConfirmPassword, "field 'editConfirmPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectPasswordActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.btSetPassword = null;
    target.editEnterPassword = null;
    target.editConfirmPassword = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    btSetPasswordView.setOnClickListener(null);
    btSetPasswordView = null;
  }
}
