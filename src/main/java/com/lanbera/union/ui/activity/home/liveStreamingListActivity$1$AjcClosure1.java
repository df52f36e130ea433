package com.lanbera.union.ui.activity.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Wraps the click body so the hook can run it later or not at all.
 */
public class liveStreamingListActivity$1$AjcClosure1 extends AroundClosure {
  public liveStreamingListActivity$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // state holds listener, view and join point in that order, as built in onClick.
    liveStreamingListActivity$1.onClick_aroundBody0((liveStreamingListActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
