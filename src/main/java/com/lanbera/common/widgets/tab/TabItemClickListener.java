/*
 * Per-tab click listener of a CustomizeTab. Each instance remembers its tab position. A click goes
 * through BaseClickHook.filterClick as a closure before onClick_aroundBody0 reports that position
 * to the tab's itemClickListener. The static part for onClick is built once at class load and
 * shared by every instance.
 */
package com.lanbera.common.widgets.tab;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for one tab item; position is fixed at construction.
 */
class TabItemClickListener implements View.OnClickListener {
    /**
     * The owning tab bar. Its itemClickListener is read at click time, not at construction, so a
     * listener set later still gets clicks.
     */
    final CustomizeTab customizeTab;
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * This index is passed unchanged to onItemClick; for example, the listener built with 2
     * reports onItemClick(2).
     */
    final int position;

    static {
        // The static join-point part is built once, at class init, before any onClick.
        TabItemClickListener.ajc$preClinit();
    }

    @Override
    public void onClick(View v) {
        // The body does not run directly: the item listener is reached only if BaseClickHook's
        // filterClick proceeds this join point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        BaseClickHook aspect = BaseClickHook.requireInstance();
        // The array order of listener, view, join point is the order in which the closure's run
        // casts them back.
        ProceedingJoinPoint aroundInterface = new TabItemClickListener$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
        aspect.filterClick(aroundInterface);
    }

    TabItemClickListener(CustomizeTab customizeTab, int n) {
        this.customizeTab = customizeTab;
        this.position = n;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CustomizeTab.java", TabItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.common.widgets.tab.TabItemClickListener", "android.view.View", "v", "", "void"), 160);
    }

    /**
     * Original click body; with no item listener set, the click is ignored.
     */
    static final void onClick_aroundBody0(final TabItemClickListener listener, View view, JoinPoint joinPoint) {
        if (listener.customizeTab.itemClickListener != null) {
            listener.customizeTab.itemClickListener.onItemClick(listener.position);
        }
    }
}
