/*
 * Routes the back button of ArticleDetailActivity through BaseClickHook. The static clickJoinPoint
 * is built in the static initializer. Each onClick turns it into a per-click join point, packs
 * that with the listener and view into a closure, and passes the closure to filterClick. The hook
 * is what calls onClickBody, and so hasNoMenuKey on the activity.
 */
package com.lanbera.union.ui.activity;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back button listener, routed through BaseClickHook like the share listener.
 */
class ArticleDetailBackClickListener implements View.OnClickListener {
  /**
   * Set once in the constructor; onClickBody passes this activity to its own hasNoMenuKey.
   */
  final ArticleDetailActivity activity;
  ArticleDetailBackClickListener(ArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // the click body runs through BaseClickHook
    JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, view);
    BaseClickHook aspect = BaseClickHook.requireInstance();
    // The closure reads this array by position: listener, view, join point.
    Object[] state = new Object[]{this,view,jp};
    aspect.filterClick(new ArticleDetailBackClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
  }

  /**
   * The null initializer sits before the static block in the text, so it runs first and
   * preClinit's assignment is the value that stays.
   */
  private static JoinPoint.StaticPart clickJoinPoint = null;
  static {
      preClinit();
    }
  private static void preClinit() {
    Factory factory = new Factory("ArticleDetailActivity.java", ArticleDetailBackClickListener.class);
    clickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.ArticleDetailBackClickListener", "android.view.View", "v", "", "void"), 161);
  }
  static final  void onClickBody(ArticleDetailBackClickListener listener,View view, JoinPoint joinPoint){
      // The real back-click action lives here, not in onClick.
      listener.activity.hasNoMenuKey(listener.activity);
  } 
}
