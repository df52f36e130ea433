/*
 * Lets BaseClickHook defer a tab click. The hook holds this closure, and the tab's item listener
 * is told only when run is invoked.
 */
package com.lanbera.common.widgets.tab;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure: state holds [listener, view, join point], and run hands them to the
 * original onClick body.
 */
public class TabItemClickListener$AjcClosure1
        extends AroundClosure {
    public TabItemClickListener$AjcClosure1(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object run(Object[] objArray) {
        Object[] objectArray = this.state;
        TabItemClickListener.onClick_aroundBody0((TabItemClickListener) objectArray[0], (View) objectArray[1], (JoinPoint) objectArray[2]);
        // This always returns null, since the body it calls is void.
        return null;
    }
}
