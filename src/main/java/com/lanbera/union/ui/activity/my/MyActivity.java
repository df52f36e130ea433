/*
 * A "My" screen: it shows the current organization's name with a one-letter avatar and opens
 * sub-pages from a list of rows. Each onResume asks the presenter for the organization list. When
 * the list arrives in showOrganizationList, the shared companyPickRequested flag picks the path.
 * If the flag is false, the stored organization in UserLoginConfig is synced with the matching
 * entry. If the user tapped the company row, a popup is shown instead, and choosing an entry there
 * saves its id, name and role. The name, avatar and role are updated the same way on both paths.
 */
package com.lanbera.union.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.login.UserInfoEntity;
import com.lanbera.common.entity.union.OrganizationEntity;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.InitialUtil;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.common.widgets.CommonInfoView;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.my.MyContract;
import com.lanbera.union.ui.activity.IndustrialReportsActivity;
import com.lanbera.union.ui.activity.OrganizationInfoActivity;
import com.lanbera.union.ui.activity.other.WishListActivity;
import com.lanbera.union.ui.dialog.my.CompanyNamePop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

/**
 * ARouter can open this screen by the path string given here.
 */
@Route(path = "/union/MyActivity")
public class MyActivity extends BaseTopActivity<MyContract.View, MyContract.Presenter> implements MyContract.View {
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.ll_my_company)
    RelativeLayout llMyCompany;
    @BindView(R2.id.tv_my_user_name)
    TextView tvMyUserName;
    @BindView(R2.id.tv_my_member)
    CommonInfoView tvMyMember;
    @BindView(R2.id.tv_my_company)
    CommonInfoView tvMyCompany;
    @BindView(R2.id.tv_my_information)
    CommonInfoView tvMyInformation;
    @BindView(R2.id.tv_my_union)
    CommonInfoView tvMyUnion;
    @BindView(R2.id.tv_my_event)
    CommonInfoView tvMyEvent;
    @BindView(R2.id.tv_my_server)
    CommonInfoView tvMyServer;
    @BindView(R2.id.tv_my_report)
    CommonInfoView tvMyReport;
    @BindView(R2.id.tv_my_collect)
    CommonInfoView tvMyCollect;
    @BindView(R2.id.tv_my_setting)
    CommonInfoView tvMySetting;
    @BindView(R2.id.iv_my_head_img)
    TextView ivMyHeadImg;
    @BindView(R2.id.iv_my_arrow)
    ImageView ivMyArrow;
    private CompanyNamePop companyNamePop;
    private BasePopupView companyPopupView;
    /**
     * Last list from the presenter. It stays null until the first response, so an early tap on the
     * company row shows no popup until the fresh list arrives.
     */
    List<OrganizationEntity> organizationList;
    /**
     * Set true only by a tap on the company row and reset on every resume. It decides whether an
     * arriving list is silently synced or shown in the popup.
     */
    private boolean companyPickRequested;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar(titlebar);
        String organizationName = UserLoginConfig.getInstance().getOrganizationName();
        if (!TextUtils.isEmpty(organizationName)) {
            tvMyUserName.setText(organizationName);
            // The avatar shows one letter taken from the name's first character. When InitialUtil
            // can convert that character, its initial is used; otherwise the character itself is
            // upper-cased, so in that case a name starting with "x" shows "X".
            String str = organizationName.substring(0,1);
            if (InitialUtil.isConvertible(str)) {
                ivMyHeadImg.setText(StringUtils.upperFirstLetter(InitialUtil.getInitial(str)));
            } else {
                ivMyHeadImg.setText(StringUtils.upperFirstLetter(str));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared here so that a list arriving after the user returns to this screen only syncs
        // and does not pop the company chooser open again.
        companyPickRequested = false;
        // Reloads on every resume, so changes made on sub-pages show up here.
        getPresenter().getOrganizationList();
    }

    @OnClick({R2.id.ll_my_company, R2.id.tv_my_member, R2.id.tv_my_company, R2.id.tv_my_information, R2.id.tv_my_union, R2.id.tv_my_event,
            R2.id.tv_my_server, R2.id.tv_my_report, R2.id.tv_my_collect, R2.id.tv_my_setting})
    public void onViewClicked(View view) {
        // An if/else chain compares against R.id because R.id values in a library module are not
        // compile-time constants, so they cannot be switch labels. The R2 ids are used only in the
        // annotations.
        int id = view.getId();
        if (id == R.id.ll_my_company) {
            // The flag is set before the request so the response opens the popup. The cached list
            // is shown at once, and the fresh list then refreshes the same popup through
            // showCompanyPopup.
            companyPickRequested = true;
            showCompanyPopup(organizationList);
            getPresenter().getOrganizationList();
        } else if (id == R.id.tv_my_member) {//我的员工
            startActivity(new Intent(this, MyOrganizationMemberActivity.class));
        } else if (id == R.id.tv_my_company) {//我的企业
            startActivity(new Intent(this, MyCompanyActivity.class));
        } else if (id == R.id.tv_my_information) {//我的信息
            startActivity(new Intent(this, OrganizationInfoActivity.class));
        } else if (id == R.id.tv_my_union) {//我的工会
            startActivity(new Intent(this, MyUnionActivity.class));
        } else if (id == R.id.tv_my_event) {//我的活动
            startActivity(new Intent(this, MyEventActivity.class));
        } else if (id == R.id.tv_my_server) {
            startActivity(new Intent(this, MyServerActivity.class));
        } else if (id == R.id.tv_my_report) {//产业报告
            startActivity(new Intent(this, IndustrialReportsActivity.class));
        } else if (id == R.id.tv_my_collect) {//心愿单
            startActivity(new Intent(this, WishListActivity.class));
        } else if (id == R.id.tv_my_setting) {//设置
            startActivity(new Intent(this, MySettingActivity.class));
        }
    }

    @Override
    public void showOrganizationList(List<OrganizationEntity> organizationList) {
        // The list is cached first so a later tap on the company row can show it right away.
        this.organizationList = organizationList;

        // Sync path: the entry whose bizMdInstId equals the stored id updates the name, avatar and
        // role. If no entry matches, nothing stored or shown changes.
        if (!companyPickRequested) {
            for (int i = 0; i < organizationList.size(); i++) {
                OrganizationEntity organizationEntity = organizationList.get(i);
                int id = organizationEntity.getBizMdInstId();
                if (id == UserLoginConfig.getInstance().getBizMdInstId()) {
                    UserLoginConfig.getInstance().setBizMdInstId(id);
                    UserLoginConfig.getInstance().setOrganizationName(organizationEntity.getSimpleName());
                    tvMyUserName.setText(organizationEntity.getSimpleName());
                    // The length check keeps substring(0,1) from failing on an empty simple name.
                    // The name row is still set, possibly to empty text.
                    if (organizationEntity.getSimpleName().length() > 0) {
                        String str = organizationEntity.getSimpleName().substring(0,1);
                        if (InitialUtil.isConvertible(str)) {
                            ivMyHeadImg.setText(StringUtils.upperFirstLetter(InitialUtil.getInitial(str)));
                        } else {
                            ivMyHeadImg.setText(StringUtils.upperFirstLetter(str));
                        }
                    }
                    List<OrganizationEntity.RolesBean> rolesList = organizationEntity.getRoles();
                    // An organization without roles gets the role "user". Otherwise the first
                    // role's sn is used; for example, roles [A, B] store A's sn.
                    if (EmptyUtil.isEmpty(rolesList)) {
                        //默认role
                        UserLoginConfig.getInstance().setOrganizationRole("user");
                        // Returns rather than breaks, but either way the method ends without
                        // opening the popup.
                        return;
                    }
                    String role = rolesList.get(0).getSn();
                    UserLoginConfig.getInstance().setOrganizationRole(role);
                    break;
                }
            }
            // Ends the sync path so that, with no pick requested, the popup is never shown.
            return;
        }
        showCompanyPopup(organizationList);
    }

    private void showCompanyPopup(List<OrganizationEntity> organizationList) {
        // With no organizations there is nothing to choose, so no popup is created or shown.
        if (organizationList == null || organizationList.isEmpty()) {
            return;
        }
        // The chooser is built once with its click callback. Later calls only replace its data, so
        // the callback and the popup view that wraps it are reused.
        if(companyNamePop == null) {
            companyNamePop = new CompanyNamePop(this, organizationList , new CompanyNamePop.OnRvItemClick() {
                @Override
                public void onItemClick(OrganizationEntity entity) {
                    // A pick is saved the same way as the sync path: id, name, header, avatar, and
                    // then the role with the "user" default.
                    UserLoginConfig.getInstance().setBizMdInstId(entity.getBizMdInstId());
                    UserLoginConfig.getInstance().setOrganizationName(entity.getSimpleName());
                    tvMyUserName.setText(entity.getSimpleName());
                    if (entity.getSimpleName().length() > 0) {
                        String str = entity.getSimpleName().substring(0,1);
                        if (InitialUtil.isConvertible(str)) {
                            ivMyHeadImg.setText(StringUtils.upperFirstLetter(InitialUtil.getInitial(str)));
                        } else {
                            ivMyHeadImg.setText(StringUtils.upperFirstLetter(str));
                        }
                    }
                    List<OrganizationEntity.RolesBean> rolesList = entity.getRoles();
                    if (EmptyUtil.isEmpty(rolesList)) {
                        //默认role
                        UserLoginConfig.getInstance().setOrganizationRole("user");
                        return;
                    }
                    String role = rolesList.get(0).getSn();
                    UserLoginConfig.getInstance().setOrganizationRole(role);
                }
            });
        } else {
            companyNamePop.setOrganizationData(organizationList);
        }
        // The XPopup view is built once and anchored under the company row, centered horizontally.
        // Its callbacks turn the arrow icon up while the popup is open and down when it is
        // dismissed.
        if (companyPopupView == null) {
            companyPopupView = new XPopup.Builder(this)
                    .atView(llMyCompany)
                    .isCenterHorizontal(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            ivMyArrow.setImageResource(R.mipmap.arrow_black_bottom);
                        }

                        @Override
                        public void onShow(BasePopupView popupView) {
                            super.onShow(popupView);
                            ivMyArrow.setImageResource(R.mipmap.arrow_black_top);
                        }
                    })
                    .asCustom(companyNamePop)
                    .show();
        } else {
            // Later taps and refreshes show the existing popup, which already holds the data
            // passed through setOrganizationData.
            companyPopupView.show();
        }
    }

    @Override
    public void showUserInfo(UserInfoEntity entity) {
        UserLoginConfig.getInstance().setUserId(entity.getUserId());
        UserLoginConfig.getInstance().setAccountNumber(entity.getPhoneNum());
    }

    @NonNull
    @Override
    public MyContract.Presenter createPresenter() {
        return new MyContract.Presenter(this);
    }

}
