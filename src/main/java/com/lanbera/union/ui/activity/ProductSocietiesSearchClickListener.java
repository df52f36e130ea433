/*
 * Opens MassOrganizationActivity from the search box of ProductSocietiesDirectoryActivity.
 * clickPoint is created once at class load. Each onClick makes a join point from it, bundles it
 * with the listener and view, and hands the closure to BaseClickHook.filterClick, which is what
 * runs onClickBody. The body ignores its three parameters and only starts the target activity
 * through ActivityUtils.
 */
package com.lanbera.union.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the search box. The click is not run directly; it is wrapped in a closure and
 * handed to BaseClickHook.filterClick.
 */
class ProductSocietiesSearchClickListener implements View.OnClickListener { final ProductSocietiesDirectoryActivity activity;

    ProductSocietiesSearchClickListener(ProductSocietiesDirectoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Built once in the static initializer when the class loads, before any click can happen.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ProductSocietiesDirectoryActivity.java", ProductSocietiesSearchClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.ProductSocietiesSearchClickListener",
                "android.view.View",
                "v",
                "",
                "void"),
                122);
    }

    static final void onClickBody(ProductSocietiesSearchClickListener listener,
                                  View v,
                                  JoinPoint joinPoint) {
        // The target is started by class alone through ActivityUtils, without using this
        // listener's activity.
        ActivityUtils.startActivity(MassOrganizationActivity.class);
    }

    @Override
    public void onClick(View v) {
        // Holds the per-click join point built from clickPoint, with this listener as this and
        // target and v as the argument.
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(clickPoint, this, this, v);
        BaseClickHook aspectOf = BaseClickHook.requireInstance();
        // The order here must match the casts in AjcClosure1.run: listener, view, join point.
        Object[] state = new Object[]
                {
                        this, v, linkClosureAndJoinPoint
                };

        // filterClick receives the closure already linked via linkClosureAndJoinPoint(69648), and
        // nothing after it runs the body directly.
        aspectOf.filterClick(new ProductSocietiesSearchClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));

    }
}
