/*
 * Binds OrganizationMemberSearchActivity's annotated view fields to views in its layout and
 * releases them again. The constructors look up each id under a root view and assign the typed
 * result to the activity's package-private field. unbind nulls the same six fields and may be
 * called only once per binding.
 */
package com.lanbera.union.ui.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.common.widgets.search.ClearEditText;
import com.lanbera.union.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrganizationMemberSearchActivity_ViewBinding implements Unbinder {
    private OrganizationMemberSearchActivity target;

    @UiThread
    public OrganizationMemberSearchActivity_ViewBinding(OrganizationMemberSearchActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrganizationMemberSearchActivity_ViewBinding(OrganizationMemberSearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // the quoted field name appears in that failure message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.rvOrganizationMemberOld = Utils.findRequiredViewAsType(source, R.id.rv_organization_member_old, "field 'rvOrganizationMemberOld'", RecyclerView.class);
        target.svOrganizationMember = Utils.findRequiredViewAsType(source, R.id.sv_organization_member, "field 'svOrganizationMember'", SearchView.class);
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.member_search_bar, "field 'searchBar'", ClearEditText.class);
        target.llOrganizationSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_organization_search_result, "field 'llOrganizationSearchResult'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrganizationMemberSearchActivity target = this.target;
        // A second call throws instead of silently doing nothing, because the first call already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each field that the constructor set, so the activity holds no references to its
        // views after unbinding.
        target.titleBar = null;
        target.rvOrganizationMemberOld = null;
        target.svOrganizationMember = null;
        target.searchBar = null;
        target.llOrganizationSearchResult = null;
        target.refreshLayout = null;
    }
}
