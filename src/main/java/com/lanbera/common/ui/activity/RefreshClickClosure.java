/*
 * Closure that holds a refresh click's listener, view and join point. run casts them back in that
 * order, calls RefreshClickListener.onClickBody and returns null.
 */
package com.lanbera.common.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RefreshClickClosure extends AroundClosure {
	public RefreshClickClosure(Object[] state){
		super(state);
	}
	@Override
	public Object run(Object[] args){
		Object[] state = this.state;
		RefreshClickListener.onClickBody((RefreshClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
