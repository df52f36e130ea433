/*
 * Binds UnionOrganizationActivity's title bar and intro TextView to views found by id, and clears
 * both references on unbind.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UnionOrganizationActivity_ViewBinding implements Unbinder {
  private UnionOrganizationActivity target;

  @UiThread
  public UnionOrganizationActivity_ViewBinding(UnionOrganizationActivity target) {
    // With no explicit root, the lookup starts from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnionOrganizationActivity_ViewBinding(UnionOrganizationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name only goes into that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvSocietyOrganizationContext = Utils.findRequiredViewAsType(source, R.id.tv_society_organization_context, "field 'tvSocietyOrganizationContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnionOrganizationActivity target = this.target;
    // A second unbind fails here instead of passing silently, because the first call has already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvSocietyOrganizationContext = null;
  }
}
