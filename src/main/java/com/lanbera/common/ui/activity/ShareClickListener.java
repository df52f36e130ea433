/*
 * Handles the share button for CommonAgentWebTopActivity and is routed like the other listeners.
 * onClick builds a join point, wraps it with the listener and view in a ShareClickClosure and
 * hands that to BaseClickHook.filterClick. The closure's run then calls onClickBody, which
 * replaces the page with fixed image HTML.
 */
package com.lanbera.common.ui.activity;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareClickListener implements View.OnClickListener {
	final CommonAgentWebTopActivity activity;

	ShareClickListener(CommonAgentWebTopActivity activity){
		this.activity = activity;
	}

	private static void initJoinPoint(){
		Factory factory = new Factory("CommonAgentWebTopActivity.java", ShareClickListener.class);
		jpPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.common.ui.activity.CommonAgentWebTopActivity$3", "android.view.View", "v", "", "void"), 109);
	}

	static final void onClickBody(ShareClickListener shareClickListener, View view, JoinPoint joinPoint){
		// Loads inline HTML of seven images as "text/html; charset=UTF-8" with no encoding
		// argument. Each image is capped at the view's width, and height:auto keeps its aspect
		// ratio.
		shareClickListener.activity.agentWeb.getUrlLoader().loadData ("<img style=\"max-width:100%;height:auto\" src=\"https://cdn.example/goods/profile/shop/371/2021/01/12/CH8jRF7aeC.png\"/>" +
				"<img style=\"max-width:100%;height:auto\" src=\"https://cdn.example/goods/profile/shop/371/2021/01/12/KehDR6NcMs.png\"/>" +
				"<img style=\"max-width:100%;height:auto\" src=\"https://cdn.example/goods/profile/shop/371/2021/01/12/HnaWmMH43B.png\"/>" +
				"<img style=\"max-width:100%;height:auto\" src=\"https://cdn.example/goods/profile/shop/371/2021/01/12/4HfKyFKYnT.png\"/>" +
				"<img style=\"max-width:100%;height:auto\" src=\"https://cdn.example/goods/profile/shop/371/2021/01/12/PENbf5Kjnt.png\"/>" +
				"<img style=\"max-width:100%;height:auto\" src=\"https://cdn.example/goods/profile/shop/371/2021/01/12/yDp2raaGie.png\"/>" +
				"<img style=\"max-width:100%;height:auto\" src=\"https://cdn.example/goods/profile/shop/371/2021/01/12/e4MYEhbDPs.png\"/>" , "text/html; charset=UTF-8", null);
	}

	/**
	 * Set by the static block below, which runs after this null initializer because it comes later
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
		// The index order must match the casts in ShareClickClosure.run: listener, view, then join
		// point.
		Object[] state = {this, view, jpPoint};
		ShareClickClosure closure = new ShareClickClosure(state);
		hook.filterClick(closure.linkClosureAndJoinPoint(69648));
	}
}
