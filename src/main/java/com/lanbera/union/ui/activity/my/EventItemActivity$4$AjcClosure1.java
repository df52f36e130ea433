package com.lanbera.union.ui.activity.my;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs EventItemActivity$4.onClickBody with the listener, view and join point from its state
 * array, in that order.
 */
public class EventItemActivity$4$AjcClosure1 extends AroundClosure {
    public EventItemActivity$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EventItemActivity$4.onClickBody((EventItemActivity$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
