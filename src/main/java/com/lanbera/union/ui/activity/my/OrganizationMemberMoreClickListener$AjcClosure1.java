/*
 * Lets BaseClickHook run the member row's "more" click body later by keeping onClick's arguments
 * as closure state.
 */
package com.lanbera.union.ui.activity.my;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure that runs the real click body. It reads the listener, view and join point
 * from its state array in that order.
 */
public class OrganizationMemberMoreClickListener$AjcClosure1 extends AroundClosure {
    public OrganizationMemberMoreClickListener$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed to run are not read, so only the state stored at construction decides
        // which listener and view are used.
        OrganizationMemberMoreClickListener.performOnClick((OrganizationMemberMoreClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
