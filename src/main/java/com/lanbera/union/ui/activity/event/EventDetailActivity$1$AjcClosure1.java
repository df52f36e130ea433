package com.lanbera.union.ui.activity.event;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EventDetailActivity$1$AjcClosure1 extends AroundClosure {
    public EventDetailActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        EventDetailActivity$1.onClickAroundBody((EventDetailActivity$1)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
