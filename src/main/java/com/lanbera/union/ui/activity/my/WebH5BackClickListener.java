/*
 * Back button listener whose click, once BaseClickHook lets it through, calls hasNoMenuKey on the
 * owning WebH5Activity. onClick makes a join point from the static part and packs listener, view
 * and join point into an AjcClosure1 for filterClick. The closure's run then calls onClickBody.
 */
package com.lanbera.union.ui.activity.my;

import android.view.View;

import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back-button listener for WebH5Activity. Each click is wrapped in a join point so BaseClickHook
 * can filter it before the body runs.
 */
class WebH5BackClickListener implements View.OnClickListener {
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  /**
   * Owning activity; onClickBody passes it both as the receiver and as the argument of
   * hasNoMenuKey.
   */
  final WebH5Activity activity;

  static {
    // The static descriptor must exist before any onClick builds a join point from it.
    ajc$preClinit();
  }

  WebH5BackClickListener(WebH5Activity activity) {
    this.activity = activity;
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("WebH5Activity.java", WebH5BackClickListener.class);
    // Describes onClick(View v) returning void, and every click's join point reuses this one
    // static part.
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.my.WebH5BackClickListener", "android.view.View", "v", "",
        "void"), 72);
  }

  /**
   * The real click body, reached only through the closure. It calls hasNoMenuKey on the owning
   * activity.
   */
  static final void onClickBody(WebH5BackClickListener listener, View v,
      JoinPoint joinPoint) {
      BaseTopActivity activity = listener.activity;
      activity.hasNoMenuKey(activity);
  }

  @Override
  public void onClick(View v) {
    // Built fresh per click, with the listener as this and target and the view as its argument.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
    BaseClickHook aspect = BaseClickHook.requireInstance();
    Object[] args = {this, v, joinPoint};
    // the click is routed through the hook, which decides whether the body runs
    aspect.filterClick(new WebH5BackClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
  }
}
