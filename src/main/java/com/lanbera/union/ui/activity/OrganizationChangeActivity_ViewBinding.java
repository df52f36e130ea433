/*
 * Binds the title bar, name field and change button of OrganizationChangeActivity and sends button
 * clicks to onViewClicked. The button is looked up once and serves both as the btChange field and
 * as the click source. unbind later detaches that click source.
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

public class OrganizationChangeActivity_ViewBinding implements Unbinder {
  private OrganizationChangeActivity target;

  private View viewBtChange;

  @UiThread
  public OrganizationChangeActivity_ViewBinding(OrganizationChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationChangeActivity_ViewBinding(final OrganizationChangeActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.etOrganizationNewName = Utils.findRequiredViewAsType(source, R.id.et_organization_new_name, "field 'etOrganizationNewName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_change, "field 'btChange' and method 'onViewClicked'");
    // castView checks the type separately so that a wrong widget type is reported against the
    // btChange field.
    target.btChange = Utils.castView(view, R.id.bt_change, "field 'btChange'", Button.class);
    viewBtChange = view;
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
    OrganizationChangeActivity target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etOrganizationNewName = null;
    target.btChange = null;

    viewBtChange.setOnClickListener(null);
    viewBtChange = null;
  }
}
