/*
 * Shows the organization's members with paging, plus a count of pending join requests, and lets
 * the viewer change a member's admin role or remove them. Two presenter calls run together:
 * getOrganizationMemberNew fills the pending-request banner, and getOrganizationMemberOld pages
 * the member list into memberAdapter. Row binding compares the viewer's stored role with each
 * member's first role to decide who gets the "more" button. Any successful action through
 * OrganizationManagerPop reloads the list from the first page.
 */
package com.lanbera.union.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.ResultBean;
import com.lanbera.common.entity.union.my.OrganizationMemberNewBean;
import com.lanbera.common.entity.union.my.OrganizationMemberOldBean;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.union.R;
import com.lanbera.union.contract.my.MyOrganizationMemberContract;
import com.lanbera.union.ui.dialog.my.OrganizationManagerPop;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的员工（← MyActivity）：当前机构的成员列表，每页 20 条，可下拉刷新、上拉加载；顶部显示待处理的
 * 加入申请数。成员行的“更多”按钮打开 OrganizationManagerPop，可设置/取消管理员或移出机构，成功后
 * 从第一页重新加载
 */
public class MyOrganizationMemberActivity extends BaseTopActivity<MyOrganizationMemberContract.View, MyOrganizationMemberContract.Presenter> implements MyOrganizationMemberContract.View {

    private TextView tvMemberNew;
    private SmartRefreshLayout refreshLayout;
    /**
     * Holds every loaded page; a refresh replaces its list and load more appends to it.
     */
    private BaseAdapter<OrganizationMemberOldBean> memberAdapter;
    /**
     * 查看者自己在机构里的角色："admin"、"manager" 或 "user"，决定每行是否有“更多”按钮
     */
    private String userRole;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_organization_member;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        initTitleBar(titleBar);
        tvMemberNew = findViewById(R.id.tv_member_new);
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView rvOrganizationMember = findViewById(R.id.rv_organization_member);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more passes false, so showOrganizationMemberOld appends the result to the
                // existing rows.
                getPresenter().getOrganizationMemberOld(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads both the pending count and the first member page.
                getPresenter().getOrganizationMemberNew();
                getPresenter().getOrganizationMemberOld(true);
            }
        });

        // Read before the adapter is attached, because row binding reads it.
        userRole = UserLoginConfig.getInstance().getOrganizationRole();
        memberAdapter = new BaseAdapter<OrganizationMemberOldBean>(new ArrayList<OrganizationMemberOldBean>(), R.layout.item_organization_member_old) {
            @Override
            protected void convert(BaseHolder holder, OrganizationMemberOldBean data, int position) {
                bindMember(holder, data);
            }
        };
        rvOrganizationMember.setLayoutManager(new LinearLayoutManager(this));
        rvOrganizationMember.setAdapter(memberAdapter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first load makes the same two requests as a pull-to-refresh.
        getPresenter().getOrganizationMemberNew();
        getPresenter().getOrganizationMemberOld(true);
    }

    @NonNull
    @Override
    public MyOrganizationMemberContract.Presenter createPresenter() {
        return new MyOrganizationMemberContract.Presenter(this);
    }

    /**
     * Name, phone, the badge of the member's first role, and the "more" button: an admin viewer
     * may act on everyone but admins, a manager only on plain users, a plain user on nobody.
     */
    private void bindMember(BaseHolder holder, final OrganizationMemberOldBean data) {
        TextView name = holder.getView(R.id.tv_member_old_name);
        TextView phone = holder.getView(R.id.tv_member_old_phone);
        ImageView more = holder.getView(R.id.iv_member_old_more);
        TextView admin = holder.getView(R.id.tv_member_old_admin);
        name.setText(data.getName());
        phone.setText(data.getPhoneNum());

        String roleSn = "user";
        String roleName = "";
        List<OrganizationMemberOldBean.RolesBean> roles = data.getRoles();
        // Only the first role counts. A member with no roles, or whose first role has no sn, is
        // treated as "user".
        if (roles != null && roles.size() > 0 && roles.get(0).getSn() != null) {
            roleSn = roles.get(0).getSn();
        }
        if ("admin".equals(roleSn) || "manager".equals(roleSn)) {
            // roles is non-null here, since roleSn can only differ from "user" when it was read
            // from roles.get(0).
            roleName = roles.get(0).getName();
            admin.setVisibility(View.VISIBLE);
            admin.setText(roleName);
            // Admins get the super-admin badge and managers the plain admin badge.
            admin.setBackgroundResource("admin".equals(roleSn) ? R.mipmap.member_super_admin : R.mipmap.member_admin);
        } else {
            admin.setText("");
            admin.setVisibility(View.GONE);
        }

        // For example, a "manager" viewer sees the button on a "user" row but not on a "manager"
        // or "admin" row, while an "admin" viewer sees it on both "manager" and "user" rows. Any
        // other viewer role, including null, hides it everywhere.
        boolean canManage = ("admin".equals(userRole) && !"admin".equals(roleSn))
                || ("manager".equals(userRole) && "user".equals(roleSn));
        more.setVisibility(canManage ? View.VISIBLE : View.GONE);
        // The role name handed to the popup is empty for plain users.
        final String finalName = roleName;
        final View itemView = holder.getItemView();
        // Setting the listener on each bind replaces the one left by the row this holder showed
        // before.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String userId = data.getUserId();
                OrganizationManagerPop pop = new OrganizationManagerPop(MyOrganizationMemberActivity.this, userRole, finalName, new OrganizationManagerPop.OnViewClick() {
                    @Override
                    public void onMemberAdmin(boolean isSetAdmin) {
                        getPresenter().setOrganizationAdmin(userId, isSetAdmin);
                    }

                    @Override
                    public void onMemberDelete() {
                        getPresenter().deleteOrganizationMember(userId);
                    }
                });
                // The popup is anchored to the whole row rather than to the small more icon.
                new XPopup.Builder(MyOrganizationMemberActivity.this).atView(itemView).isCenterHorizontal(true)
                        .asCustom(pop)
                        .show();
            }
        });
    }

    @Override
    public void showActionResult(ResultBean result) {
        // A successful change reloads from the first page so the rows show the new roles.
        if (result != null && result.isSuccess()) {
            // Only the member list is reloaded; the pending-request count is left as it was.
            getPresenter().getOrganizationMemberOld(true);
        }
    }

    @Override
    public void showOrganizationMemberNew(List<OrganizationMemberNewBean> result) {
        if (EmptyUtil.isEmpty(result)) {
            tvMemberNew.setVisibility(View.GONE);
        } else {
            tvMemberNew.setVisibility(View.VISIBLE);
            // The banner shows the number of pending requests; for example, 3 entries put the
            // count 3 into union_member_new_apply. A null or empty list hides the banner.
            tvMemberNew.setText(getString(R.string.union_member_new_apply, result.size()));
        }
    }

    @Override
    public void showOrganizationMemberOld(boolean isRefresh, List<OrganizationMemberOldBean> result) {
        if (isRefresh) {
            // finishRefresh(0, true, false) ends the pull at once as a success without marking no
            // more data. resetNoMoreData then re-enables load more after an earlier end.
            refreshLayout.finishRefresh(0, true, false);
            memberAdapter.replaceData(result == null ? new ArrayList<OrganizationMemberOldBean>() : result);
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
            // An empty or null page ends paging: load more is marked as having no more data until
            // the next refresh resets it.
            if (EmptyUtil.isEmpty(result)) {
                refreshLayout.setNoMoreData(true);
            } else {
                memberAdapter.insertItems(result);
            }
        }
    }
}
