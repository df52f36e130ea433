/*
 * Connects ForgetPasswordPopup's four bound views to their fields and sends every click on them to
 * the popup's onViewClicked, which picks the action by view id. Each clickable view is kept in a
 * private field so that unbind can clear its listener after the popup's references are set to
 * null. unbind can be called only once.
 */
package com.lanbera.login.widgets;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.login.R;

public class ForgetPasswordPopup_ViewBinding implements Unbinder {
  private ForgetPasswordPopup target;

  /**
   * These four fields hold the views whose listeners unbind must remove; the popup's own fields
   * are cleared first, so these are the only references left.
   */
  private View linBindPhoneView;

  private View linBindToWeChatView;

  private View linArtificialView;

  private View btCloseView;

  @UiThread
  public ForgetPasswordPopup_ViewBinding(ForgetPasswordPopup target) {
    // The popup is itself a View, so it serves as its own lookup root.
    this(target, target);
  }

  @UiThread
  public ForgetPasswordPopup_ViewBinding(final ForgetPasswordPopup target, View source) {
    this.target = target;

    View view;
    // If lin_BindPhone is absent from the layout, findRequiredView throws and none of the
    // listeners below is attached.
    view = Utils.findRequiredView(source, R.id.lin_BindPhone, "field 'linBindPhone' and method 'onViewClicked'");
    target.linBindPhone = Utils.castView(view, R.id.lin_BindPhone, "field 'linBindPhone'", LinearLayout.class);
    linBindPhoneView = view;
    // Each of the four listeners passes the clicked view through unchanged, so all rows reach one
    // handler and are told apart only by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_BindToWeChat, "field 'linBindToWeChat' and method 'onViewClicked'");
    target.linBindToWeChat = Utils.castView(view, R.id.lin_BindToWeChat, "field 'linBindToWeChat'", LinearLayout.class);
    linBindToWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_Artificial, "field 'linArtificial' and method 'onViewClicked'");
    target.linArtificial = Utils.castView(view, R.id.lin_Artificial, "field 'linArtificial'", LinearLayout.class);
    linArtificialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_Close, "field 'btClose' and method 'onViewClicked'");
    target.btClose = Utils.castView(view, R.id.bt_Close, "field 'btClose'", Button.class);
    btCloseView = view;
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
    ForgetPasswordPopup target = this.target;
    // Checking and clearing target first means a repeated unbind throws instead of dereferencing
    // the view fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linBindPhone = null;
    target.linBindToWeChat = null;
    target.linArtificial = null;
    target.btClose = null;

    linBindPhoneView.setOnClickListener(null);
    linBindPhoneView = null;
    linBindToWeChatView.setOnClickListener(null);
    linBindToWeChatView = null;
    linArtificialView.setOnClickListener(null);
    linArtificialView = null;
    btCloseView.setOnClickListener(null);
    btCloseView = null;
  }
}
