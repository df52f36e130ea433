/*
 * Holds the listener, view and join point in its state array in that order; run ignores its own
 * arguments, passes the three stored values to the static homepage click body and returns null.
 */
package com.lanbera.union.ui.fragments;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AssociationHomepageClickListener$AjcClosure1 extends AroundClosure {
  public AssociationHomepageClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    AssociationHomepageClickListener.onClick_aroundBody0((AssociationHomepageClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
