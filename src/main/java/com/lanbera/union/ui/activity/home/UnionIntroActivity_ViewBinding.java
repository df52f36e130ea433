/*
 * Fills UnionIntroActivity's three bound view fields from its layout with ButterKnife and clears
 * them again in unbind. Each lookup throws if the id is missing or the view has another type, and
 * a second unbind call throws because target is already null.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UnionIntroActivity_ViewBinding implements Unbinder {
  private UnionIntroActivity target;

  @UiThread
  public UnionIntroActivity_ViewBinding(UnionIntroActivity target) {
    // The decor view is the lookup root, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnionIntroActivity_ViewBinding(UnionIntroActivity target, View source) {
    this.target = target;

    target.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
    target.imgTest = Utils.findRequiredViewAsType(source, R.id.imgTest, "field 'imgTest'", ImageView.class);
    target.tvSocietyIntroContext = Utils.findRequiredViewAsType(source, R.id.tv_society_intro_context, "field 'tvSocietyIntroContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnionIntroActivity target = this.target;
    // A null target means unbind already ran; clearing this.target before the fields is what makes
    // a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.imgTest = null;
    target.tvSocietyIntroContext = null;
  }
}
