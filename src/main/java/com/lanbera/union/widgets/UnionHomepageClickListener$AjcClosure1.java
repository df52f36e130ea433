/*
 * Closure passed to BaseClickHook for the home page button. On proceed it ignores run's args and
 * calls UnionHomepageClickListener.onClickBody with the stored listener, view and join point,
 * returning null.
 */
package com.lanbera.union.widgets;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UnionHomepageClickListener$AjcClosure1 extends AroundClosure {
  public UnionHomepageClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // state holds the listener, view and join point in the order onClick packed them.
    Object[] state = (Object[])this.state;
    UnionHomepageClickListener.onClickBody((UnionHomepageClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
