/*
 * Looks up five views of an IndustryReportActivity by resource id, writes them into its fields,
 * and later nulls them again. The one-argument constructor passes the window's decor view to the
 * two-argument one as the search root. unbind reverses the lookups and can run only once per
 * binding.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;

public class IndustryReportActivity_ViewBinding implements Unbinder {
    private IndustryReportActivity activity;


    @UiThread
    public IndustryReportActivity_ViewBinding(IndustryReportActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        IndustryReportActivity target = this.activity;
        // The activity reference doubles as the bound flag: unbind nulls it first, so a second
        // call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.commonBar = null;
        target.refreshLayout = null;

        target.banner = null;
        target.nestedScrollView = null;
        target.tvUnionShare = null;
    }

    @UiThread
    public IndustryReportActivity_ViewBinding(IndustryReportActivity activity, View source) {
        this.activity = activity;
        // Each lookup throws if the id is absent from source or the view is of another class, and
        // the quoted field name goes into that error message.
        activity.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        activity.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        activity.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        activity.tvUnionShare = Utils.findRequiredViewAsType(source, R.id.tv_union_share, "field 'tvUnionShare'", ImageView.class);
    }
}
