/*
 * Lets BaseClickHook run the wish list back button's click body once it proceeds.
 */
package com.lanbera.union.ui.activity.other;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the listener, the view and the join point, and run passes them to onClick_aroundBody0. It
 * always returns null.
 */
public class WishListBackClickListener$AjcClosure1 extends AroundClosure {
   public WishListBackClickListener$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] closureState = this.state;
      // The order listener, view, join point must match the array built in
      // WishListBackClickListener.onClick, or these casts throw ClassCastException.
      WishListBackClickListener.onClick_aroundBody0((WishListBackClickListener)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
      return null;
   }
}
