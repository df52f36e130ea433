/*
 * Binds the seven view fields of a UnionHeadInfoView to children found by id under a source view,
 * and clears them again on unbind. Every lookup is required and typed, so a missing id or a view
 * of another class fails in the constructor with a message naming the field. unbind works once: it
 * drops its target reference first, so a second call throws IllegalStateException.
 */
package com.lanbera.union.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;

/**
 * The binding ButterKnife generates for UnionHeadInfoView's @BindView fields; ButterKnife.bind(this,
 * view) in initView finds it by name.
 */
public class UnionHeadInfoView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private UnionHeadInfoView target;

  @UiThread
  public UnionHeadInfoView_ViewBinding(UnionHeadInfoView target) {
    // The view searches its own subtree for the ids.
    this(target, target);
  }

  @UiThread
  public UnionHeadInfoView_ViewBinding(UnionHeadInfoView target, View source) {
    this.target = target;

    target.ttUnionImage = Utils.findRequiredViewAsType(source, R.id.tt_union_image, "field 'ttUnionImage'", KmImageUrlView.class);
    target.tvUnionName = Utils.findRequiredViewAsType(source, R.id.tv_union_name, "field 'tvUnionName'", TextView.class);
    target.tvUnionTag = Utils.findRequiredViewAsType(source, R.id.tv_union_tag, "field 'tvUnionTag'", TextView.class);
    target.tvUnionIndustry = Utils.findRequiredViewAsType(source, R.id.tv_union_industry, "field 'tvUnionIndustry'", TextView.class);
    target.tvUnionWx = Utils.findRequiredViewAsType(source, R.id.tv_union_wx, "field 'tvUnionWx'", TextView.class);
    target.tvUnionGo = Utils.findRequiredViewAsType(source, R.id.tv_union_go, "field 'tvUnionGo'", TextView.class);
    target.clUnionHeadInfo = Utils.findRequiredViewAsType(source, R.id.cl_union_head_info, "field 'clUnionHeadInfo'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnionHeadInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a half-finished unbind leaves the binding without a
    // reference to the view; the local copy is used to null the fields.
    this.target = null;

    target.ttUnionImage = null;
    target.tvUnionName = null;
    target.tvUnionTag = null;
    target.tvUnionIndustry = null;
    target.tvUnionWx = null;
    target.tvUnionGo = null;
    target.clUnionHeadInfo = null;
  }
}
