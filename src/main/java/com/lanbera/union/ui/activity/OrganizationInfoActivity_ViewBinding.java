/*
 * Binds OrganizationInfoActivity's title bar and its name, id and code rows, and sends a tap on
 * any row to onViewClicked(View) with the tapped view. One field per clickable row remembers the
 * view that got a listener, so unbind can detach each one. unbind clears both the activity's
 * fields and these listeners, and it may be called only once.
 */
package com.lanbera.union.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.common.widgets.CommonInfoView;
import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrganizationInfoActivity_ViewBinding implements Unbinder {
  private OrganizationInfoActivity target;

  /**
   * Kept only so unbind can remove the name row's listener; idClickView and codeClickView do the
   * same for the other rows.
   */
  private View nameClickView;

  private View idClickView;

  private View codeClickView;

  @UiThread
  public OrganizationInfoActivity_ViewBinding(OrganizationInfoActivity target) {
    // Searches the activity's decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationInfoActivity_ViewBinding(final OrganizationInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // A row missing from the layout fails here with a message naming both the field and the
    // handler method.
    view = Utils.findRequiredView(source, R.id.tv_OrganizationName, "field 'tvOrganizationName' and method 'onViewClicked'");
    target.tvOrganizationName = Utils.castView(view, R.id.tv_OrganizationName, "field 'tvOrganizationName'", CommonInfoView.class);
    nameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The debouncing listener drops a repeat tap that lands before the previous one is
        // handled, so a quick double tap on the name row starts OrganizationChangeActivity once.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_organization_id, "field 'tvOrganizationId' and method 'onViewClicked'");
    target.tvOrganizationId = Utils.castView(view, R.id.tv_organization_id, "field 'tvOrganizationId'", CommonInfoView.class);
    idClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_organization_code, "field 'tvOrganizationCode' and method 'onViewClicked'");
    target.tvOrganizationCode = Utils.castView(view, R.id.tv_organization_code, "field 'tvOrganizationCode'", CommonInfoView.class);
    codeClickView = view;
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
    OrganizationInfoActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvOrganizationName = null;
    target.tvOrganizationId = null;
    target.tvOrganizationCode = null;

    // Each anonymous listener holds the activity it captured as target, so removing the listeners
    // frees the rows from that reference.
    nameClickView.setOnClickListener(null);
    nameClickView = null;
    idClickView.setOnClickListener(null);
    idClickView = null;
    codeClickView.setOnClickListener(null);
    codeClickView = null;
  }
}
