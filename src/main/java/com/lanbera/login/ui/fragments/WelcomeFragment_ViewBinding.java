/*
 * Wires the welcome page layout into WelcomeFragment's fields and routes clicks on the start and
 * skip buttons to its onViewClicked. The only constructor takes the fragment's inflated view as
 * the source, since no overload derives one. It keeps the two clickable views in its own fields so
 * that unbind can remove their listeners after the fragment's references are cleared.
 */
package com.lanbera.login.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.login.R;

public class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment fragment;

  private View btStartView;

  private View buIgnoreView;

  @UiThread
  public WelcomeFragment_ViewBinding(final WelcomeFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    fragment.imgView = Utils.findRequiredViewAsType(source, R.id.img_View, "field 'imgView'", ImageView.class);
    fragment.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    // findRequiredView checks that the view is present and castView then checks its type; each
    // failure message names the field.
    view = Utils.findRequiredView(source, R.id.bt_Start, "field 'btStart' and method 'onViewClicked'");
    fragment.btStart = Utils.castView(view, R.id.bt_Start, "field 'btStart'", Button.class);
    btStartView = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicks, so a quick double tap does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bu_Ignore, "field 'buIgnore' and method 'onViewClicked'");
    fragment.buIgnore = Utils.castView(view, R.id.bu_Ignore, "field 'buIgnore'", Button.class);
    buIgnoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.tvBack1 = Utils.findRequiredViewAsType(source, R.id.tv_back1, "field 'tvBack1'", TextView.class);
    fragment.tvBack2 = Utils.findRequiredViewAsType(source, R.id.tv_back2, "field 'tvBack2'", TextView.class);
    fragment.tvBack3 = Utils.findRequiredViewAsType(source, R.id.tv_back3, "field 'tvBack3'", TextView.class);
    fragment.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeFragment fragment = this.fragment;
    // Throwing here makes a second unbind fail at once, instead of calling setOnClickListener on
    // views already set to null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.imgView = null;
    fragment.tvTitle = null;
    fragment.btStart = null;
    fragment.buIgnore = null;
    fragment.tvBack1 = null;
    fragment.tvBack2 = null;
    fragment.tvBack3 = null;
    fragment.lin = null;

    btStartView.setOnClickListener(null);
    btStartView = null;
    buIgnoreView.setOnClickListener(null);
    buIgnoreView = null;
  }
}
