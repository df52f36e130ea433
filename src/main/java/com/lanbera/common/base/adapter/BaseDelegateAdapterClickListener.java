/*
 * Item click listener that routes each tap through BaseClickHook as an AspectJ around call,
 * instead of calling the item listener directly. onClick packs itself, the view and a join point
 * into a BaseDelegateAdapterClickClosure and passes that to filterClick. When the closure runs,
 * onClickAroundBody0 delivers the adapter's item click with the position captured at bind time.
 */
package com.lanbera.common.base.adapter;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BaseDelegateAdapterClickListener implements View.OnClickListener {
    final int position;
    final BaseDelegateAdapter adapter;

    BaseDelegateAdapterClickListener(BaseDelegateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    // 点击先交给BaseClickHook切面处理，再回调条目点击
    @Override
    public void onClick(View v){
        BaseClickHook.requireInstance().filterClick(new BaseDelegateAdapterClickClosure(new Object[]{this, v, Factory.makeJP(onClickStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
    }

    static final void onClickAroundBody0(BaseDelegateAdapterClickListener listener, View v, JoinPoint joinPoint){
        listener.adapter.itemClickListener.onItemClick(v, listener.position);
    }

    static {
        // Fills onClickStaticPart before any click can build a join point; the field has no
        // initializer, so the value preClinit assigns is kept even though the field is declared
        // later.
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("BaseDelegateAdapter.java", BaseDelegateAdapterClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.common.base.adapter.BaseDelegateAdapter$1", "android.view.View", "v", "", "void"), 99);
    }

    private static JoinPoint.StaticPart onClickStaticPart;
}
