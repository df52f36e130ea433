/*
 * Closure that BaseClickHook runs for the union QR code button. The state array from
 * UnionQrCodeClickListener.onClick is cast back as listener, view and join point and handed to
 * onClick_aroundBody0. run's own args go unused, and null is returned.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs the original click body.
 */
public class UnionQrCodeClickListener$AjcClosure1 extends AroundClosure {
    public UnionQrCodeClickListener$AjcClosure1 (Object[] args) {
        super(args);
    }
    
    /**
     * Reads the state array in the order it was built (listener, view, join point), then runs the
     * click body.
     */
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        UnionQrCodeClickListener.onClick_aroundBody0((UnionQrCodeClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
