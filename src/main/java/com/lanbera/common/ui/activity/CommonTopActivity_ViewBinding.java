/*
 * ButterKnife binding that sets CommonTopActivity's tabLayoutBottom from the given view tree, by
 * default the window's decor view. It fails if that view is missing or is not a CommonTabLayout.
 * unbind clears the field and the target, and a second call throws IllegalStateException.
 */
package com.lanbera.common.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lanbera.common.R;

public class CommonTopActivity_ViewBinding implements Unbinder {
	private CommonTopActivity target;

	@UiThread
	public CommonTopActivity_ViewBinding(CommonTopActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@Override
	@CallSuper
	public void unbind() {
		CommonTopActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;
			target.tabLayoutBottom = null;

			return;
		}
	}

	@UiThread
	public CommonTopActivity_ViewBinding(CommonTopActivity target, View source) {
		this.target = target;

		target.tabLayoutBottom = Utils.findRequiredViewAsType(source, R.id.tabLayoutBottom, "field 'tabLayoutBottom'", CommonTabLayout.class);
	}
}
