/*
 * Binds UnionIntroduceActivity's title bar and member list fields to their views with ButterKnife.
 * The window's decor view is the root unless another is given. A missing id or wrong view type
 * throws during construction. unbind nulls both fields and throws if the bindings were already
 * cleared.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UnionIntroduceActivity_ViewBinding implements Unbinder {
  private UnionIntroduceActivity target;

  @UiThread
  public UnionIntroduceActivity_ViewBinding(UnionIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnionIntroduceActivity_ViewBinding(UnionIntroduceActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvMemberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rvMemberList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnionIntroduceActivity target = this.target;
    // this.target is nulled right after this check, so only the first unbind call gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvMemberList = null;
  }
}
