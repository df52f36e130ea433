/*
 * AspectJ around-closure that holds the AmountView, the clicked View and the join point in its
 * state array, and when run passes them to AmountView.handleButtonClick.
 */
package com.lanbera.union.widgets;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AmountView$AjcClosure1 extends AroundClosure {
  public AmountView$AjcClosure1(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    AmountView.handleButtonClick((AmountView)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
