package com.lanbera.union.ui.activity.base;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ParticularsBaseActivity$4 implements View.OnClickListener {
  private static JoinPoint.StaticPart clickPoint = null;

  static {
    initPointcuts();
  }

  final ParticularsBaseActivity outer;

  ParticularsBaseActivity$4(ParticularsBaseActivity activity) {
    this.outer = activity;
  }

  private static void initPointcuts() {
    Factory factory = new Factory("ParticularsBaseActivity.java", ParticularsBaseActivity$4.class);
    clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.base.ParticularsBaseActivity$4", "android.view.View", "v", "", "void"), 107);
  }

  static final void onClickBody(ParticularsBaseActivity$4 particularsBaseActivity, View v, JoinPoint joinPoint) {
    particularsBaseActivity.outer.hasNoMenuKey(particularsBaseActivity.outer.getActivity2());
  }

  @Override
  public void onClick(View v) {
    JoinPoint point = Factory.makeJP(clickPoint, this, this, v);
    BaseClickHook hook = BaseClickHook.requireInstance();
    Object[] state = new Object[]{this, v, point};
    hook.filterClick(new ParticularsBaseActivity$4$AjcClosure1(state).linkClosureAndJoinPoint(69648));
  }
}
