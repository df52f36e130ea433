package com.lanbera.union.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the click hook runs to execute the back-button click body.
 */
public class ArticleDetailActivity$2$AjcClosure1 extends AroundClosure {
  public ArticleDetailActivity$2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ArticleDetailActivity$2.onClickBody((ArticleDetailActivity$2)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
