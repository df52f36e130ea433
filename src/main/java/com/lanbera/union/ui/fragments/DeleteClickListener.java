/*
 * Handles a tap on a row's delete action view. onClick packs the listener, the view and an AspectJ
 * join point into a closure and hands it to the shared BaseClickHook instance, so the work runs
 * only through the closure's run. That body passes the captured position to the adapter's delete,
 * which removes the row, then shows a toast.
 */
package com.lanbera.union.ui.fragments;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeleteClickListener implements View.OnClickListener {
    /**
     * Static description of onClick, built by the static initializer before any onClick uses it to
     * make a join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CollectManagementAdapter adapter;
    /**
     * Row index captured at bind time; it must still be a valid index into mInfos when the tap is
     * handled.
     */
    final int position;

    static {
        ajc$preClinit();
    }

    DeleteClickListener(CollectManagementAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CollectManagementAdapter.java", DeleteClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.fragments.CollectManagementAdapter$4", "android.view.View", "v", "", "void"), 183);
    }

    static final void onClick_aroundBody0(DeleteClickListener deleteClickListener, View view, JoinPoint joinPoint) {
        CollectManagementAdapter collectManagementAdapter = deleteClickListener.adapter;
        collectManagementAdapter.delete(collectManagementAdapter.mInfos.get(deleteClickListener.position), deleteClickListener.position);
        // The toast runs after removal and shows the index captured at bind time, which is the
        // row's position before it was deleted.
        ToastUtils.showShort("点击了：tv_Delete" + deleteClickListener.position);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        BaseClickHook hook = BaseClickHook.requireInstance();
        hook.filterClick(new DeleteClickListener$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
