/*
 * Fills each member search row and wires its "more" button. The button's visibility comes from two
 * passes: first the viewer's userRole, read from the owning activity on every bind, then the
 * member's first role, which can overrule it. Each bind ends by attaching a new
 * OrganizationMemberMoreClickListener that captures the member, the holder and the badge text, so
 * the popup acts on this row's member.
 */
package com.lanbera.union.ui.activity.my;

import android.widget.ImageView;
import android.widget.TextView;

import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.my.OrganizationMemberOldBean;
import com.lanbera.union.R;

import java.util.List;

/**
 * Row adapter. Besides name and phone, it decides whether the "more" button shows and which role
 * badge appears.
 */
class OrganizationMemberSearchAdapter extends BaseAdapter<OrganizationMemberOldBean> {
    /**
     * Owning activity; convert reads its userRole, and the click path later reaches its presenter
     * through this field.
     */
    final OrganizationMemberSearchActivity this$0;

    OrganizationMemberSearchAdapter(OrganizationMemberSearchActivity organizationMemberSearchActivity, List list, int i) {
        super(list, i);
        this.this$0 = organizationMemberSearchActivity;
    }

    @Override
    protected void convert(BaseHolder baseHolder, OrganizationMemberOldBean data, int p) {
        TextView name = (TextView) baseHolder.getView(R.id.tv_member_old_name);
        TextView phome = (TextView) baseHolder.getView(R.id.tv_member_old_phone);
        ImageView more = (ImageView) baseHolder.getView(R.id.iv_member_old_more);
        TextView admin = (TextView) baseHolder.getView(R.id.tv_member_old_admin);
        name.setText(data.getName());
        phome.setText(data.getPhoneNum());
        // Only the first role is used. A null or empty list hides the badge and shows the button.
        List<OrganizationMemberOldBean.RolesBean> roles = data.getRoles();
        String roleName = "";
        if (roles != null && roles.size() > 0) {
            OrganizationMemberOldBean.RolesBean roleData = roles.get(0);
            String roleSn = roleData.getSn();
            // Viewer rules: admins can act on all non-admins, managers only on users, and users on
            // nobody. Any other viewer role leaves the button's previous visibility. 8 is
            // View.GONE and 0 is View.VISIBLE.
            if ("admin".equals(this.this$0.userRole)) {
                // Example: an admin viewing a manager row shows the button here, and the manager
                // branch below keeps it shown.
                if ("admin".equals(roleSn)) {
                    more.setVisibility(8);
                } else {
                    more.setVisibility(0);
                }
            } else if ("manager".equals(this.this$0.userRole)) {
                // Example: a manager viewing an admin row hides it here, and the admin branch
                // below hides it again.
                if ("user".equals(roleSn)) {
                    more.setVisibility(0);
                } else {
                    more.setVisibility(8);
                }
            } else if ("user".equals(this.this$0.userRole)) {
                more.setVisibility(8);
            }
            // The member's own role then overrides the viewer rules: admin rows always hide the
            // button, while manager and user rows always show it. Example: a manager viewing
            // another manager ends up with the button visible.
            if (roleSn.equals("admin")) {
                admin.setVisibility(0);
                // The badge shows the role's own display name, which is also kept as roleName for
                // the popup.
                admin.setText(roleData.getName());
                more.setVisibility(8);
                admin.setBackgroundResource(R.mipmap.member_super_admin);
                roleName = roleData.getName();
            } else if (roleSn.equals("manager")) {
                admin.setVisibility(0);
                admin.setText(roleData.getName());
                more.setVisibility(0);
                admin.setBackgroundResource(R.mipmap.member_admin);
                roleName = roleData.getName();
            } else if (roleSn.equals("user")) {
                // A roleSn outside admin, manager and user matches no branch, so the badge keeps
                // whatever text and visibility it had before this bind.
                admin.setText("");
                admin.setVisibility(8);
                more.setVisibility(0);
            }
        } else {
            // A member with no roles is shown like a user row, with no badge and the button
            // visible.
            admin.setText("");
            admin.setVisibility(8);
            more.setVisibility(0);
        }
        // Only admin and manager rows pass a role name to the popup; other rows pass an empty
        // name.
        String finalName = roleName;
        // Every bind sets a new listener that replaces the old one, so the button always acts on
        // the member bound last.
        more.setOnClickListener(new OrganizationMemberMoreClickListener(this, data, finalName, baseHolder));
    }
}
