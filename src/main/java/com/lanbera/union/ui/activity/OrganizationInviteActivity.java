/*
 * Offers ways to invite members to an organization. Tapping the share row asks the presenter for
 * invite content, passing two fixed strings, and the answer comes back later through
 * showInviteOrganization. That callback opens ShareUtils' invite share with the returned title,
 * content and url. Tapping the code row starts OrganizationInviteCodeActivity directly, without
 * the presenter.
 */
package com.lanbera.union.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.my.OrganizationInviteBean;
import com.lanbera.common.widgets.CommonInfoView;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.my.OrganizationInviteContract;
import com.lanbera.union.utils.ShareUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrganizationInviteActivity extends BaseTopActivity<OrganizationInviteContract.View, OrganizationInviteContract.Presenter> implements OrganizationInviteContract.View {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.tv_organization_wx)
    RelativeLayout tvOrganizationWx;
    @BindView(R2.id.tv_organization_code)
    CommonInfoView tvOrganizationCode;
    @BindView(R2.id.tv_organization_sms)
    CommonInfoView tvOrganizationSms;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);

        // Both CommonInfoView rows get the same drawable at runtime, replacing whatever background
        // they had before.
        tvOrganizationCode.setBackgroundResource(R.drawable.bg_color_ffffff_5);
        tvOrganizationSms.setBackgroundResource(R.drawable.bg_color_ffffff_5);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_invite;
    }

    @OnClick({R2.id.tv_organization_wx, R2.id.tv_organization_code, R2.id.tv_organization_sms})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_organization_wx) {
            // Nothing is shown yet; the presenter's result arrives later through
            // showInviteOrganization.
            getPresenter().inviteOrganizationMember("wechat", "invite_member_url");
        } else if (viewId == R.id.tv_organization_code) {
            ActivityUtils.startActivity(OrganizationInviteCodeActivity.class);
        }
    }

    @NonNull
    @Override
    public OrganizationInviteContract.Presenter createPresenter() {
        return new OrganizationInviteContract.Presenter(this);
    }

    @Override
    public void showInviteOrganization(OrganizationInviteBean inviteBean) {
        // A null bean leaves the screen unchanged. Otherwise the title, content and url are passed
        // through, with empty strings in the second and fourth argument places.
        if (inviteBean != null) {
            ShareUtils.showInviteShare(this, inviteBean.getTitle(),"",inviteBean.getContent(),"",inviteBean.getUrl());
        }
    }
}
