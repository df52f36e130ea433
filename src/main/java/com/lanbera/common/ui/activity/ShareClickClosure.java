/*
 * Closure that holds a share click's listener, view and join point. run casts them back in order,
 * calls ShareClickListener.onClickBody and returns null.
 */
package com.lanbera.common.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareClickClosure extends AroundClosure {
	public ShareClickClosure(Object[] state){
		super(state);
	}
	@Override
	public Object run(Object[] args){
		Object[] state = this.state;
		ShareClickListener.onClickBody((ShareClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
