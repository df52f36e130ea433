/*
 * Wires ModelFragmentHelp's annotated fields and click handler to views found inside a source
 * view, and undoes that wiring on unbind. The constructor looks up each required view by id and
 * type and attaches a debounced click listener to the three bar items, each of which calls
 * onViewClicked. unbind clears both the target's fields and those listeners.
 */
package com.lanbera.union.utils;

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

/**
 * Created by ModelFragmentHelp's ButterKnife.bind call. The three View fields keep the clickable
 * views so that unbind can detach their listeners.
 */
public class ModelFragmentHelp_ViewBinding implements Unbinder {
    private ModelFragmentHelp target;

    private View viewChildComplex;
    private View viewChildIndustry;
    private View viewChildType;

    @UiThread
    public ModelFragmentHelp_ViewBinding(final ModelFragmentHelp target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different type, so the layout must contain every one of these ids.
        target.tvComplexTitle = Utils.findRequiredViewAsType(source, R.id.tv_ComplexTitle, "field 'tvComplexTitle'", TextView.class);
        target.tvIndustryTitle = Utils.findRequiredViewAsType(source, R.id.tv_IndustryTitle, "field 'tvIndustryTitle'", TextView.class);
        target.tvIndustryImg = Utils.findRequiredViewAsType(source, R.id.tv_IndustryImg, "field 'tvIndustryImg'", ImageView.class);
        target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_TypeTitle, "field 'tvTypeTitle'", TextView.class);
        target.tvTypeImg = Utils.findRequiredViewAsType(source, R.id.tv_TypeImg, "field 'tvTypeImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lin_ChildComplex, "field 'linChildComplex' and method 'onViewClicked'");
        target.linChildComplex = Utils.castView(view, R.id.lin_ChildComplex, "field 'linChildComplex'", LinearLayout.class);
        viewChildComplex = view;
        // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_ChildIndustry, "field 'linChildIndustry' and method 'onViewClicked'");
        target.linChildIndustry = Utils.castView(view, R.id.lin_ChildIndustry, "field 'linChildIndustry'", LinearLayout.class);
        viewChildIndustry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_ChildType, "field 'linChildType' and method 'onViewClicked'");
        target.linChildType = Utils.castView(view, R.id.lin_ChildType, "field 'linChildType'", LinearLayout.class);
        viewChildType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call to unbind throws IllegalStateException, because the first call cleared the
        // target reference.
        ModelFragmentHelp target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvComplexTitle = null;
        target.tvIndustryTitle = null;
        target.tvIndustryImg = null;
        target.tvTypeTitle = null;
        target.tvTypeImg = null;
        target.linChildComplex = null;
        target.linChildIndustry = null;
        target.linChildType = null;

        // Detaching the listeners drops their references to the target, so these views no longer
        // keep ModelFragmentHelp reachable.
        viewChildComplex.setOnClickListener(null);
        viewChildComplex = null;
        viewChildIndustry.setOnClickListener(null);
        viewChildIndustry = null;
        viewChildType.setOnClickListener(null);
        viewChildType = null;
    }
}
