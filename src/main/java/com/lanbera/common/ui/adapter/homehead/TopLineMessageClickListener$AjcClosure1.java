/*
 * Closure that carries one click's listener, view and join point in its state array and, when run,
 * passes them to the listener's real click body. It always returns null, since that body is void.
 */
package com.lanbera.common.ui.adapter.homehead;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopLineMessageClickListener$AjcClosure1 extends AroundClosure { 

    public TopLineMessageClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The indexes must match the array built in TopLineMessageClickListener.onClick: listener, then view,
        // then join point.
        Object[] state = (Object[])this.state;
        TopLineMessageClickListener.onClick_aroundBody0((TopLineMessageClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
