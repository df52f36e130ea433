/*
 * Listener for a head info view's home page button, bound to one SocietyInfoBean when it is
 * created. onClick builds a join point from the static part made at class load, packs listener,
 * view and join point into an AjcClosure1, and passes it to BaseClickHook.filterClick. If the hook
 * proceeds, onClickBody opens the society route for that bean's sn.
 */
package com.lanbera.union.widgets;

import android.view.View;

import com.lanbera.common.entity.union.society.SocietyInfoBean;
import com.lanbera.common.utils.hook.BaseClickHook;
import com.lanbera.common.utils.route.CommonRouteUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Click listener of the "enter home page" button; the click is routed through BaseClickHook.
class UnionHomepageClickListener implements View.OnClickListener {
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  /**
   * The view that created this listener; onClickBody does not read it.
   */
  final UnionHeadInfoView headInfoView;
  /**
   * Captured at creation, so a tap opens this bean's society even if the view later shows another,
   * unless a new listener replaces this one. It must be non-null when the click body runs.
   */
  final SocietyInfoBean societyHeadInfo;

  static {
    // Must run before any click, so ajc$tjp_0 is set when onClick builds its join point.
    ajc$preClinit();
  }

  UnionHomepageClickListener(UnionHeadInfoView headInfoView, SocietyInfoBean societyHeadInfo) {
    this.headInfoView = headInfoView;
    this.societyHeadInfo = societyHeadInfo;
  }

  private static void ajc$preClinit() {
    Factory factory;
    ajc$tjp_0 = (factory = new Factory("UnionHeadInfoView.java", UnionHomepageClickListener.class))
        .makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.lanbera.union.widgets.UnionHomepageClickListener", "android.view.View", "v", "",
        "void"), 102);
  }

  static final void onClickBody(UnionHomepageClickListener listener, View view, JoinPoint joinPoint) {
    // Opens the "society" route with the sn of the bean captured when the listener was made.
    CommonRouteUtil.getInstance().startActivityByType("society", listener.societyHeadInfo.getSn());
  }

  @Override
  public void onClick(View view) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
    BaseClickHook baseClickHook = BaseClickHook.requireInstance();
    // Array order must match the casts in UnionHomepageClickListener$AjcClosure1.run.
    Object[] args = new Object[3];
    args[0] = this;
    args[1] = view;
    args[2] = joinPoint;
    // The hook decides whether onClickBody runs for this click.
    baseClickHook.filterClick(new UnionHomepageClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
  }
}
