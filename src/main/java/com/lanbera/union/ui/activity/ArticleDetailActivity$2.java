package com.lanbera.union.ui.activity;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back button listener, routed through BaseClickHook like the share listener.
 */
class ArticleDetailActivity$2 implements View.OnClickListener {
  final ArticleDetailActivity activity;
  ArticleDetailActivity$2(ArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // the click body runs through BaseClickHook
    JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, view);
    BaseClickHook aspect = BaseClickHook.requireInstance();
    // The closure reads this array by position: listener, view, join point.
    Object[] state = new Object[]{this,view,jp};
    aspect.filterClick(new ArticleDetailActivity$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
  }

  private static JoinPoint.StaticPart clickJoinPoint = null;
  static {
      preClinit();
    }
  private static void preClinit() {
    Factory factory = new Factory("ArticleDetailActivity.java", ArticleDetailActivity$2.class);
    clickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.ArticleDetailActivity$2", "android.view.View", "v", "", "void"), 161);
  }
  static final  void onClickBody(ArticleDetailActivity$2 articleDetailActivity$21,View view, JoinPoint joinPoint){
      // The real back-click action lives here, not in onClick.
      articleDetailActivity$21.activity.hasNoMenuKey(articleDetailActivity$21.activity);
  } 
}
