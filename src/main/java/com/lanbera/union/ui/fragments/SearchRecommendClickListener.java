/*
 * Handles a tap on a search recommendation row by wrapping it in a join point and a closure, then
 * passing both to BaseClickHook.filterClick. The static join point part is built once at class
 * load. Each click creates a new join point and a new SearchRecommendClickListener$AjcClosure1
 * whose state carries this listener, the view and that join point. The hook, not onClick, decides
 * whether the body is reached.
 */
package com.lanbera.union.ui.fragments;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for a search recommendation row; the click goes through BaseClickHook before its
 * body runs.
 */
class SearchRecommendClickListener implements View.OnClickListener {
    /**
     * Stays null until ajc$preClinit runs in the static block; makeJP in onClick needs it set.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Adapter that created this listener; convert makes a new one on every bind.
     */
    final SearchRecommendAdapter adapter;

    static {
        // Built once at class load, so every click reuses the same static join point part.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SearchFragment.java", SearchRecommendClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.fragments.SearchRecommendClickListener", "android.view.View", "v", "", "void"), 69);
    }

    SearchRecommendClickListener(SearchRecommendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);

        BaseClickHook aspect = BaseClickHook.requireInstance();
        // The order listener, view, join point is what the closure's run casts by index.
        Object[] state = new Object[]{this, v, joinPoint};

        // The body in onClick_aroundBody0 is reached only through this closure, so the hook
        // decides whether and when it runs.
        aspect.filterClick(new SearchRecommendClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));


    }

    final static void onClick_aroundBody0(SearchRecommendClickListener adapter, View v, JoinPoint joinPoint) {

    }
}
