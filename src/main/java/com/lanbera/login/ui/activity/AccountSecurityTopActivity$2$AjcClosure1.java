package com.lanbera.login.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds {listener, view, join point}. run passes them to onClick_aroundBody0 in that order.
 */
public class AccountSecurityTopActivity$2$AjcClosure1 extends AroundClosure {
  public AccountSecurityTopActivity$2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    AccountSecurityTopActivity$2.onClick_aroundBody0((AccountSecurityTopActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
