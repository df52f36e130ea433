/*
 * Click listener for a whole row. onClick builds an AspectJ join point and wraps itself, the view
 * and that join point in an ItemClickClosure for the shared click hook. The stored callback fires
 * only once the closure's run reaches onClickBody.
 */
package com.lanbera.appbase.base;

import android.view.View;

import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {

	final VBaseHolder holder;
	final VBaseAdapter.OnItemClickListener listener;

	ItemClickListener(VBaseHolder holder, VBaseAdapter.OnItemClickListener listener) {
		this.holder = holder;
		this.listener = listener;
	}

	private static final  org.aspectj.lang.JoinPoint.StaticPart joinPoint = initJoinPoint();

	static final  void onClickBody(ItemClickListener data,View view, org.aspectj.lang.JoinPoint joinpoint) {
		// There is no null check because the holder installs this listener only for a non-null
		// callback; it reports the item view with the holder's position and data as they are at
		// click time.
		data.listener.onItemClick(data.holder.itemView, data.holder.position, data.holder.mData);
	}


	@Override
	public void onClick( View view) {
		final ItemClickListener data = this;
		org.aspectj.lang.JoinPoint clickJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint,this, this, view);
		com.lanbera.common.utils.hook.BaseClickHook.requireInstance().filterClick(new com.lanbera.appbase.base.ItemClickClosure(new Object[] {
				data, view, clickJoinPoint}).linkClosureAndJoinPoint(69648));
	}

	private static final org.aspectj.lang.JoinPoint.StaticPart initJoinPoint() {
		Factory factory = new org.aspectj.runtime.reflect.Factory("VBaseHolder.java", ItemClickListener.class);
		return factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.appbase.base.VBaseHolder$2", "android.view.View", "view", "", "void"), 271);
	}
}
