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
class ProductSocietiesDirectoryActivity$2 implements View.OnClickListener { final ProductSocietiesDirectoryActivity activity;

    ProductSocietiesDirectoryActivity$2(ProductSocietiesDirectoryActivity activity) {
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
        Factory factory = new Factory("ProductSocietiesDirectoryActivity.java", ProductSocietiesDirectoryActivity$2.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.ProductSocietiesDirectoryActivity$2",
                "android.view.View",
                "v",
                "",
                "void"),
                122);
    }

    static final void onClickBody(ProductSocietiesDirectoryActivity$2 listener,
                                  View v,
                                  JoinPoint joinPoint) {
        ActivityUtils.startActivity(MassOrganizationActivity.class);
    }

    @Override
    public void onClick(View v) {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(clickPoint, this, this, v);
        BaseClickHook aspectOf = BaseClickHook.requireInstance();
        // The order here must match the casts in AjcClosure1.run: listener, view, join point.
        Object[] state = new Object[]
                {
                        this, v, linkClosureAndJoinPoint
                };

        aspectOf.filterClick(new ProductSocietiesDirectoryActivity$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));

    }
}
