/*
 * Back button listener for ParticularsBaseActivity that defers its action to BaseClickHook.
 * onClick builds a join point from clickPoint, which the static initializer sets, packs listener,
 * view and join point into a closure and calls filterClick. When the hook runs it, onClickBody
 * calls hasNoMenuKey on the outer activity with the result of getActivity2.
 */
package com.lanbera.union.ui.activity.base;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ParticularsBackClickListener implements View.OnClickListener {
  private static JoinPoint.StaticPart clickPoint = null;

  static {
    initPointcuts();
  }

  final ParticularsBaseActivity outer;

  ParticularsBackClickListener(ParticularsBaseActivity activity) {
    this.outer = activity;
  }

  private static void initPointcuts() {
    Factory factory = new Factory("ParticularsBaseActivity.java", ParticularsBackClickListener.class);
    clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.base.ParticularsBackClickListener", "android.view.View", "v", "", "void"), 107);
  }

  /**
   * The argument to hasNoMenuKey is whatever outer.getActivity2 returns, not the outer activity
   * itself.
   */
  static final void onClickBody(ParticularsBackClickListener particularsBaseActivity, View v, JoinPoint joinPoint) {
    particularsBaseActivity.outer.hasNoMenuKey(particularsBaseActivity.outer.getActivity2());
  }

  @Override
  public void onClick(View v) {
    JoinPoint point = Factory.makeJP(clickPoint, this, this, v);
    BaseClickHook hook = BaseClickHook.requireInstance();
    // The closure's run casts index 0 to the listener, 1 to View and 2 to JoinPoint, so swapping
    // two entries throws ClassCastException when the hook runs it.
    Object[] state = new Object[]{this, v, point};
    hook.filterClick(new ParticularsBackClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
  }
}
