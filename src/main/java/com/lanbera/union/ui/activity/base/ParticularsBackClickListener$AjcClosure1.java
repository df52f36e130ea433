/*
 * Closure that BaseClickHook invokes to run the back click of ParticularsBaseActivity. run casts
 * its state back as listener, view and join point, calls ParticularsBackClickListener.onClickBody
 * and returns null.
 */
package com.lanbera.union.ui.activity.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParticularsBackClickListener$AjcClosure1 extends AroundClosure {
  public ParticularsBackClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ParticularsBackClickListener.onClickBody((ParticularsBackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
