/*
 * Assigns WebH5Activity's titleBar and texRich from the source view, which is the window's decor
 * view when only the activity is given, and clears them again in unbind. A missing view or wrong
 * type fails at binding time with the field name in the message. unbind may run once; a second
 * call throws IllegalStateException.
 */
package com.lanbera.union.ui.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class WebH5Activity_ViewBinding implements Unbinder {
  private WebH5Activity target;

  @UiThread
  public WebH5Activity_ViewBinding(WebH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebH5Activity_ViewBinding(WebH5Activity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.texRich = Utils.findRequiredViewAsType(source, R.id.text_rich, "field 'texRich'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.texRich = null;
  }
}
