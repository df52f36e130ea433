/*
 * Binds MySettingActivity's eleven view fields by id, sends clicks on seven of them to
 * onViewClicked, and undoes both in unbind. For each clickable view, the constructor finds it
 * once, casts it into the activity field, keeps the raw view in a private field and sets a
 * listener. unbind clears the activity fields and then uses the kept views to remove those
 * listeners. The one-argument constructor searches the activity's decor view, so the layout must
 * already be set.
 */
package com.lanbera.union.ui.activity.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.appbase.image.TTImageView;
import com.lanbera.common.widgets.CommonInfoView;
import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MySettingActivity_ViewBinding implements Unbinder {
  private MySettingActivity target;

  /**
   * The clickable views are kept here as well as in the activity, because unbind nulls the
   * activity fields first and still needs these views to remove their listeners.
   */
  private View rlMyInfoView;

  private View tvAccountSecurityView;

  private View tvClearCacheView;

  private View tvAppVersionView;

  private View tvAboutUsView;

  private View tvRealAuthenticationView;

  private View tvLoginOutView;

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: one findRequiredView result fills both the typed field and
    // the listener setup.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // Throws, naming the field and the method, if the id is missing. castView on the next line
    // throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_my_info, "field 'rlMyInfo' and method 'onViewClicked'");
    target.rlMyInfo = Utils.castView(view, R.id.rl_my_info, "field 'rlMyInfo'", RelativeLayout.class);
    rlMyInfoView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run. A second tap that arrives before that reset never reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so onViewClicked can branch on its id.
        target.onViewClicked(v);
      }
    });
    // These three views take no clicks, so a plain typed lookup is enough and no raw view is kept.
    target.ivMyHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_my_head_img, "field 'ivMyHeadImg'", TTImageView.class);
    target.tvMyUserName = Utils.findRequiredViewAsType(source, R.id.tv_my_user_name, "field 'tvMyUserName'", TextView.class);
    target.tvMyPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_my_phone_number, "field 'tvMyPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_account_security, "field 'tvAccountSecurity' and method 'onViewClicked'");
    target.tvAccountSecurity = Utils.castView(view, R.id.tv_account_security, "field 'tvAccountSecurity'", CommonInfoView.class);
    tvAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "field 'tvClearCache' and method 'onViewClicked'");
    target.tvClearCache = Utils.castView(view, R.id.tv_clear_cache, "field 'tvClearCache'", CommonInfoView.class);
    tvClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_app_version, "field 'tvAppVersion' and method 'onViewClicked'");
    target.tvAppVersion = Utils.castView(view, R.id.tv_app_version, "field 'tvAppVersion'", CommonInfoView.class);
    tvAppVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", CommonInfoView.class);
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_authentication, "field 'tvRealAuthentication' and method 'onViewClicked'");
    target.tvRealAuthentication = Utils.castView(view, R.id.tv_real_authentication, "field 'tvRealAuthentication'", CommonInfoView.class);
    tvRealAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'onViewClicked'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    tvLoginOutView = view;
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
    MySettingActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding its views after unbind.
    target.titleBar = null;
    target.rlMyInfo = null;
    target.ivMyHeadImg = null;
    target.tvMyUserName = null;
    target.tvMyPhoneNumber = null;
    target.tvAccountSecurity = null;
    target.tvClearCache = null;
    target.tvAppVersion = null;
    target.tvAboutUs = null;
    target.tvRealAuthentication = null;
    target.tvLoginOut = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous class. Each kept field is nulled right after its listener is removed.
    rlMyInfoView.setOnClickListener(null);
    rlMyInfoView = null;
    tvAccountSecurityView.setOnClickListener(null);
    tvAccountSecurityView = null;
    tvClearCacheView.setOnClickListener(null);
    tvClearCacheView = null;
    tvAppVersionView.setOnClickListener(null);
    tvAppVersionView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    tvRealAuthenticationView.setOnClickListener(null);
    tvRealAuthenticationView = null;
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
  }
}
