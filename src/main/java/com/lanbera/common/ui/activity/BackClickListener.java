/*
 * Handles clicks on the title bar's left text in CommonAgentWebTopActivity. onClick wraps the
 * click in an AspectJ join point and a BackClickClosure and passes it to
 * BaseClickHook.filterClick, so only the closure's run reaches onClickBody. That body steps the
 * web view back, or hands the activity to hasNoMenuKey when agentWeb.back() returns false.
 */
package com.lanbera.common.ui.activity;

import android.view.View;

import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BackClickListener implements View.OnClickListener {
	final CommonAgentWebTopActivity activity;

	BackClickListener(CommonAgentWebTopActivity activity){
		this.activity = activity;
	}

	private static void initJoinPoint(){
		Factory factory = new Factory("CommonAgentWebTopActivity.java", BackClickListener.class);
		jpPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.common.ui.activity.CommonAgentWebTopActivity$1", "android.view.View", "v", "", "void"), 94);
	}

	static final void onClickBody(BackClickListener backClickListener, View view, JoinPoint joinPoint){
		if (!backClickListener.activity.agentWeb.back()){
			BaseTopActivity base = backClickListener.activity;
			base.hasNoMenuKey(base);
		}
	}

	/**
	 * Assigned by the static block below, which runs after this null initializer because it comes
	 * later in the class; moving the block above this line would leave the field null.
	 */
	private static JoinPoint.StaticPart jpPoint = null;

	static {
		initJoinPoint();
	}

	@Override
	public void onClick(View view) {

		JoinPoint jpPoint = Factory.makeJP(this.jpPoint, this, this, view);

		BaseClickHook hook = BaseClickHook.requireInstance();
		// The order must match BackClickClosure.run, which casts index 0, 1 and 2 to listener,
		// view and join point.
		Object[] state = {this, view, jpPoint};
		BackClickClosure closure = new BackClickClosure(state);
		hook.filterClick(closure.linkClosureAndJoinPoint(69648));
	}
}
