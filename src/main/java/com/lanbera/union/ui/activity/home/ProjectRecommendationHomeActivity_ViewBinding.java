/*
 * Connects the five @BindView fields of ProjectRecommendationHomeActivity to views found by id and
 * clears them on unbind. ButterKnife.bind(this) in that activity's onCreate runs these lookups
 * with the decor view as source. The binding holds the activity until unbind nulls it.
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

public class ProjectRecommendationHomeActivity_ViewBinding implements Unbinder {
    private ProjectRecommendationHomeActivity activity;


    @UiThread
    public ProjectRecommendationHomeActivity_ViewBinding(ProjectRecommendationHomeActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        ProjectRecommendationHomeActivity target = this.activity;
        // A second unbind finds the activity already null and throws, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.commonBar = null;
        target.refreshLayout = null;

        target.banner = null;
        target.nestedScrollView = null;
        target.tvUnionShare = null;
    }

    @UiThread
    public ProjectRecommendationHomeActivity_ViewBinding(ProjectRecommendationHomeActivity activity, View source) {
        this.activity = activity;
        // A missing id or a view of the wrong class throws at bind time, so the layout must
        // contain all five ids with these types.
        activity.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        activity.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        activity.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        activity.tvUnionShare = Utils.findRequiredViewAsType(source, R.id.tv_union_share, "field 'tvUnionShare'", ImageView.class);
    }
}
