/*
 * AspectJ around closure whose state holds the listener, the clicked view and the join point, in
 * that order; run passes them to the item click body and returns null.
 */
package com.lanbera.common.base.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseDelegateAdapterClickClosure extends AroundClosure {
    public BaseDelegateAdapterClickClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        BaseDelegateAdapterClickListener.onClickAroundBody0((BaseDelegateAdapterClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
