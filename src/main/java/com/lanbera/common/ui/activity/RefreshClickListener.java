/*
 * Handles the refresh button for CommonAgentWebTopActivity. onClick packs itself, the view and a
 * fresh join point into a RefreshClickClosure and passes it to BaseClickHook.filterClick. Only the
 * closure's run reaches onClickBody, which reloads the page.
 */
package com.lanbera.common.ui.activity;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RefreshClickListener implements View.OnClickListener {
	final CommonAgentWebTopActivity activity;

	RefreshClickListener(CommonAgentWebTopActivity activity){
		this.activity = activity;
	}

	private static void initJoinPoint(){
		Factory factory = new Factory("CommonAgentWebTopActivity.java", RefreshClickListener.class);
		jpPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.common.ui.activity.CommonAgentWebTopActivity$2", "android.view.View", "v", "", "void"), 102);
	}

	static final void onClickBody(RefreshClickListener refreshClickListener, View view, JoinPoint joinPoint){
		refreshClickListener.activity.reloadPage();
	}

	/**
	 * Assigned by the later static block; the null initializer runs first because it comes earlier
	 * in the class.
	 */
	private static JoinPoint.StaticPart jpPoint = null;

	static {
		initJoinPoint();
	}

	@Override
	public void onClick(View view) {

		JoinPoint jpPoint = Factory.makeJP(this.jpPoint, this, this, view);

		BaseClickHook hook = BaseClickHook.requireInstance();
		// The order must match RefreshClickClosure.run, which casts index 0, 1 and 2 to listener,
		// view and join point.
		Object[] state = {this, view, jpPoint};
		RefreshClickClosure closure = new RefreshClickClosure(state);
		hook.filterClick(closure.linkClosureAndJoinPoint(69648));
	}
}
