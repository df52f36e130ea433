/*
 * Closure that holds a back-button click's listener, view and join point. When run, it casts them
 * back and calls BackClickListener.onClickBody, then returns null.
 */
package com.lanbera.common.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackClickClosure extends AroundClosure {
	public BackClickClosure(Object[] state){
		super(state);
	}
	@Override
	public Object run(Object[] args){
		Object[] state = this.state;
		BackClickListener.onClickBody((BackClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
