/*
 * Holds the listener, view and join point in its state array; run ignores its own arguments,
 * passes the stored values to the static delete click body and returns null.
 */
package com.lanbera.union.ui.fragments;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteClickListener$AjcClosure1 extends AroundClosure {
  public DeleteClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    DeleteClickListener.onClick_aroundBody0((DeleteClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
