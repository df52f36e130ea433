/*
 * Fills the directory screen's view fields by looking up each id in the window's decor view or in
 * a given root, and sends taps on the industry and region tabs to onViewClicked through debouncing
 * listeners. unbind clears every field and both tab listeners and drops the target. A second call
 * to unbind throws IllegalStateException. The two tab views are kept in their own fields so unbind
 * can remove their listeners after the activity's fields are cleared.
 */
package com.lanbera.union.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ProductSocietiesDirectoryActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is the state unbind checks to refuse a second call.
     */
    private ProductSocietiesDirectoryActivity target;

    /**
     * Kept separately so unbind can detach the click listeners from the same views it attached
     * them to.
     */
    private View linIndustryView;
    private View linAreaView;

    @UiThread
    public ProductSocietiesDirectoryActivity_ViewBinding(ProductSocietiesDirectoryActivity target) {
        // Without an explicit root, the lookups search the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductSocietiesDirectoryActivity_ViewBinding(final ProductSocietiesDirectoryActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the field's name in the message if the id is missing or the view
        // has a different type.
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.imgIndustry = Utils.findRequiredViewAsType(source, R.id.img_Industry, "field 'imgIndustry'", ImageView.class);
        // Found as a plain View first, so the same instance gets the click listener and is cast
        // into the field.
        view = Utils.findRequiredView(source, R.id.lin_Industry, "field 'linIndustry' and method 'onViewClicked'");
        target.linIndustry = Utils.castView(view, R.id.lin_Industry, "field 'linIndustry'", LinearLayout.class);
        linIndustryView = view;
        // The debouncing listener drops taps that come too quickly after the previous one, so a
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgArea = Utils.findRequiredViewAsType(source, R.id.img_Area, "field 'imgArea'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lin_Area, "field 'linArea' and method 'onViewClicked'");
        target.linArea = Utils.castView(view, R.id.lin_Area, "field 'linArea'", LinearLayout.class);
        linAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_Industry, "field 'tvIndustry'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_Area, "field 'tvArea'", TextView.class);
        target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before this.target is cleared, so the fields can still be nulled
        // through it.
        ProductSocietiesDirectoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.commonBar = null;
        target.recyclerView = null;
        target.imgIndustry = null;
        target.linIndustry = null;
        target.imgArea = null;
        target.linArea = null;
        target.tvIndustry = null;
        target.tvArea = null;
        target.lin = null;
        target.refreshLayout = null;

        // Detaching the listeners stops tab taps from reaching the activity once it is unbound.
        linIndustryView.setOnClickListener(null);
        linIndustryView = null;
        linAreaView.setOnClickListener(null);
        linAreaView = null;
    }
}
