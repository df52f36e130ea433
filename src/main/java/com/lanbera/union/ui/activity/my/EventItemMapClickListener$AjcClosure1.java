/*
 * AspectJ around-closure through which BaseClickHook later runs the map-icon click body.
 */
package com.lanbera.union.ui.activity.my;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs EventItemMapClickListener.onClickBody with the listener, view and join point from its state
 * array, in that order.
 */
public class EventItemMapClickListener$AjcClosure1 extends AroundClosure {
    public EventItemMapClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EventItemMapClickListener.onClickBody((EventItemMapClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        // onClickBody returns void, so the closure always hands back null to whoever proceeds.
        return null;
    }
}
