/*
 * Binds the nine view fields of IndustryHomeFragment from a root view and sets them back to null
 * on unbind, as ButterKnife's Unbinder requires.
 */
package com.lanbera.union.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanbera.union.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class IndustryHomeFragment_ViewBinding implements Unbinder {
    private IndustryHomeFragment target;

    @UiThread
    public IndustryHomeFragment_ViewBinding(IndustryHomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or its view has
        // another type; the quoted field name goes into that error message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_Message, "field 'tvMessage'", TextView.class);
        target.linIndustry = Utils.findRequiredViewAsType(source, R.id.lin_Industry, "field 'linIndustry'", LinearLayout.class);
        target.linLayout = Utils.findRequiredViewAsType(source, R.id.lin_Layout, "field 'linLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        IndustryHomeFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.commonBar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.appBarLayout = null;
        target.tvMessage = null;
        target.linIndustry = null;
        target.linLayout = null;
    }
}
