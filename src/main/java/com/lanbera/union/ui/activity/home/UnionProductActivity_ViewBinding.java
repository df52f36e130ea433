/*
 * Connects UnionProductActivity's titleBar field to the view with id title_bar, and nulls it again
 * on unbind.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UnionProductActivity_ViewBinding implements Unbinder {
  private UnionProductActivity target;

  @UiThread
  public UnionProductActivity_ViewBinding(UnionProductActivity target) {
    // Uses the window's decor view as the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnionProductActivity_ViewBinding(UnionProductActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnionProductActivity target = this.target;
    // Guards against a second unbind; the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
