/*
 * Around-closure for the live-streaming list back button. BaseClickHook calls run, which ignores
 * its args parameter, unpacks the captured state and calls
 * LiveStreamingListBackClickListener.onClick_aroundBody0. It always returns null because the body
 * is void.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Wraps the click body so the hook can run it later or not at all.
 */
public class LiveStreamingListBackClickListener$AjcClosure1 extends AroundClosure {
  public LiveStreamingListBackClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // state holds listener, view and join point in that order, as built in onClick.
    LiveStreamingListBackClickListener.onClick_aroundBody0((LiveStreamingListBackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
