/*
 * Finds the seven views of a society search row by id, assigns them to the holder's fields, and
 * sets them back to null on unbind.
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

public class UnionSearchMassHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind.
   */
  private UnionSearchMassHolder target;

  /**
   * Annotated for the UI thread, where the row's views are read.
   */
  @UiThread
  public UnionSearchMassHolder_ViewBinding(UnionSearchMassHolder target, View source) {
    this.target = target;

    // An absent id or a view of the wrong class makes this throw, with the quoted field name in
    // the message, so the layout and the holder's ids must stay in step.
    target.imgKmImageUrlView = Utils.findRequiredViewAsType(source, R.id.img_KmImageUrlView, "field 'imgKmImageUrlView'", KmImageUrlView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_Message, "field 'tvMessage'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_Industry, "field 'tvIndustry'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_Level, "field 'tvLevel'", TextView.class);
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnionSearchMassHolder target = this.target;
    // target doubles as a flag: null means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgKmImageUrlView = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.tvIndustry = null;
    target.tvLevel = null;
    target.constraint = null;
    target.cardView = null;
  }
}
