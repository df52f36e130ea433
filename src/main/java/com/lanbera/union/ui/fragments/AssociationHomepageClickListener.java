/*
 * Handles a tap on a row's homepage action view. onClick does not run the work itself: it builds
 * an AspectJ join point, packs the listener, the view and that join point into a closure, and
 * passes the closure to the shared BaseClickHook instance. The work is reached only through the
 * closure's run, which calls the adapter's associationHomepage for the captured position.
 */
package com.lanbera.union.ui.fragments;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AssociationHomepageClickListener implements View.OnClickListener {
    /**
     * Static description of the onClick execution, set by ajc$preClinit from the static
     * initializer, so it is ready before any onClick builds a join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CollectManagementAdapter adapter;
    /**
     * Row index captured at bind time; the body reads mInfos at this index, so it must still be in
     * range when the tap is handled.
     */
    final int position;

    static {
        ajc$preClinit();
    }

    AssociationHomepageClickListener(CollectManagementAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CollectManagementAdapter.java", AssociationHomepageClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.fragments.CollectManagementAdapter$2", "android.view.View", "v", "", "void"), 169);
    }

    static final void onClick_aroundBody0(AssociationHomepageClickListener associationHomepageClickListener, View view, JoinPoint joinPoint) {
        CollectManagementAdapter collectManagementAdapter = associationHomepageClickListener.adapter;
        // The item is looked up by position when the click runs, not when the row was bound.
        collectManagementAdapter.associationHomepage(collectManagementAdapter.mInfos.get(associationHomepageClickListener.position), associationHomepageClickListener.position);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        BaseClickHook hook = BaseClickHook.requireInstance();
        hook.filterClick(new AssociationHomepageClickListener$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
