/*
 * A closure that lets BaseClickHook decide whether a left title-bar click on the account security
 * screen goes on; run is the only way onClick_aroundBody0 is reached.
 */
package com.lanbera.login.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds {listener, view, join point}. run passes them to onClick_aroundBody0 in that order.
 */
public class AccountSecurityLeftClickListener$AjcClosure1 extends AroundClosure {
  public AccountSecurityLeftClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    AccountSecurityLeftClickListener.onClick_aroundBody0((AccountSecurityLeftClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    // Null is returned, since the click body is void.
    return null;
  }
}
