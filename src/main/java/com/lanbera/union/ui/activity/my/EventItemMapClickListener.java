/*
 * Click listener for a place row's map icon that asks EventItemActivity to show its map popup.
 * onClick wraps this listener, the view and a fresh join point in an AjcClosure1 and gives it to
 * BaseClickHook.filterClick. The closure then calls onClickBody, which ignores the view and the
 * join point.
 */
package com.lanbera.union.ui.activity.my;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Map icon listener attached to every place row. No row data is passed, so all rows open the same
 * popup.
 */
class EventItemMapClickListener implements View.OnClickListener {
    final EventItemActivity activity;

    EventItemMapClickListener(EventItemActivity activity) {
        this.activity = activity;
    }

    static final void onClickBody(EventItemMapClickListener listener, View view, JoinPoint joinPoint) {
        listener.activity.showMapPop();
    }

    @Override
    public void onClick(View view) {
        // The body runs only through BaseClickHook.filterClick, which receives the closure and its
        // join point.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        BaseClickHook hook = BaseClickHook.requireInstance();
        Object[] args = new Object[]{this, view, joinPoint};
        hook.filterClick((new EventItemMapClickListener$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
    }

    /**
     * The static initializer fills this at class load, so it is set before any onClick can read
     * it, even though it is declared after onClick.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("EventItemActivity.java", EventItemMapClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.my.EventItemMapClickListener", "android.view.View", "view", "", "void"), 328);
    }

    static {
        initJoinPoints();
    }
}
