/*
 * Opens the union home page of the society that sponsors the activity shown in EventItemActivity.
 * The body reads the activity's current activityDetail at tap time rather than a copy taken when
 * the listener was made, so a detail loaded later is used. onClick reaches the body through an
 * AjcClosure1 handed to BaseClickHook.filterClick.
 */
package com.lanbera.union.ui.activity.my;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;
import com.lanbera.common.utils.route.CommonRouteUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Sponsor-name click listener. onClick does not run the body itself; it hands a closure to
 * BaseClickHook.filterClick, so whether the body runs is decided there.
 */
class EventItemSponsorClickListener implements View.OnClickListener {

    final EventItemActivity activity;

    EventItemSponsorClickListener(EventItemActivity activity) {
        this.activity = activity;
    }

    static final void onClickBody(EventItemSponsorClickListener listener, View view, JoinPoint joinPoint) {
        // Navigates to the union home page with the society's sn only when the detail and its
        // society are loaded. Otherwise the tap does nothing.
        if (listener.activity.activityDetail != null && listener.activity.activityDetail.getSociety() != null) {
            CommonRouteUtil.getInstance().navigateWithActionInfo("/union/UnionHomeActivity",
                    listener.activity.activityDetail.getSociety().getSn());
        }
    }

    @Override
    public void onClick(View view) {
        // A fresh join point per click carries this listener as this and target, and the view as
        // the argument.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        BaseClickHook hook = BaseClickHook.requireInstance();
        Object[] args = new Object[]{this, view, joinPoint};
        hook.filterClick((new EventItemSponsorClickListener$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
    }

    /**
     * Set once by the static initializer below, before any click can build a join point from it.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void initJoinPoints() {
        // The factory is tied to this class and the EventItemActivity.java source name. The
        // signature it records describes onClick(View view) returning void.
        Factory factory = new Factory("EventItemActivity.java", EventItemSponsorClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.my.EventItemSponsorClickListener",
                        "android.view.View", "view", "", "void"), 155);
    }

    static {
        initJoinPoints();
    }
}
