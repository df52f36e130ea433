package com.lanbera.union.ui.activity.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Packs a click's arguments so BaseClickHook can decide whether the real click body runs.
 */
public class UnionIntroActivity$1$AjcClosure1 extends AroundClosure { 

    public UnionIntroActivity$1$AjcClosure1(Object[] args) { 
        super(args); 
    }

    @Override
    public Object run(Object[] args) {
            // state holds, in order, the listener, the clicked view and the join point, exactly as
            // UnionIntroActivity$1.onClick packs them.
            Object[] state = this.state;
            UnionIntroActivity$1.onClickBody((UnionIntroActivity$1)state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
