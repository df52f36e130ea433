/*
 * Shows the action menu for one organization member and reports the choice through OnViewClick,
 * dismissing after each choice. onCreate decides what appears from two constructor values.
 * userRole controls whether the admin action and its divider are shown, and roleName, empty or
 * not, controls whether that action sets or cancels admin. The delete action is wired for every
 * viewer.
 */
package com.lanbera.union.ui.dialog.my;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanbera.union.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * 成员管理：在成员行下方列出可做的操作。查看者是超级管理员（"admin"）时可设置或取消管理员，
 * 任何可打开本弹窗的查看者都可把成员移出机构；点选一项即回调并关闭
 */
public class OrganizationManagerPop extends PartShadowPopupView {

    /**
     * 查看者自己在机构里的角色："admin"、"manager" 或 "user"
     */
    private final String userRole;
    /**
     * 成员的角色名；管理员行传入其角色名，普通成员行为空
     */
    private final String roleName;
    /**
     * Receives the chosen action and is called before the popup dismisses.
     */
    private final OnViewClick onViewClick;

    public OrganizationManagerPop(@NonNull Context context, String userRole, String roleName, OnViewClick onViewClick) {
        super(context);
        this.userRole = userRole;
        this.roleName = roleName;
        this.onViewClick = onViewClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.union_organization_manager_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView adminView = findViewById(R.id.tv_member_admin);
        TextView deleteView = findViewById(R.id.tv_member_delete);
        // A member without a role name is a plain member, so the choice is to make them a manager;
        // a member with one is a manager, so the choice is to take the right away.
        final boolean isSetAdmin = TextUtils.isEmpty(roleName);
        if ("admin".equals(userRole)) {
            // Example: an "admin" viewer on a row with an empty roleName sees the set-admin text
            // and reports true; on a row with a role name the viewer sees cancel and reports
            // false.
            adminView.setText(isSetAdmin ? R.string.union_member_set_admin : R.string.union_member_cancel_admin);
            adminView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClick.onMemberAdmin(isSetAdmin);
                    dismiss();
                }
            });
        } else {
            adminView.setVisibility(View.GONE);
            // The divider is hidden together with the admin action it belongs to.
            findViewById(R.id.view_member_line).setVisibility(View.GONE);
        }
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick.onMemberDelete();
                dismiss();
            }
        });
    }

    public interface OnViewClick {
        /**
         * @param isSetAdmin true 设为管理员，false 取消管理员
         */
        void onMemberAdmin(boolean isSetAdmin);

        void onMemberDelete();
    }
}
