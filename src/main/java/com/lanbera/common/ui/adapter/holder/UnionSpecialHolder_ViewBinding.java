/*
 * Assigns the six views of a special row to the holder's fields by id, and empties those fields
 * again when unbind runs.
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

public class UnionSpecialHolder_ViewBinding implements Unbinder {
  private UnionSpecialHolder target;

  @UiThread
  public UnionSpecialHolder_ViewBinding(UnionSpecialHolder target, View source) {
    this.target = target;

    // Throws if the inflated layout lacks the id or the view has another type, and the quoted text
    // names the field in that message; runtime ids come from R, while the holder's annotations
    // name R2.
    target.imgKmImageUrlView = Utils.findRequiredViewAsType(source, R.id.img_KmImageUrlView, "field 'imgKmImageUrlView'", KmImageUrlView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.tvDirections = Utils.findRequiredViewAsType(source, R.id.tv_Directions, "field 'tvDirections'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnionSpecialHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, one for one.
    target.imgKmImageUrlView = null;
    target.tvTitle = null;
    target.tvDirections = null;
    target.tvTime = null;
    target.constraint = null;
    target.cardView = null;
  }
}
