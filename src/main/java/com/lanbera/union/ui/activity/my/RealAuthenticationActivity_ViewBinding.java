/*
 * Binds RealAuthenticationActivity's seven annotated view fields to views in its layout and
 * releases them again. Each id is looked up under a root view and assigned to the matching
 * activity field with its type checked. unbind nulls every field and rejects a second call.
 */
package com.lanbera.union.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.common.widgets.CommonInfo2View;
import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class RealAuthenticationActivity_ViewBinding implements Unbinder {
    private RealAuthenticationActivity target;

    @UiThread
    public RealAuthenticationActivity_ViewBinding(RealAuthenticationActivity target) {
        // Searches the window's decor view, so the activity's content must already be set before
        // this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealAuthenticationActivity_ViewBinding(RealAuthenticationActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is absent or the view's type does
        // not match.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.tvRealTip = Utils.findRequiredViewAsType(source, R.id.tv_real_tip, "field 'tvRealTip'", TextView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", CommonInfo2View.class);
        target.tvRealCard = Utils.findRequiredViewAsType(source, R.id.tv_real_card, "field 'tvRealCard'", CommonInfo2View.class);
        target.ivRealCard = Utils.findRequiredViewAsType(source, R.id.iv_real_card, "field 'ivRealCard'", ImageView.class);
        target.llRealNeed = Utils.findRequiredViewAsType(source, R.id.ll_real_need, "field 'llRealNeed'", LinearLayout.class);
        target.llRealCaAction = Utils.findRequiredViewAsType(source, R.id.ll_real_ca_action, "field 'llRealCaAction'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RealAuthenticationActivity target = this.target;
        // Clearing target first makes any later unbind throw rather than repeat the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same seven fields the constructor assigned, dropping the activity's view
        // references.
        target.titleBar = null;
        target.tvRealTip = null;
        target.tvRealName = null;
        target.tvRealCard = null;
        target.ivRealCard = null;
        target.llRealNeed = null;
        target.llRealCaAction = null;
    }
}
