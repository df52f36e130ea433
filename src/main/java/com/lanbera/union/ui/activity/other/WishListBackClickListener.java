/*
 * Calls hasNoMenuKey on the owning WishListActivity when the back button is clicked, but only
 * through BaseClickHook. onClick builds a join point for each click and passes an AjcClosure1
 * holding listener, view and join point to filterClick. If the hook proceeds, the closure's run
 * calls onClick_aroundBody0.
 */
package com.lanbera.union.ui.activity.other;

import android.view.View;

import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back button listener of WishListActivity. onClick does not run the body directly. It wraps it in
 * a closure and hands that to BaseClickHook.filterClick.
 */
class WishListBackClickListener implements View.OnClickListener {
   /**
    * Null until ajc$preClinit runs from the static initializer; onClick reads it on every click.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final WishListActivity this$0;

   static {
      // This runs before any instance exists, so onClick never sees a null static part.
      ajc$preClinit();
   }

   /**
    * Builds the static join point that describes onClick once, when the class is initialised.
    */
   private static void ajc$preClinit() {
      Factory factory = new Factory("WishListActivity.java", WishListBackClickListener.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.other.WishListBackClickListener", "android.view.View", "v", "", "void"), 113);
   }

   WishListBackClickListener(WishListActivity activity) {
      this.this$0 = activity;
   }

   /**
    * The click body itself calls hasNoMenuKey on the owning activity.
    */
   static final void onClick_aroundBody0(WishListBackClickListener listener, View view, JoinPoint joinPoint) {
      // The activity is used both as the receiver and as the argument of hasNoMenuKey.
      BaseTopActivity activity = listener.this$0;
      activity.hasNoMenuKey(activity);
   }

   @Override
   public void onClick(View view) {
      // this is passed as both this and target, and view is passed as the single argument.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      BaseClickHook.requireInstance().filterClick(new WishListBackClickListener$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
   }
}
