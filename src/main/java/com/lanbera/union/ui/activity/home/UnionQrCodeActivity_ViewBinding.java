/*
 * Connects every @BindView field of UnionQrCodeActivity to its view by id, and clears them all on
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any given root. Each lookup both finds and casts the view, and fails if the id is
 * missing or the type differs. unbind nulls the same eleven fields that the constructor sets, so a
 * field added to one list must also be added to the other.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UnionQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; setting it to null marks the binding as
   * cleared.
   */
  private UnionQrCodeActivity target;

  @UiThread
  public UnionQrCodeActivity_ViewBinding(UnionQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnionQrCodeActivity_ViewBinding(UnionQrCodeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // The quoted field name is used only in the error message when the lookup fails.
    target.imageKmImageUrlView = Utils.findRequiredViewAsType(source, R.id.image_KmImageUrlView, "field 'imageKmImageUrlView'", KmImageUrlView.class);
    target.tvUnionName = Utils.findRequiredViewAsType(source, R.id.tv_union_name, "field 'tvUnionName'", TextView.class);
    target.tvUnionTag = Utils.findRequiredViewAsType(source, R.id.tv_union_tag, "field 'tvUnionTag'", TextView.class);
    target.tvUnionIndustry = Utils.findRequiredViewAsType(source, R.id.tv_union_industry, "field 'tvUnionIndustry'", TextView.class);
    target.tvUnionWx = Utils.findRequiredViewAsType(source, R.id.tv_union_wx, "field 'tvUnionWx'", TextView.class);
    target.tvUnionGo = Utils.findRequiredViewAsType(source, R.id.tv_union_go, "field 'tvUnionGo'", TextView.class);
    // The header container is bound as a ConstraintLayout, the type declared on the activity
    // field.
    target.clUnionHeadInfo = Utils.findRequiredViewAsType(source, R.id.cl_union_head_info, "field 'clUnionHeadInfo'", ConstraintLayout.class);
    target.ttQrCodeImg = Utils.findRequiredViewAsType(source, R.id.tt_qr_code_img, "field 'ttQrCodeImg'", KmImageUrlView.class);
    target.tvQrCodeShare = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_share, "field 'tvQrCodeShare'", TextView.class);
    target.tvQrCodeSave = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_save, "field 'tvQrCodeSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnionQrCodeActivity target = this.target;
    // Calling unbind twice throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the binding's references, so the activity's views can be released
    // after unbind.
    target.titleBar = null;
    target.imageKmImageUrlView = null;
    target.tvUnionName = null;
    target.tvUnionTag = null;
    target.tvUnionIndustry = null;
    target.tvUnionWx = null;
    target.tvUnionGo = null;
    target.clUnionHeadInfo = null;
    target.ttQrCodeImg = null;
    target.tvQrCodeShare = null;
    target.tvQrCodeSave = null;
  }
}
