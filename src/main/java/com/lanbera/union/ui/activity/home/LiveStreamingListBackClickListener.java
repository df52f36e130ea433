/*
 * Back button listener owned by liveStreamingListActivity. onClickJoinPoint is built once by the
 * static initializer. Each onClick derives a join point from it, packs listener, view and join
 * point into a closure and gives it to BaseClickHook.filterClick. onClick_aroundBody0 runs, and
 * calls hasNoMenuKey on the activity, only through that closure. onClick itself has no other
 * effect.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;

import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back-button listener; each click goes through BaseClickHook before the body runs.
 */
class LiveStreamingListBackClickListener implements View.OnClickListener {
  private static JoinPoint.StaticPart onClickJoinPoint = null;

  /**
   * Set by the constructor; read only in onClick_aroundBody0, where it is treated as a
   * BaseTopActivity.
   */
  final /* synthetic */ liveStreamingListActivity this$0;

  static {
      initJoinPoints();
  }

  private static void initJoinPoints() {
      Factory factory = new Factory("liveStreamingListActivity.java", LiveStreamingListBackClickListener.class);
  // Describes onClick(View v) for the join point. It is built once, in the static initializer.
  onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.home.LiveStreamingListBackClickListener", "android.view.View", "v", "", "void"), 67);
  }

  /**
   * The actual click action: calls hasNoMenuKey on the owning activity.
   */
  static final void onClick_aroundBody0(LiveStreamingListBackClickListener listener, View v, JoinPoint thisJoinPoint) {
      BaseTopActivity activity = listener.this$0;
      // The activity passes itself as the argument to its own hasNoMenuKey.
      activity.hasNoMenuKey(activity);
  }

  LiveStreamingListBackClickListener(liveStreamingListActivity this$0) {
    this.this$0 = this$0;
    }


    @Override
  public void onClick(View view) {
      // Per click, this listener is both this and target, and view is the single argument.
      JoinPoint makeJP = Factory.makeJP(onClickJoinPoint, this, this, view);
      BaseClickHook baseClickHook = BaseClickHook.requireInstance();
      // Order must match the indices read in AjcClosure1.run: listener, view, then join point.
      Object[] args = new Object[]{this, view, makeJP};
      // the click runs through the hook, which decides whether the closure proceeds
      baseClickHook.filterClick(new LiveStreamingListBackClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
  }
}
