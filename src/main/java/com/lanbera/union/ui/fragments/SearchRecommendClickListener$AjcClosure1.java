/*
 * Around-closure that BaseClickHook proceeds through for a search recommendation click. It ignores
 * the args passed to run and calls SearchRecommendClickListener.onClick_aroundBody0 with the
 * listener, view and join point stored when the click happened.
 */
package com.lanbera.union.ui.fragments;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchRecommendClickListener$AjcClosure1 extends AroundClosure {
    /**
     * args becomes this.state and is read back by index in run.
     */
    public SearchRecommendClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Indices must match the array built in SearchRecommendClickListener.onClick: the listener, the
        // view, then the join point.
        Object[] state = ((Object[]) this.state);

        SearchRecommendClickListener.onClick_aroundBody0((SearchRecommendClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        // The click body returns nothing, so the closure yields null.
        return null;
    }
}
