/*
 * Wires UnionEditInfoActivity's fields and click handling to its layout. Three views go into
 * fields, and both the submit button and the company-property text route taps to onViewClicked
 * through debouncing listeners. The clickable views are kept in private fields, so unbind can
 * detach their listeners as well as null the activity's fields.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.lanbera.union.widgets.MemberFormInfoView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UnionEditInfoActivity_ViewBinding implements Unbinder {
    private UnionEditInfoActivity activity;

    /**
     * Kept only so unbind can remove the listeners set on these views.
     */
    private View submitInfoView;
    private View companyPropertyView;

    @UiThread
    public UnionEditInfoActivity_ViewBinding(UnionEditInfoActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        UnionEditInfoActivity target = this.activity;
        // The null activity marks an already released binding, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.titleBar = null;
        target.btnSubmitInfo = null;
        target.viewMemberFormInfo = null;

        // Detaching the listeners drops the anonymous classes that capture the activity, so the
        // released activity is no longer reachable through its views.
        submitInfoView.setOnClickListener(null);
        submitInfoView = null;
        companyPropertyView.setOnClickListener(null);
        companyPropertyView = null;
    }

    @UiThread
    public UnionEditInfoActivity_ViewBinding(UnionEditInfoActivity activity, View source) {
        this.activity = activity;
        activity.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        View view;
        // One lookup serves both the field and the click listener, and castView then checks that
        // the view is a Button.
        view = Utils.findRequiredView(source, R.id.btn_submit_info, "field 'btnSubmitInfo' and method 'onViewClicked'");
        activity.btnSubmitInfo = Utils.castView(view, R.id.btn_submit_info, "field 'btnSubmitInfo'", Button.class);
        submitInfoView = view;
        // Ignores taps that arrive before its re-enable step, posted to the main thread, has run,
        // so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.viewMemberFormInfo = Utils.findRequiredViewAsType(source, R.id.view_member_form_info, "field 'viewMemberFormInfo'", MemberFormInfoView.class);
        // tv_company_property gets a listener but no field, so its view is found without a type
        // check.
        view = Utils.findRequiredView(source, R.id.tv_company_property, "method 'onViewClicked'");
        companyPropertyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }
}
