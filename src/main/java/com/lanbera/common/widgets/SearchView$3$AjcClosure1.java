package com.lanbera.common.widgets;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchView$3$AjcClosure1 extends AroundClosure {

    public SearchView$3$AjcClosure1(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        // state holds the listener, the view and the join point, in the order built in
        // SearchView$3.onClick.
        Object[] state = ((Object[])this.state);
        SearchView$3.onClick_aroundBody0((SearchView$3)state[0], (View)state[1], (JoinPoint) state[2]);
        return null;
    }
}
