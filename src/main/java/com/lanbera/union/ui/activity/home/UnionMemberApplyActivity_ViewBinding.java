/*
 * Assigns UnionMemberApplyActivity's nine view fields from a root view. The next button and the
 * company-info row both get debounced listeners that forward to onViewClicked, which tells them
 * apart by view id. unbind nulls the fields and detaches both listeners, and a second call throws.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.common.widgets.CommonInfo1View;
import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UnionMemberApplyActivity_ViewBinding implements Unbinder {
    private UnionMemberApplyActivity target;

    /**
     * Both clickable views are kept so unbind can remove their listeners after the activity's
     * fields are nulled.
     */
    private View btnUnionApplyNextView;
    private View clUnionCompanyInfoView;

    @UiThread
    public UnionMemberApplyActivity_ViewBinding(UnionMemberApplyActivity target) {
        // The decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnionMemberApplyActivity_ViewBinding(final UnionMemberApplyActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.rvMemberType = Utils.findRequiredViewAsType(source, R.id.rv_member_type, "field 'rvMemberType'", RecyclerView.class);
        // Found as a plain View first so one instance serves both the cast field and the listener;
        // the message names both the field and the click method.
        view = Utils.findRequiredView(source, R.id.btn_union_apply_next, "field 'btnUnionApplyNext' and method 'onViewClicked'");
        target.btnUnionApplyNext = Utils.castView(view, R.id.btn_union_apply_next, "field 'btnUnionApplyNext'", Button.class);
        btnUnionApplyNextView = view;
        // Repeat taps arriving before the first is handled are ignored, so one press gives one
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUnionCompanyStore = Utils.findRequiredViewAsType(source, R.id.tv_union_company_store, "field 'tvUnionCompanyStore'", TextView.class);
        target.tvUnionCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_union_company_name, "field 'tvUnionCompanyName'", CommonInfo1View.class);
        target.tvUnionCompanyPhone = Utils.findRequiredViewAsType(source, R.id.tv_union_company_phone, "field 'tvUnionCompanyPhone'", CommonInfo1View.class);
        // The row is a ConstraintLayout made clickable through the same handler; onViewClicked
        // opens ApplyTypeActivity for it.
        view = Utils.findRequiredView(source, R.id.cl_union_company_info, "field 'clUnionCompanyInfo' and method 'onViewClicked'");
        target.clUnionCompanyInfo = Utils.castView(view, R.id.cl_union_company_info, "field 'clUnionCompanyInfo'", ConstraintLayout.class);
        clUnionCompanyInfoView = view;
        // Same debounced forwarding as the button; the shared handler switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUnionApplyRights = Utils.findRequiredViewAsType(source, R.id.tv_union_apply_rights, "field 'tvUnionApplyRights'", TextView.class);
        target.tvUnionApplyInstr = Utils.findRequiredViewAsType(source, R.id.tv_union_apply_instr, "field 'tvUnionApplyInstr'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnionMemberApplyActivity target = this.target;
        // Clearing target first makes a repeated unbind fail fast instead of touching nulled
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rvMemberType = null;
        target.btnUnionApplyNext = null;
        target.tvUnionCompanyStore = null;
        target.tvUnionCompanyName = null;
        target.tvUnionCompanyPhone = null;
        target.clUnionCompanyInfo = null;
        target.tvUnionApplyRights = null;
        target.tvUnionApplyInstr = null;

        // Both anonymous listeners hold target, so removing them stops the views from keeping the
        // activity reachable.
        btnUnionApplyNextView.setOnClickListener(null);
        btnUnionApplyNextView = null;
        clUnionCompanyInfoView.setOnClickListener(null);
        clUnionCompanyInfoView = null;

    }
}
