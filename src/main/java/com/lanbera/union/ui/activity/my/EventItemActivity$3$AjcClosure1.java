package com.lanbera.union.ui.activity.my;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs EventItemActivity$3.onClickBody with the listener, view and join point from its state
 * array, in that order.
 */
public class EventItemActivity$3$AjcClosure1 extends AroundClosure {
    public EventItemActivity$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EventItemActivity$3.onClickBody((EventItemActivity$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
