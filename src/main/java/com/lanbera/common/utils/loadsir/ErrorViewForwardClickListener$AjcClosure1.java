/*
 * An around-closure that wraps one click of ErrorViewForwardClickListener. BaseClickHook gets it
 * through filterClick, and the listener's real body runs only when run is called.
 */
package com.lanbera.common.utils.loadsir;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ErrorViewForwardClickListener$AjcClosure1 extends AroundClosure {
	public ErrorViewForwardClickListener$AjcClosure1(Object[] args) {
		// args becomes the closure state that run reads back; it must hold exactly those three
		// objects.
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Order is listener, view, join point, matching the array built in onClick.
		Object[] state = (Object[])this.state;
		ErrorViewForwardClickListener.onClickAroundBody((ErrorViewForwardClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
		// Returns null because onClick returns void.
		return null;
	}
}
