/*
 * Handles a tap on a row's share action view. onClick packs the listener, the view and an AspectJ
 * join point into a closure and hands it to the shared BaseClickHook instance, so the work runs
 * only through the closure's run. That body calls the adapter's share with the item at the
 * captured position, then shows a toast naming that position.
 */
package com.lanbera.union.ui.fragments;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareClickListener implements View.OnClickListener {
    /**
     * Static description of onClick, built by the static initializer before any onClick uses it to
     * make a join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CollectManagementAdapter adapter;
    /**
     * Row index captured at bind time; the body reads mInfos at this index, so it must still be in
     * range when the tap is handled.
     */
    final int position;

    ShareClickListener(CollectManagementAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CollectManagementAdapter.java", ShareClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.fragments.CollectManagementAdapter$3", "android.view.View", "v", "", "void"), 176);
    }

    static final void onClick_aroundBody0(ShareClickListener shareClickListener, View view, JoinPoint joinPoint) {
        CollectManagementAdapter collectManagementAdapter = shareClickListener.adapter;
        // share has an empty body, so the toast is the only visible effect of this tap.
        collectManagementAdapter.share(collectManagementAdapter.mInfos.get(shareClickListener.position), shareClickListener.position);
        ToastUtils.showShort("点击了：tv_Share" + shareClickListener.position);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        BaseClickHook hook = BaseClickHook.requireInstance();
        hook.filterClick(new ShareClickListener$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
