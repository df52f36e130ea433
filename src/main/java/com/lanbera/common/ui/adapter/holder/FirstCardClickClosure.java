/*
 * Carries a first-card click into FirstCardClickListener.onClickBody: run unpacks the listener,
 * view and join point stored by onClick, in that order.
 */
package com.lanbera.common.ui.adapter.holder;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirstCardClickClosure extends AroundClosure {
  public FirstCardClickClosure(Object[] object) {
    super(object);
  }

  @Override
  public Object run(Object[] object) {
    Object[] state = this.state;
    FirstCardClickListener.onClickBody((FirstCardClickListener) state[0],
      (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
