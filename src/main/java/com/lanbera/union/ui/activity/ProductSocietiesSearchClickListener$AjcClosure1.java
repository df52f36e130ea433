/*
 * Lets BaseClickHook run the search-box click. The constructor stores the listener, view and join
 * point as state, and run, which does not read its own args, passes them to
 * ProductSocietiesSearchClickListener.onClickBody and returns null.
 */
package com.lanbera.union.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure. run unpacks state as listener, view, join point, in that order, and calls
 * onClickBody.
 */
public class ProductSocietiesSearchClickListener$AjcClosure1 extends AroundClosure {
    public ProductSocietiesSearchClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = (Object[]) this.state;
        ProductSocietiesSearchClickListener.onClickBody(
                (ProductSocietiesSearchClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]
        );
        return null;
    }
}
