/*
 * Click listener for the error view that forwards a tap to the root view of its ErrorViewCallback,
 * with BaseClickHook in between. onClick builds a join point from the static part made once at
 * class load and passes filterClick a closure. Only when the hook runs that closure does
 * onClickAroundBody call performClick on the root view.
 */
package com.lanbera.common.utils.loadsir;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ErrorViewForwardClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;
    /**
     * The owner whose root view receives forwarded taps; it is fixed at construction.
     */
    final ErrorViewCallback callback;

    ErrorViewForwardClickListener(ErrorViewCallback callback) {
        this.callback = callback;
    }

    static  {
        // The join point is built once per class, before any click is handled.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ErrorViewCallback.java", ErrorViewForwardClickListener.class);
        // Every join point made in onClick shares this static part describing onClick's signature.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.common.utils.loadsir.ErrorViewForwardClickListener", "android.view.View", "v", "", "void"), 26);
    }

    static final void onClickAroundBody(ErrorViewForwardClickListener object, View v, JoinPoint joinPoint) {
        // The real click body: forwards the tap to the root view of the owning callback.
        object.callback.getRootView().performClick();
    }

    @Override
    public void onClick(View v) {
        // Unlike the empty view's listener, there is no markDoubleClick step before filtering.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        // The body above runs only through this closure, so whether it runs is up to filterClick.
        BaseClickHook.requireInstance().filterClick(new ErrorViewForwardClickListener$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
