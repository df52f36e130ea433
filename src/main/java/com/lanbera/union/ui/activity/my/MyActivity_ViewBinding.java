/*
 * Binds MyActivity's view fields to views in its layout. It gives ten views click listeners that
 * all call the activity's single onViewClicked. The constructor resolves each id once; a missing
 * view or wrong type makes ButterKnife's Utils fail with the quoted description. unbind() nulls
 * every activity field, removes the ten listeners and releases its references. A second unbind()
 * throws.
 */
package com.lanbera.union.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.common.widgets.CommonInfoView;
import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() nulls it, and that null is what later calls check to detect a
   * repeat unbind.
   */
  private MyActivity target;

  /**
   * One reference per clickable view, held only so unbind() can remove its listener. All ten are
   * set in the constructor, so unbind() can dereference them without null checks.
   */
  private View viewLlMyCompany;
  private View viewTvMyMember;
  private View viewTvMyCompany;
  private View viewTvMyInformation;
  private View viewTvMyUnion;
  private View viewTvMyEvent;
  private View viewTvMyServer;
  private View viewTvMyReport;
  private View viewTvMyCollect;
  private View viewTvMySetting;

  @UiThread
  public MyActivity_ViewBinding(MyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    // The company row is looked up once and used three ways: cast to RelativeLayout for the field,
    // kept for unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_my_company, "field 'llMyCompany' and method 'onViewClicked'");
    target.llMyCompany = Utils.castView(view, R.id.ll_my_company, "field 'llMyCompany'", RelativeLayout.class);
    viewLlMyCompany = view;
    // Debouncing drops a rapid second tap, so one quick double tap on a row reaches the activity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards the tapped view itself, and the activity branches on its id.
        target.onViewClicked(v);
      }
    });
    // The user-name text is display-only, so it gets no listener and no stored reference.
    target.tvMyUserName = Utils.findRequiredViewAsType(source, R.id.tv_my_user_name, "field 'tvMyUserName'", TextView.class);
    // The nine menu rows are CommonInfoView widgets, and each is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_my_member, "field 'tvMyMember' and method 'onViewClicked'");
    target.tvMyMember = Utils.castView(view, R.id.tv_my_member, "field 'tvMyMember'", CommonInfoView.class);
    viewTvMyMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_company, "field 'tvMyCompany' and method 'onViewClicked'");
    target.tvMyCompany = Utils.castView(view, R.id.tv_my_company, "field 'tvMyCompany'", CommonInfoView.class);
    viewTvMyCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_information, "field 'tvMyInformation' and method 'onViewClicked'");
    target.tvMyInformation = Utils.castView(view, R.id.tv_my_information, "field 'tvMyInformation'", CommonInfoView.class);
    viewTvMyInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_union, "field 'tvMyUnion' and method 'onViewClicked'");
    target.tvMyUnion = Utils.castView(view, R.id.tv_my_union, "field 'tvMyUnion'", CommonInfoView.class);
    viewTvMyUnion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_event, "field 'tvMyEvent' and method 'onViewClicked'");
    target.tvMyEvent = Utils.castView(view, R.id.tv_my_event, "field 'tvMyEvent'", CommonInfoView.class);
    viewTvMyEvent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_server, "field 'tvMyServer' and method 'onViewClicked'");
    target.tvMyServer = Utils.castView(view, R.id.tv_my_server, "field 'tvMyServer'", CommonInfoView.class);
    viewTvMyServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_report, "field 'tvMyReport' and method 'onViewClicked'");
    target.tvMyReport = Utils.castView(view, R.id.tv_my_report, "field 'tvMyReport'", CommonInfoView.class);
    viewTvMyReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_collect, "field 'tvMyCollect' and method 'onViewClicked'");
    target.tvMyCollect = Utils.castView(view, R.id.tv_my_collect, "field 'tvMyCollect'", CommonInfoView.class);
    viewTvMyCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_setting, "field 'tvMySetting' and method 'onViewClicked'");
    target.tvMySetting = Utils.castView(view, R.id.tv_my_setting, "field 'tvMySetting'", CommonInfoView.class);
    viewTvMySetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The avatar field is typed TextView here to match the activity's field, even though its id
    // and name suggest an image.
    target.ivMyHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_my_head_img, "field 'ivMyHeadImg'", TextView.class);
    // The arrow is the image whose icon the activity flips when the company popup opens and
    // closes.
    target.ivMyArrow = Utils.findRequiredViewAsType(source, R.id.iv_my_arrow, "field 'ivMyArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivity target = this.target;
    // Guards against a double unbind, which would otherwise null the fields of an activity this
    // binding already let go.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views of a layout it will no longer
    // use.
    target.titlebar = null;
    target.llMyCompany = null;
    target.tvMyUserName = null;
    target.tvMyMember = null;
    target.tvMyCompany = null;
    target.tvMyInformation = null;
    target.tvMyUnion = null;
    target.tvMyEvent = null;
    target.tvMyServer = null;
    target.tvMyReport = null;
    target.tvMyCollect = null;
    target.tvMySetting = null;
    target.ivMyHeadImg = null;
    target.ivMyArrow = null;

    // Each stored view loses its listener, so no anonymous listener holding the activity stays
    // attached to a view.
    viewLlMyCompany.setOnClickListener(null);
    viewLlMyCompany = null;
    viewTvMyMember.setOnClickListener(null);
    viewTvMyMember = null;
    viewTvMyCompany.setOnClickListener(null);
    viewTvMyCompany = null;
    viewTvMyInformation.setOnClickListener(null);
    viewTvMyInformation = null;
    viewTvMyUnion.setOnClickListener(null);
    viewTvMyUnion = null;
    viewTvMyEvent.setOnClickListener(null);
    viewTvMyEvent = null;
    viewTvMyServer.setOnClickListener(null);
    viewTvMyServer = null;
    viewTvMyReport.setOnClickListener(null);
    viewTvMyReport = null;
    viewTvMyCollect.setOnClickListener(null);
    viewTvMyCollect = null;
    viewTvMySetting.setOnClickListener(null);
    viewTvMySetting = null;
  }
}
