/*
 * Wires OrganizationSearchActivity's three annotated fields to its layout and sends clicks on
 * layoutTemp to onViewClicked. unbind undoes both and works only once per binding.
 */
package com.lanbera.union.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrganizationSearchActivity_ViewBinding implements Unbinder {
  private OrganizationSearchActivity target;

  private View viewLayoutTemp;

  @UiThread
  public OrganizationSearchActivity_ViewBinding(OrganizationSearchActivity target) {
    // Uses the activity's decor view as the search root, so its content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationSearchActivity_ViewBinding(final OrganizationSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field if the titleBar id is missing or the view is not a
    // CommonTitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.etOrganizationSearch = Utils.findRequiredViewAsType(source, R.id.et_organization_member_search, "field 'etOrganizationSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_temp, "field 'layoutTemp' and method 'onViewClicked'");
    target.layoutTemp = Utils.castView(view, R.id.layout_temp, "field 'layoutTemp'", RelativeLayout.class);
    viewLayoutTemp = view;
    // Debounced, so a burst of taps handled before the main thread resets the listener opens
    // OrganizationInfoActivity only once.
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
    OrganizationSearchActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etOrganizationSearch = null;
    target.layoutTemp = null;

    // Detaching the listener keeps later taps from reaching the activity after unbinding.
    viewLayoutTemp.setOnClickListener(null);
    viewLayoutTemp = null;
  }
}
