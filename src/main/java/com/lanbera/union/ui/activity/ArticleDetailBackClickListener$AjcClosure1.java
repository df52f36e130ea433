/*
 * Runs the article-detail back click for BaseClickHook. run casts the saved state back as
 * listener, view and join point, calls ArticleDetailBackClickListener.onClickBody, ignores its
 * args parameter and returns null.
 */
package com.lanbera.union.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the click hook runs to execute the back-button click body.
 */
public class ArticleDetailBackClickListener$AjcClosure1 extends AroundClosure {
  public ArticleDetailBackClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ArticleDetailBackClickListener.onClickBody((ArticleDetailBackClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
