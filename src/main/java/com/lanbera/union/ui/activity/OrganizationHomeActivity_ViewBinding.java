/*
 * Binds OrganizationHomeActivity's title bar and three info rows from its layout, and makes every
 * row forward its tap, with the tapped view, to the single onViewClicked(View). Each clickable
 * view is kept in its own field so that unbind can detach exactly the listeners it set.
 * Construction must happen once the layout exists, and unbind reverses it and may run only once.
 */
package com.lanbera.union.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.common.widgets.CommonInfoView3;
import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrganizationHomeActivity_ViewBinding implements Unbinder {
  private OrganizationHomeActivity target;

  /**
   * Held only so unbind can remove this row's listener; findClickView and scanClickView play the
   * same role for the other two rows.
   */
  private View createClickView;

  private View findClickView;

  private View scanClickView;

  @UiThread
  public OrganizationHomeActivity_ViewBinding(OrganizationHomeActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationHomeActivity_ViewBinding(final OrganizationHomeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // The local view is reused for each row: it is cast into the activity field, remembered for
    // unbind, then given a listener, and this order repeats for the find and scan rows.
    view = Utils.findRequiredView(source, R.id.view_organization_create, "field 'viewOrganizationCreate' and method 'onViewClicked'");
    target.viewOrganizationCreate = Utils.castView(view, R.id.view_organization_create, "field 'viewOrganizationCreate'", CommonInfoView3.class);
    createClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the one shared handler tell the three rows apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_organization_find, "field 'viewOrganizationFind' and method 'onViewClicked'");
    target.viewOrganizationFind = Utils.castView(view, R.id.view_organization_find, "field 'viewOrganizationFind'", CommonInfoView3.class);
    findClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_organization_scan, "field 'viewOrganizationScan' and method 'onViewClicked'");
    target.viewOrganizationScan = Utils.castView(view, R.id.view_organization_scan, "field 'viewOrganizationScan'", CommonInfoView3.class);
    scanClickView = view;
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
    OrganizationHomeActivity target = this.target;
    // Clearing target before the other work makes a repeated call fail fast with this exception
    // rather than touch null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.viewOrganizationCreate = null;
    target.viewOrganizationFind = null;
    target.viewOrganizationScan = null;

    // Each row's listener captured the activity, so clearing all three removes those references
    // from the views.
    createClickView.setOnClickListener(null);
    createClickView = null;
    findClickView.setOnClickListener(null);
    findClickView = null;
    scanClickView.setOnClickListener(null);
    scanClickView = null;
  }
}
