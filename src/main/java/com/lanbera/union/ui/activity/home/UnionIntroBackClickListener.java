/*
 * Back button listener for UnionIntroActivity whose action is deferred to BaseClickHook. The
 * static initializer builds onClickStaticPart once per class load. Each onClick makes a join point
 * from it, with this listener as this and target and the view as argument, packs the three into a
 * closure and calls filterClick. If the hook runs the closure, onClickBody calls hasNoMenuKey on
 * the activity, passing the activity itself.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;

import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back-button listener of the title bar. A click reaches onClickBody only through BaseClickHook,
 * never directly.
 */
class UnionIntroBackClickListener implements View.OnClickListener {

    private static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Owning activity from the constructor; onClickBody reads it as a BaseTopActivity.
     */
    final UnionIntroActivity this$0;

    static {
        // onClickStaticPart must be built before any onClick runs, because each click uses it to
        // make its join point.
        preClinit();
    }

    UnionIntroBackClickListener(UnionIntroActivity unionintroactivity) {
        this.this$0 = unionintroactivity;
    }

    private static void preClinit() {
        Factory factory = new Factory("UnionIntroActivity.java", UnionIntroBackClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.home.UnionIntroBackClickListener", "android.view.View", "v", "", "void"), 80);
    }

    /**
     * The real click action, which calls hasNoMenuKey on the owning activity.
     */
    static final void onClickBody(UnionIntroBackClickListener unionintroacitvity1, View view, JoinPoint joinpoint) {
        BaseTopActivity activity = unionintroacitvity1.this$0;
        activity.hasNoMenuKey(activity);
    }

    @Override
    public void onClick( final View v) {
        JoinPoint joinpoint = Factory.makeJP(onClickStaticPart, this, this, v);
        final BaseClickHook instance = BaseClickHook.requireInstance();

        // Listener, view and join point are held as Object only to build the array below.
        Object obj = this;
        Object obj1 = v;
        Object obj2 = joinpoint;
        // This order must match the indexes read in UnionIntroBackClickListener$AjcClosure1.run.
        Object[] objs = {obj,obj1,obj2};
        // filterClick decides whether the closure runs; if it does not run it, the click has no
        // effect.
        instance.filterClick(new UnionIntroBackClickListener$AjcClosure1(objs).linkClosureAndJoinPoint(69648));
    }
}
