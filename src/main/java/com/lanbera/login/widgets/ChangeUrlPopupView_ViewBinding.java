/*
 * Wires a ChangeUrlPopupView to its layout. It finds the two text views by id, assigns them to the
 * popup's fields and routes clicks on both to onViewClicked through debouncing listeners. unbind
 * reverses this by clearing the fields and listeners.
 */
package com.lanbera.login.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.login.R;

public class ChangeUrlPopupView_ViewBinding implements Unbinder {
  private ChangeUrlPopupView target;

  private View viewTextRelease;

  private View viewTextDebug;

  @UiThread
  public ChangeUrlPopupView_ViewBinding(ChangeUrlPopupView target) {
    // The popup itself serves as the view tree searched for the ids.
    this(target, target);
  }

  @UiThread
  public ChangeUrlPopupView_ViewBinding(final ChangeUrlPopupView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent, so a layout lacking either
    // view breaks at bind time.
    view = Utils.findRequiredView(source, R.id.text_release, "field 'text_release' and method 'onViewClicked'");
    target.text_release = Utils.castView(view, R.id.text_release, "field 'text_release'", TextView.class);
    viewTextRelease = view;
    // The debouncing listener filters rapid repeat taps before forwarding the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_debug, "field 'text_debug' and method 'onViewClicked'");
    target.text_debug = Utils.castView(view, R.id.text_debug, "field 'text_debug'", TextView.class);
    viewTextDebug = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeUrlPopupView target = this.target;
    // target doubles as the bound marker: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_release = null;
    target.text_debug = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released popup.
    viewTextRelease.setOnClickListener(null);
    viewTextRelease = null;
    viewTextDebug.setOnClickListener(null);
    viewTextDebug = null;
  }
}
