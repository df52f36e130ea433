/*
 * Binds WishListActivity's title bar, list and refresh layout to their fields by view id, and
 * clears those fields again in unbind.
 */
package com.lanbera.union.ui.activity.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class WishListActivity_ViewBinding implements Unbinder {
   /**
    * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
    */
   private WishListActivity target;

   @UiThread
   public WishListActivity_ViewBinding(WishListActivity target) {
      // Searches the whole window's decor view for the bound ids.
      this(target, target.getWindow().getDecorView());
   }

   @Override
   @CallSuper
   public void unbind() {
      WishListActivity target = this.target;
      if (target == null) {
         // A second unbind throws instead of silently doing nothing.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.titleBar = null;
         target.recyclerView = null;
         target.refreshLayout = null;
      }
   }

   @UiThread
   public WishListActivity_ViewBinding(WishListActivity target, View source) {
      this.target = target;
      // findRequiredViewAsType throws if the id is missing from source or the view has another
      // class; the quoted field name goes into that error message.
      target.titleBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'titleBar'", CommonTitleBar.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
   }
}
