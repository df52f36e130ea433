/*
 * AspectJ around-closure through which BaseClickHook runs the back-button body of
 * MyEventBackClickListener.
 */
package com.lanbera.union.ui.activity.my;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyEventBackClickListener$AjcClosure1 extends AroundClosure {
    /**
     * The args array must hold the listener, the view and the join point in that order.
     */
    public MyEventBackClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on the order set up in onClick.
        MyEventBackClickListener.onClick_aroundBody0((MyEventBackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        // The body is void, so the closure always returns null after running it.
        return null;
    }
}
