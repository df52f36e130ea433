/*
 * Handles taps on AssociationAssessmentHolder's second card by opening the union page for item 1.
 * Each tap builds a join point and wraps the listener, view and join point in a
 * SecondCardClickClosure that is handed to BaseClickHook.filterClick. Navigation happens only when
 * the hook runs that closure.
 */
package com.lanbera.common.ui.adapter.holder;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SecondCardClickListener implements View.OnClickListener {
  final AssociationAssessmentHolder outer;

  static {
    initJoinPoints();
  }

  SecondCardClickListener(AssociationAssessmentHolder associationAssessmentHolder) {
    outer = associationAssessmentHolder;
  }

  /**
   * Runs once from the static initializer; because clickJoinPoint has no initializer of its own,
   * this assignment survives the later declaration.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("AssociationAssessmentHolder.java", SecondCardClickListener.class);
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.common.ui.adapter.holder.AssociationAssessmentHolder$2", "android.view.View", "v", "", "void"), 67);
  }

  static final void onClickBody(SecondCardClickListener listener, View v, JoinPoint joinPoint) {
    // Item index 1 ties this listener to the second slot.
    listener.outer.startActivity(1);
  }

  private static JoinPoint.StaticPart clickJoinPoint;

  // 点击先交给 BaseClickHook 处理，再由闭包执行 onClickBody
  @Override
  public void onClick(View view) {
    JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
    BaseClickHook baseClickHook =
      BaseClickHook.requireInstance();
    Object[] state = {this, view, joinPoint};
    baseClickHook.filterClick(new SecondCardClickClosure(state)
      .linkClosureAndJoinPoint(69648));
  }
}
