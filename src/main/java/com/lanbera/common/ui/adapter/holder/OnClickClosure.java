/*
 * Around-closure that, when run, unpacks its state as listener, view and join point, in that
 * order, and calls DetailActivityHolderClickListener.onClickAroundBody. The args passed to run are
 * ignored, and it always returns null.
 */
package com.lanbera.common.ui.adapter.holder;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DetailActivityHolderClickListener.onClickAroundBody((DetailActivityHolderClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
