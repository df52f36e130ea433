/*
 * Shows a screen with a title bar and one confirm button, bound to this activity in onCreate. Back
 * taps go through LogoutApplyLeftClickListener. A tap on bt_Determine checks the stored login
 * state and either asks the LoginContract presenter to run userDestroy or shows a not-logged-in
 * message.
 */
package com.lanbera.login.ui.activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.login.R;
import com.lanbera.login.R2;
import com.lanbera.login.contract.LoginContract;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LogoutApplyActivity extends BaseLoginTopActivity {


    @BindView(R2.id.commonBar)
    CommonTitleBar commonBar;
    @BindView(R2.id.bt_Determine)
    Button btDetermine;


    @NonNull
    @Override
    public LoginContract.Presenter createPresenter() {
        return new LoginContract.Presenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.login_activity_logout_apply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds commonBar, btDetermine and the bt_Determine click to this activity through
        // LogoutApplyActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Base setup runs first, and the back listener then replaces any click listener the left
        // button already had.
        super.initView(savedInstanceState);
        commonBar.getLeftImageButton().setOnClickListener(new LogoutApplyLeftClickListener(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


    }

    @OnClick(R2.id.bt_Determine)
    public void onViewClicked() {
        boolean isLogin = UserLoginConfig.getInstance().isLogin();
        // When the user is not logged in, the presenter is not called at all and only the message
        // is shown.
        if (isLogin) {
            getPresenter().userDestroy();
        } else {
            showMessage(StringUtils.getString(R.string.union_you_are_not_logged_in));
        }

    }

}
