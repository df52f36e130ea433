/*
 * ButterKnife binding that fills CommonAgentWebTopActivity's title bar and web layout fields from
 * a view tree and clears them in unbind. The one-argument constructor searches the window's decor
 * view. findRequiredViewAsType fails if an id is missing or has the wrong view type. unbind can
 * run once; a second call throws because target is already null.
 */
package com.lanbera.common.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.common.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CommonAgentWebTopActivity_ViewBinding implements Unbinder {
	private CommonAgentWebTopActivity target;

	@UiThread
	public CommonAgentWebTopActivity_ViewBinding(CommonAgentWebTopActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@Override
	@CallSuper
	public void unbind() {
		CommonAgentWebTopActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;
			target.commonTitleBar = null;
			target.linWebViewLayout = null;

			return;
		}
	}

	@UiThread
	public CommonAgentWebTopActivity_ViewBinding(CommonAgentWebTopActivity target, View source) {
		this.target = target;

		target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_TitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
		target.linWebViewLayout = Utils.findRequiredViewAsType(source, R.id.lin_webViewLayout, "field 'linWebViewLayout'", LinearLayout.class);
	}
}
