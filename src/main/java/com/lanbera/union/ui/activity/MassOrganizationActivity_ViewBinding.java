/*
 * Assigns MassOrganizationActivity's annotated view fields from its layout and routes clicks on
 * the delete icon to onViewClicked. The one-argument constructor looks up views in the window's
 * decor view, and the two-argument one takes any root. unbind nulls every field it set and removes
 * the click listener. It can be called only once.
 */
package com.lanbera.union.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MassOrganizationActivity_ViewBinding implements Unbinder {
  private MassOrganizationActivity target;

  private View viewImgDelete;

  @UiThread
  public MassOrganizationActivity_ViewBinding(MassOrganizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MassOrganizationActivity_ViewBinding(final MassOrganizationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_Search, "field 'linSearch'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linOther = Utils.findRequiredViewAsType(source, R.id.lin_Other, "field 'linOther'", LinearLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_Layout, "field 'flowLayout'", TagFlowLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.re1 = Utils.findRequiredViewAsType(source, R.id.re1, "field 're1'", RelativeLayout.class);
    // The delete icon is kept in viewImgDelete only so unbind can remove its listener;
    // DebouncingOnClickListener ignores taps that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.img_Delete, "method 'onViewClicked'");
    viewImgDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MassOrganizationActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.linSearch = null;
    target.recyclerView = null;
    target.linOther = null;
    target.flowLayout = null;
    target.refreshLayout = null;
    target.re1 = null;

    viewImgDelete.setOnClickListener(null);
    viewImgDelete = null;
  }
}
