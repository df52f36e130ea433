/*
 * Lets BaseClickHook run the web page back button's click body after it decides to proceed, using
 * the state captured in onClick.
 */
package com.lanbera.union.ui.activity.my;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the listener, view and join point so BaseClickHook can run the real click body later.
 */
public class WebH5BackClickListener$AjcClosure1 extends AroundClosure {
  public WebH5BackClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Slot order matches the array built in onClick: listener, view, join point.
    Object[] state = ((Object[])this.state);
    WebH5BackClickListener.onClickBody((WebH5BackClickListener) state[0],(View) state[1],(JoinPoint) state[2]);
    // Returns null because the click body yields nothing; the args given to run are not read.
    return null;
  }
}
