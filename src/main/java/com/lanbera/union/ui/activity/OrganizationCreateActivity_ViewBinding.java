/*
 * Connects OrganizationCreateActivity's annotated fields to the views in its layout and routes
 * taps on the create button to onViewClicked; unbind undoes both.
 */
package com.lanbera.union.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrganizationCreateActivity_ViewBinding implements Unbinder {
  private OrganizationCreateActivity target;

  private View createClickView;

  @UiThread
  public OrganizationCreateActivity_ViewBinding(OrganizationCreateActivity target) {
    // With no source given, views are searched for in the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationCreateActivity_ViewBinding(final OrganizationCreateActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.etOrganizationName = Utils.findRequiredViewAsType(source, R.id.et_organization_name, "field 'etOrganizationName'", EditText.class);
    // The findRequired calls fail when the id is absent from the layout; the quoted text names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.bt_Create, "field 'btCreate' and method 'onViewClicked'");
    target.btCreate = Utils.castView(view, R.id.bt_Create, "field 'btCreate'", Button.class);
    createClickView = view;
    // The debouncing listener drops a repeat tap that lands before the previous one has been
    // handled, so one quick double press reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationCreateActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etOrganizationName = null;
    target.btCreate = null;

    // The anonymous listener captured the activity as target, so removing it drops the button's
    // reference to the activity.
    createClickView.setOnClickListener(null);
    createClickView = null;
  }
}
