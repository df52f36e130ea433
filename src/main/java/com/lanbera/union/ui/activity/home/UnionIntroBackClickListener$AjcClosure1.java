/*
 * BaseClickHook runs this closure to perform the union intro back click. The constructor stores
 * the listener, view and join point packed by UnionIntroBackClickListener.onClick. run does not
 * read its args parameter; it passes them to onClickBody and returns null because the body has no
 * result.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Packs a click's arguments so BaseClickHook can decide whether the real click body runs.
 */
public class UnionIntroBackClickListener$AjcClosure1 extends AroundClosure { 

    public UnionIntroBackClickListener$AjcClosure1(Object[] args) { 
        super(args); 
    }

    @Override
    public Object run(Object[] args) {
            // state holds, in order, the listener, the clicked view and the join point, exactly as
            // UnionIntroBackClickListener.onClick packs them.
            Object[] state = this.state;
            UnionIntroBackClickListener.onClickBody((UnionIntroBackClickListener)state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
