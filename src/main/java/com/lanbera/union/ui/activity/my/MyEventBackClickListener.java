/*
 * Back-button listener for MyEventActivity whose real action is to call hasNoMenuKey on that
 * activity, passing the activity itself. onClick only builds a join point and an AjcClosure1
 * around this listener and the view. It then leaves it to BaseClickHook.filterClick whether
 * onClick_aroundBody0 runs.
 */
package com.lanbera.union.ui.activity.my;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyEventBackClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * The activity this listener was made for; the body acts only on it.
     */
    final MyEventActivity activity;

    MyEventBackClickListener(MyEventActivity activity) {
        this.activity = activity;
    }

    private static void initClickJoinPoint() {
        Factory factory = new Factory("MyEventActivity.java", MyEventBackClickListener.class);
        // Records onClick(View v) returning void under the MyEventActivity.java source name; the
        // static initializer calls this once at class load.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.my.MyEventBackClickListener", "android.view.View", "v", "", "void"), 92);
    }

    static final void
    onClick_aroundBody0(MyEventBackClickListener myEventActivity2, View v, JoinPoint jp) {
        // The real click action, run only when the hook lets the closure proceed.
        myEventActivity2.activity.hasNoMenuKey(myEventActivity2.activity);
    }

    @Override
    public void onClick(View v) {
        // the click is passed through the click hook, which runs onClick_aroundBody0
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        // The hook decides whether the click goes ahead; onClick itself does no work.
        BaseClickHook hook = BaseClickHook.requireInstance();
        Object[] args = {this, v, joinPoint};
        hook.filterClick(new MyEventBackClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static {
        initClickJoinPoint();
    }
}
