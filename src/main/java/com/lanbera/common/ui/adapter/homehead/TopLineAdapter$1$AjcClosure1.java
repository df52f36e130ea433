package com.lanbera.common.ui.adapter.homehead;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopLineAdapter$1$AjcClosure1 extends AroundClosure { 

    public TopLineAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The indexes must match the array built in TopLineAdapter$1.onClick: listener, then view,
        // then join point.
        Object[] state = (Object[])this.state;
        TopLineAdapter$1.onClick_aroundBody0((TopLineAdapter$1)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
