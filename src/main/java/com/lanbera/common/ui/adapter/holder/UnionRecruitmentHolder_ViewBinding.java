/*
 * Looks up the seven views of a recruitment row by id and stores them in the holder's fields, then
 * clears those fields when unbind is called.
 */
package com.lanbera.common.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.common.R;
import com.lanbera.common.widgets.imageView.KmImageUrlView;

public class UnionRecruitmentHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which holder to clear; it is null once unbind has run.
   */
  private UnionRecruitmentHolder target;

  @UiThread
  public UnionRecruitmentHolder_ViewBinding(UnionRecruitmentHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view is of another
    // class; the quoted string names the field in that error.
    target.imgKmImageUrlView = Utils.findRequiredViewAsType(source, R.id.img_KmImageUrlView, "field 'imgKmImageUrlView'", KmImageUrlView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_Message, "field 'tvMessage'", TextView.class);
    target.tvTimeAndLocation = Utils.findRequiredViewAsType(source, R.id.tv_TimeAndLocation, "field 'tvTimeAndLocation'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_Salary, "field 'tvSalary'", TextView.class);
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnionRecruitmentHolder target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.imgKmImageUrlView = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.tvTimeAndLocation = null;
    target.tvSalary = null;
    target.constraint = null;
    target.cardView = null;
  }
}
