/*
 * An around-closure for one clear-button click. BaseClickHook calls run, which passes the stored
 * listener, view and join point to onClick_aroundBody0 to clear the search text.
 */
package com.lanbera.common.widgets;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchClearClickListener$AjcClosure1 extends AroundClosure {

    public SearchClearClickListener$AjcClosure1(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        // state holds the listener, the view and the join point, in the order built in
        // SearchClearClickListener.onClick.
        Object[] state = ((Object[])this.state);
        SearchClearClickListener.onClick_aroundBody0((SearchClearClickListener)state[0], (View)state[1], (JoinPoint) state[2]);
        // Null is returned because the clearing body returns nothing.
        return null;
    }
}
