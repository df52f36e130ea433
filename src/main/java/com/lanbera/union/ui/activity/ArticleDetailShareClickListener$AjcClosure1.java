/*
 * Carries the share click to ArticleDetailShareClickListener.onClickBody once BaseClickHook runs
 * it. run's args parameter is unused: the three inputs come from the state array captured at
 * construction, and the result is always null.
 */
package com.lanbera.union.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the click hook runs to execute the share click body.
 */
public class ArticleDetailShareClickListener$AjcClosure1 extends AroundClosure {
  public ArticleDetailShareClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The state order must match the array built in onClick: listener, view, join point.
    ArticleDetailShareClickListener.onClickBody((ArticleDetailShareClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
