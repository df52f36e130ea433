/*
 * Looks up the welcome layout's ViewPager by id and assigns it to WelcomeTopActivity.viewPager.
 * unbind clears that field and throws if called a second time.
 */
package com.lanbera.login.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.login.R;

public class WelcomeTopActivity_ViewBinding implements Unbinder {
  private WelcomeTopActivity activity;

  @UiThread
  public WelcomeTopActivity_ViewBinding(WelcomeTopActivity activity) {
    // The decor view of the activity's window is the root searched for the pager.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeTopActivity_ViewBinding(WelcomeTopActivity activity, View source) {
    this.activity = activity;

    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeTopActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.viewPager = null;
  }
}
