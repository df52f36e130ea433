/*
 * Finds the popup's two recycler views by ID inside a source view and stores them in the target's
 * fields, and unbind clears them again. The one-argument constructor searches the target itself. A
 * missing view or a view of the wrong type makes the lookup throw. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.lanbera.union.widgets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;

public class IndustryFilterPopupView_ViewBinding implements Unbinder {
  private IndustryFilterPopupView target;

  @UiThread
  public IndustryFilterPopupView_ViewBinding(IndustryFilterPopupView target) {
    this(target, target);
  }

  @UiThread
  public IndustryFilterPopupView_ViewBinding(IndustryFilterPopupView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewSecondLevel = Utils.findRequiredViewAsType(source, R.id.recyclerViewSecondLevel, "field 'recyclerViewSecondLevel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryFilterPopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerViewSecondLevel = null;
  }
}
