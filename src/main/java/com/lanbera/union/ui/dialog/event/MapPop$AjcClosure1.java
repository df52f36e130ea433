/*
 * Carries one MapPop click as an AspectJ around-closure; run ignores its argument and passes the
 * stored popup, view and join point to MapPop.handleClick.
 */
package com.lanbera.union.ui.dialog.event;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapPop$AjcClosure1
extends AroundClosure {
    public MapPop$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapPop.handleClick((MapPop)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
