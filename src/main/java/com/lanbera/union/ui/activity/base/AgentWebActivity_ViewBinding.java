/*
 * Binds AgentWebActivity's linWebViewLayout to the view with that id under the given root, or
 * under the decor view when no root is given. unbind clears the field and throws if it is called a
 * second time.
 */
package com.lanbera.union.ui.activity.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;

public class AgentWebActivity_ViewBinding implements Unbinder {
  private AgentWebActivity activity;

  @UiThread
  public AgentWebActivity_ViewBinding(AgentWebActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AgentWebActivity_ViewBinding(AgentWebActivity activity, View source) {
    this.activity = activity;
    // Throws, naming the field, if the view is missing or is not a LinearLayout.
    activity.linWebViewLayout = Utils.findRequiredViewAsType(source, R.id.lin_webViewLayout, "field 'linWebViewLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentWebActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.linWebViewLayout = null;
  }
}
