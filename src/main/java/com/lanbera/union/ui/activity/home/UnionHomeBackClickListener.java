/*
 * Back button listener for UnionHomeActivity. ajc$tjp_0 describes onClick and is set by the static
 * initializer before any instance exists. Each click turns it into a join point, wraps listener,
 * view and join point in a closure and passes the closure to BaseClickHook.filterClick. When the
 * hook runs the closure, onClick_aroundBody0 calls hasNoMenuKey on the activity, passing the
 * activity itself.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Title bar left button; the click goes through BaseClickHook.
 */
class UnionHomeBackClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null; 
    
    static {
        ajc$preClinit();
    }
    
    /**
     * Owning activity, assigned once in the constructor and final afterwards.
     */
    final UnionHomeActivity activity;
    
    UnionHomeBackClickListener (UnionHomeActivity activity) {
        
        this.activity = activity;
    }
    
    private static void ajc$preClinit () {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory ("UnionHomeActivity.java", UnionHomeBackClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.home.UnionHomeBackClickListener", "android.view.View", "v", "", "void") , 292);
    }
    
    /**
     * The click body runs only through BaseClickHook.filterClick, so the hook decides whether and
     * when it runs.
     */
    public void onClick (final View v) {
        // Per-click join point built from ajc$tjp_0, which the static block sets before any
        // instance exists; this listener is this and target, and v is the argument.
        final JoinPoint ajc$that = Factory.makeJP(ajc$tjp_0, this, this, v);
        final BaseClickHook hook = BaseClickHook.requireInstance();
        final Object ajc$self = this;
        // The array order must match what the closure's run reads back: listener, then view, then
        // join point.
        hook.filterClick(new UnionHomeBackClickListener$AjcClosure1 (new Object[] {ajc$self, v, ajc$that}).linkClosureAndJoinPoint(69648));
    }
    
    static final void onClick_aroundBody0 (final UnionHomeBackClickListener ajc$this, final View v, final JoinPoint ajc$that) {
        ajc$this.activity.hasNoMenuKey(ajc$this.activity);
    }
}
