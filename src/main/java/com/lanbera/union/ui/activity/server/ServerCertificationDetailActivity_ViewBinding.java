/*
 * Binds ServerCertificationDetailActivity's title bar, refresh layout, banner and scroll view to
 * their fields by view id, and clears those fields again in unbind.
 */
package com.lanbera.union.ui.activity.server;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;

public class ServerCertificationDetailActivity_ViewBinding implements Unbinder {
   /**
    * Held until unbind; null afterwards marks the bindings as cleared.
    */
   private ServerCertificationDetailActivity target;

   @UiThread
   public ServerCertificationDetailActivity_ViewBinding(ServerCertificationDetailActivity target) {
      // Uses the window's decor view as the search root, so every bound id must be somewhere in
      // the activity's view tree.
      this(target, target.getWindow().getDecorView());
   }

   @Override
   @CallSuper
   public void unbind() {
      ServerCertificationDetailActivity target = this.target;
      if (target == null) {
         // Unbinding twice throws instead of silently doing nothing.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         // Nulling the four view fields drops the activity's references to its views.
         target.commonBar = null;
         target.refreshLayout = null;
         target.banner = null;
         target.nestedScrollView = null;
      }
   }

   @UiThread
   public ServerCertificationDetailActivity_ViewBinding(ServerCertificationDetailActivity target, View source) {
      this.target = target;
      // Each lookup throws if the id is absent or the view has another type, and the quoted field
      // name goes into that error. So a layout without one of these four ids fails when binding,
      // not later when the field is used.
      target.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
      target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
      target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
   }
}
