/*
 * Click listener for one child view of a row. onClick does not act itself: it packs itself, the
 * view and an AspectJ join point into a ChildClickClosure and hands that to the shared click hook.
 * The holder's child-click callback runs only when something calls the closure's run, which
 * reaches onClickBody.
 */
package com.lanbera.appbase.base;

import android.view.View;

import org.aspectj.runtime.reflect.Factory;

class ChildClickListener implements View.OnClickListener {

	final VBaseHolder holder;
	final View view;

	ChildClickListener(VBaseHolder holder, View view) {
		this.holder = holder;
		this.view = view;
	}

	private static final  org.aspectj.lang.JoinPoint.StaticPart joinPoint = initJoinPoint();

	static final void onClickBody(ChildClickListener data,View v, org.aspectj.lang.JoinPoint joinpoint) {
		// The callback is read from the holder at click time, so one set after registration still
		// receives the click; with none set the click is dropped.
		if (data.holder.itemChildClickListener != null){
			data.holder.itemChildClickListener.onItemClick(data.view, data.holder.position,data.holder.mData);
		}
	}


	@Override
	public void onClick( View v) {
		final ChildClickListener data = this;
		org.aspectj.lang.JoinPoint clickJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint,this, this, v);
		com.lanbera.common.utils.hook.BaseClickHook.requireInstance().filterClick(new com.lanbera.appbase.base.ChildClickClosure(new Object[] {
				data, v, clickJoinPoint}).linkClosureAndJoinPoint(69648));
	}

	private static final org.aspectj.lang.JoinPoint.StaticPart initJoinPoint() {
		Factory factory = new org.aspectj.runtime.reflect.Factory("VBaseHolder.java", ChildClickListener.class);
		return factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.appbase.base.VBaseHolder$1", "android.view.View", "v", "", "void"), 248);
	}
}
