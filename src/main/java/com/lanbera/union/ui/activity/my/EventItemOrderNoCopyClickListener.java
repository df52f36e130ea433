/*
 * Copies an order number to the clipboard when its view is tapped and shows a copy-success message
 * through EventItemActivity. onClick does not copy directly. It builds a join point from the
 * static part set up at class load and packs it with this listener and the view into an
 * AjcClosure1. It then passes that closure to BaseClickHook.filterClick, which reaches onClickBody
 * through it.
 */
package com.lanbera.union.ui.activity.my;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.lanbera.common.entity.union.activity.ActivityDetailBean;
import com.lanbera.common.utils.ResourceUtil;
import com.lanbera.common.utils.hook.BaseClickHook;
import com.lanbera.union.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Order-number copy listener. It keeps the bean it was created with, so it copies that bean's
 * number even after a newer detail loads.
 */
class EventItemOrderNoCopyClickListener implements View.OnClickListener {
    final EventItemActivity activity;

    /**
     * Captured at creation and never replaced; onClickBody reads the order number from its pay.
     */
    final ActivityDetailBean bean;

    EventItemOrderNoCopyClickListener(EventItemActivity activity, ActivityDetailBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    static final void onClickBody(EventItemOrderNoCopyClickListener listener, View view, JoinPoint joinPoint) {
        // The confirmation is shown before the copy. The bean's pay was non-null when this
        // listener was attached.
        listener.activity.showMessage(ResourceUtil.getString2(R.string.text_copy_success));
        ClipboardUtils.copyText(listener.bean.getPay().getOrderNo());
    }

    @Override
    public void onClick(View view) {
        // The body runs only through BaseClickHook.filterClick, like the other click listeners
        // here.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        BaseClickHook hook = BaseClickHook.requireInstance();
        Object[] args = new Object[]{this, view, joinPoint};
        // The listener, view and join point must stay in this order, since the closure casts its
        // state array by position.
        hook.filterClick((new EventItemOrderNoCopyClickListener$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
    }

    /**
     * Declared after onClick but set by the static initializer at class load, before any click can
     * use it.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("EventItemActivity.java", EventItemOrderNoCopyClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.my.EventItemOrderNoCopyClickListener",
                        "android.view.View", "view", "", "void"), 300);
    }

    static {
        initJoinPoints();
    }
}
