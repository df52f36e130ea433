/*
 * Click listener for the empty-state image that forwards a tap to the root view of its
 * EmptyViewCallback, with BaseClickHook in between. onClick builds a join point from the static
 * part made at class load and has the hook mark it with markDoubleClick. It then passes
 * filterClick a closure, and only when the hook runs that closure does onClickAroundBody call
 * performClick on the root view.
 */
package com.lanbera.common.utils.loadsir;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;
import com.lanbera.common.utils.hook.DoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EmptyImageForwardClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;
    /**
     * The owner whose root view receives forwarded taps; it is fixed at construction.
     */
    final EmptyViewCallback callback;

    EmptyImageForwardClickListener(EmptyViewCallback callback) {
        this.callback = callback;
    }

    static  {
        // The join point is built once per class, before any click is handled.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EmptyViewCallback.java", EmptyImageForwardClickListener.class);
        // Every join point made in onClick shares this static part describing onClick's signature.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.common.utils.loadsir.EmptyImageForwardClickListener", "android.view.View", "v", "", "void"), 73);
    }

    static final void onClickAroundBody(EmptyImageForwardClickListener object, View v, JoinPoint joinPoint) {
        // The real click body: forwards the tap to the root view of the owning callback.
        object.callback.getRootView().performClick();
    }

    @Override
    @DoubleClick
    public void onClick(View v) {
        try {
            // A new join point is made for each click, with this listener as both this and target
            // and v as the argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            // Runs before filterClick; the error view's listener has no such step.
            BaseClickHook.requireInstance().markDoubleClick(joinPoint);
            // The body above runs only through this closure, so whether it runs is up to
            // filterClick.
            BaseClickHook.requireInstance().filterClick(new EmptyImageForwardClickListener$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyRethrow always throws, so the throwable leaves unwrapped and onClick needs no
            // throws clause.
            throw sneakyRethrow(throwable);
        }
    }

    // Rethrows any throwable from the click hook unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the caught
        // throwable is thrown as it is.
        throw (T) throwable;
    }
}
