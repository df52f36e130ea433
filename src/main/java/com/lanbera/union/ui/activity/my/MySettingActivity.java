/*
 * Settings screen. It shows the current cache size and the app version, and routes each tapped row
 * through onViewClicked to another screen or action. initView fills the cache and version rows
 * once. Tapping the clear-cache row clears the cache and reads the size again. The logout row
 * either asks the presenter to log out or opens the phone login route, depending on the stored
 * login state. The presenter also gets its own onDestroy call when the activity is destroyed.
 */
package com.lanbera.union.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.lanbera.appbase.image.TTImageView;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.utils.CacheUtil;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.common.widgets.CommonInfoView;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.my.MySettingContract;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MySettingActivity extends BaseTopActivity<MySettingContract.View, MySettingContract.Presenter> implements MySettingContract.View {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.rl_my_info)
    RelativeLayout rlMyInfo;
    @BindView(R2.id.iv_my_head_img)
    TTImageView ivMyHeadImg;
    @BindView(R2.id.tv_my_user_name)
    TextView tvMyUserName;
    @BindView(R2.id.tv_my_phone_number)
    TextView tvMyPhoneNumber;
    @BindView(R2.id.tv_account_security)
    CommonInfoView tvAccountSecurity;
    @BindView(R2.id.tv_clear_cache)
    CommonInfoView tvClearCache;
    @BindView(R2.id.tv_app_version)
    CommonInfoView tvAppVersion;
    @BindView(R2.id.tv_about_us)
    CommonInfoView tvAboutUs;
    @BindView(R2.id.tv_real_authentication)
    CommonInfoView tvRealAuthentication;
    @BindView(R2.id.tv_login_out)
    TextView tvLoginOut;
    /**
     * Set to the activity itself in initView and used there for the cache-size lookup.
     */
    private Context context;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_setting;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
        this.context = this;
        // Read once here. The displayed size changes afterwards only when the clear-cache row is
        // tapped.
        tvClearCache.setRightText(CacheUtil.getTotalCacheSize(context));
        tvAppVersion.setRightText(AppUtils.getAppVersionName());
    }

    @Override
    @NonNull
    public MySettingContract.Presenter createPresenter() {
        return new MySettingContract.Presenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown, so the presenter is told of destruction as the last
        // step.
        getPresenter().onDestroy();
    }

    @OnClick({R2.id.rl_my_info, R2.id.tv_real_authentication, R2.id.tv_account_security, R2.id.tv_clear_cache, R2.id.tv_app_version, R2.id.tv_about_us, R2.id.tv_login_out})
    public void onViewClicked(View view) {
        // The ids compared here are the same ones listed in @OnClick, so each bound view reaches
        // exactly one branch.
        int i = view.getId();
        if (i == R.id.rl_my_info) {
            startActivity(new Intent(this, MyInfoActivity.class));
        } else if (i == R.id.tv_real_authentication) {
            startActivity(new Intent(this, RealAuthenticationActivity.class));
        } else if (i == R.id.tv_account_security) {
            // Screens from other modules are opened by route path rather than by class.
            ARouter.getInstance().build("/login/AccountSecurityTopActivity").navigation();
        } else if (i == R.id.tv_clear_cache) {
            // The size is read again after clearing, so the row shows the new total rather than
            // the value from initView.
            CacheUtil.clearAllCache(this);
            tvClearCache.setRightText(CacheUtil.getTotalCacheSize(this));
        } else if (i == R.id.tv_app_version) {
        } else if (i == R.id.tv_about_us) {
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (i == R.id.tv_login_out) {
            // The stored login state picks the action: a logged-in user is logged out through the
            // presenter, and anyone else is sent to the login route.
            if (UserLoginConfig.getInstance().isLogin()) {
                getPresenter().logoutAccount();//退出登录
            } else {
                ARouter.getInstance().build("/login/PhoneLoginTopActivity").navigation();
            }
        }

    }


}
