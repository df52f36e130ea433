/*
 * Fills the holder's image and container fields from the row view, and clears them again on
 * unbind.
 */
package com.lanbera.common.ui.adapter.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.common.R;
import com.lanbera.common.widgets.imageView.KmImageUrlView;

public class SingleLineImageHolder_ViewBinding implements Unbinder {
  private SingleLineImageHolder target;

  @UiThread
  public SingleLineImageHolder_ViewBinding(SingleLineImageHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message; the holder's annotations name the same ids through R2.
    target.imgKmImageUrlView = Utils.findRequiredViewAsType(source, R.id.img_KmImageUrlView, "field 'imgKmImageUrlView'", KmImageUrlView.class);
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleLineImageHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgKmImageUrlView = null;
    target.constraint = null;
  }
}
