package com.lanbera.union.ui.activity.my;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyEventActivity$2$AjcClosure1 extends AroundClosure {
    /**
     * The args array must hold the listener, the view and the join point in that order.
     */
    public MyEventActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on the order set up in onClick.
        MyEventActivity$2.onClick_aroundBody0((MyEventActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
