/*
 * Carries one SessionInfoPop click as an AspectJ around-closure; run ignores its argument, casts
 * the three stored state slots back and passes them to SessionInfoPop.handleClick, returning null.
 */
package com.lanbera.union.ui.dialog.event;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SessionInfoPop$AjcClosure1
extends AroundClosure {
    public SessionInfoPop$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SessionInfoPop.handleClick((SessionInfoPop)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
