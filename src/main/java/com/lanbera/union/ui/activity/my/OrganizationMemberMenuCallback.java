/*
 * Turns the management popup's two actions into presenter calls for one member, reaching the
 * presenter through the chain this$2.this$1.this$0 of the listener that opened the popup.
 */
package com.lanbera.union.ui.activity.my;

import com.lanbera.union.ui.dialog.my.OrganizationManagerPop;

/**
 * Menu callback for one row. It targets the user id captured when that row's button was clicked.
 */
class OrganizationMemberMenuCallback implements OrganizationManagerPop.OnViewClick {
    final OrganizationMemberMoreClickListener this$2;
    final String val$userId;

    OrganizationMemberMenuCallback(OrganizationMemberMoreClickListener clickListener, String userId) {
        this$2 = clickListener;
        val$userId = userId;
    }

    @Override
    public void onMemberAdmin(boolean isSetAdmin) {
        // isSetAdmin arrives as true when the popup was given an empty role name, that is, for a
        // plain-member row.
        this$2.this$1.this$0.getPresenter().setOrganizationAdmin(val$userId, isSetAdmin);
    }

    @Override
    public void onMemberDelete() {
        this$2.this$1.this$0.getPresenter().deleteOrganizationMember(val$userId);
    }
}
