/*
 * Runs the event share click for BaseClickHook. run reads the three state slots as listener, view
 * and join point, calls EventDetailShareClickListener.onClickAroundBody and returns null.
 */
package com.lanbera.union.ui.activity.event;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EventDetailShareClickListener$AjcClosure1 extends AroundClosure {
    public EventDetailShareClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        EventDetailShareClickListener.onClickAroundBody((EventDetailShareClickListener)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
