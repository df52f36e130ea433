/*
 * Wires CompanyItemActivity's annotated fields to views found by id under a source view, and
 * routes taps on its two action buttons to onViewClicked. The one-argument constructor uses the
 * activity's window decor view as that source. The two button views are also kept in this object
 * so that unbind can detach their listeners after the activity's own fields have been cleared.
 * unbind nulls every bound field and may run only once per binding.
 */
package com.lanbera.union.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CompanyItemActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private CompanyItemActivity target;

    /**
     * Kept separately because unbind nulls the activity's field before it clears this view's
     * listener.
     */
    private View viewActionReApply;

    private View viewActionCancelApply;

    @UiThread
    public CompanyItemActivity_ViewBinding(CompanyItemActivity target) {
        // Searches the whole window hierarchy, so the activity's content view must already be set
        // when binding happens.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyItemActivity_ViewBinding(final CompanyItemActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted description if the id is missing or the view
        // has another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.ivAuthenticatedStatus = Utils.findRequiredViewAsType(source, R.id.iv_authenticated_status, "field 'ivAuthenticatedStatus'", ImageView.class);
        target.tvAuthenticatedTip = Utils.findRequiredViewAsType(source, R.id.tv_authenticated_tip, "field 'tvAuthenticatedTip'", TextView.class);
        target.tvAuthenticatedReason = Utils.findRequiredViewAsType(source, R.id.tv_authenticated_reason, "field 'tvAuthenticatedReason'", TextView.class);
        target.llCompanyAuthenticated = Utils.findRequiredViewAsType(source, R.id.ll_company_authenticated, "field 'llCompanyAuthenticated'", LinearLayout.class);
        // The button is fetched once as a plain View so the same reference can be cast into the
        // field, stored for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_action_re_apply, "field 'tvActionReApply' and method 'onViewClicked'");
        target.tvActionReApply = Utils.castView(view, R.id.tv_action_re_apply, "field 'tvActionReApply'", TextView.class);
        viewActionReApply = view;
        // The debouncing listener suppresses rapid repeat clicks, then forwards the tapped view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_action_cancel_apply, "field 'tvActionCancelApply' and method 'onViewClicked'");
        target.tvActionCancelApply = Utils.castView(view, R.id.tv_action_cancel_apply, "field 'tvActionCancelApply'", TextView.class);
        viewActionCancelApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llCompanyAction = Utils.findRequiredViewAsType(source, R.id.ll_company_action, "field 'llCompanyAction'", LinearLayout.class);
        target.tvCompanyTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_company_time_tip, "field 'tvCompanyTimeTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyItemActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ivAuthenticatedStatus = null;
        target.tvAuthenticatedTip = null;
        target.tvAuthenticatedReason = null;
        target.llCompanyAuthenticated = null;
        target.tvActionReApply = null;
        target.tvActionCancelApply = null;
        target.llCompanyAction = null;
        target.tvCompanyTimeTip = null;

        // Removing the listeners drops the anonymous classes' reference to the activity held
        // through the views.
        viewActionReApply.setOnClickListener(null);
        viewActionReApply = null;
        viewActionCancelApply.setOnClickListener(null);
        viewActionCancelApply = null;
    }
}
