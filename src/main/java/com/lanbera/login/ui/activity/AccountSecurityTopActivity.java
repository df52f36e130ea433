/*
 * Shows the signed-in user's phone, WeChat and password status and sends each row tap to the
 * matching screen. Every resume closes the loading indicator and asks the presenter for user info.
 * Both the load callback and the presenter's view callback end in updateUserInformation, which
 * stores the entity in userInfo and fills the status texts. Until userInfo is set, a tap only
 * starts another load. WeChat binding sends an auth request whose state is
 * "AccountSecurityTopActivity". The event-bus handler passes only responses with that state to
 * bindToWeChat, and bindSuccessfully then reloads the info.
 */
package com.lanbera.login.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lanbera.common.entity.login.SucceededEntity;
import com.lanbera.common.entity.login.UserInfoEntity;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.login.R;
import com.lanbera.login.R2;
import com.lanbera.login.contract.LoginContract;
import com.lanbera.wechat.manage.WeChatHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Objects;

@Route(path = "/login/AccountSecurityTopActivity")
public class AccountSecurityTopActivity extends BaseLoginTopActivity {
    @BindView(R2.id.commonBar)
    CommonTitleBar commonBar;
    @BindView(R2.id.lin_ModifyMobilePhoneNumber)
    LinearLayout linModifyMobilePhoneNumber;
    @BindView(R2.id.lin_BindToWeChat)
    LinearLayout linBindToWeChat;
    @BindView(R2.id.lin_SetPassword)
    LinearLayout linSetPassword;
    @BindView(R2.id.tv_PhoneStatus)
    TextView tvPhoneStatus;
    @BindView(R2.id.tv_WeChatStatus)
    TextView tvWeChatStatus;
    @BindView(R2.id.tv_PasswordStatus)
    TextView tvPasswordStatus;
    @BindView(R2.id.tv_Modify)
    TextView tvModify;
    @BindView(R2.id.lin_Logout)
    LinearLayout linLogout;

    /**
     * Null until the first non-null entity arrives; onViewClicked checks it before reading any of
     * its fields.
     */
    public UserInfoEntity userInfo;
    ImageButton leftButton;
    TextView centerText;
    TextView rightText;

    /**
     * Asks the presenter for user info with the flag true; the callback hands the entity to
     * updateUserInformation, which ignores null.
     */
    private void loadUserInformation() {
        getPresenter().getUserInformation(true, new LoginContract.Presenter.IUserInfo() {
            @Override
            public void accept(UserInfoEntity userInfo) {
                updateUserInformation(userInfo);
            }
        });
    }

    /**
     * Sets up the title bar: a bold title from the account-and-security string, the base class's
     * back icon on the left, and an empty right text that still carries a click listener.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        leftButton = commonBar.getLeftImageButton();
        centerText = commonBar.getCenterTextView();
        centerText.setTypeface(Typeface.DEFAULT_BOLD);
        rightText = commonBar.getRightTextView();
        leftButton.setOnClickListener(new AccountSecurityLeftClickListener(this));
        rightText.setOnClickListener(new AccountSecurityPasswordLoginClickListener(this));
        leftButton.setImageResource(backIconRes);
        centerText.setText(getResources().getString(R.string.login_account_and_security));
        rightText.setText("");
    }

    /**
     * Shows the bound text at once, then reloads so updateUserInformation can replace it with the
     * WeChat nickname.
     */
    @Override
    public void bindSuccessfully(SucceededEntity succeededEntity) {
        tvWeChatStatus.setText(StringUtils.getString(R.string.login_bind_wechat_bound));
        loadUserInformation();
    }

    /**
     * Nothing to load here, because onResume loads the user info.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_account_security;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull throws if the activity has no window.
        StatusBarUtils.setDarkMode(Objects.requireNonNull(getWindow()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on the screens opened from here appear when the
        // user comes back.
        closeLoading();
        loadUserInformation();
    }

    /**
     * Called through the binding class's listeners for the four rows.
     */
    @OnClick({R2.id.lin_ModifyMobilePhoneNumber, R2.id.lin_BindToWeChat, R2.id.lin_SetPassword, R2.id.lin_Logout})
    public void onViewClicked(View view) {
        // With no info yet, a tap starts a load and opens nothing; the user has to tap again once
        // the data is in.
        if (userInfo == null) {
            loadUserInformation();
        } else {
            int id = view.getId();
            if (id == R.id.lin_Logout) {
                // The logout row opens the apply screen only while the login config reports a
                // signed-in user.
                if (UserLoginConfig.getInstance().isLogin()) {
                    ActivityUtils.startActivity(LogoutApplyActivity.class);
                }
            } else if (id == R.id.lin_SetPassword) {
                // With a password already set, the change-password screen gets the phone number
                // under "key_mobile_phone_number"; otherwise the set-password screen opens with no
                // extras.
                if (userInfo.isPassword()) {
                    Intent intent = new Intent(this, ChangePasswordTopActivity.class);
                    intent.putExtra("key_mobile_phone_number", userInfo.getPhoneNum());
                    ActivityUtils.startActivity(intent);
                } else {
                    ActivityUtils.startActivity(PerfectPasswordActivity.class);
                }
            } else if (id == R.id.lin_BindToWeChat) {
                // An account already bound does nothing. The state string sent here is the one
                // onWeChatLogInResult matches.
                if (!userInfo.isWx()) {
                    WeChatHelper.getInstance(this).sendAuthRequest("AccountSecurityTopActivity");
                }
            } else if (id == R.id.lin_ModifyMobilePhoneNumber) {
                Intent intent = new Intent(this, PhoneVerificationTopActivity.class);
                intent.putExtra("key_mobile_phone_number", userInfo.getPhoneNum());
                ActivityUtils.startActivity(intent);
            }
        }
    }


    @Override
    @NonNull
    public LoginContract.Presenter createPresenter() {
        return new LoginContract.Presenter(this);
    }

    /**
     * Runs on the IO thread for events tagged "weChat_login". Only auth responses carrying this
     * screen's state reach bindToWeChat, so auth flows started by other screens are ignored here.
     */
    @Subscribe(thread = EventThread.IO, tags = {@Tag("weChat_login")})
    public void onWeChatLogInResult(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp response = (SendAuth.Resp) resp;
            if (response.state.equals("AccountSecurityTopActivity")) {
                String code = response.code;
                getPresenter().bindToWeChat(code);
            }

        }
    }

    /**
     * A null entity is ignored, which keeps the previous userInfo and texts.
     */
    @Override
    public void updateUserInformation(UserInfoEntity userInfoEntity) {
        if (userInfoEntity != null) {
            this.userInfo = userInfoEntity;
            if (userInfoEntity.isPassword()) {
                tvPasswordStatus.setText(StringUtils.getString(R.string.login_change_password));
            } else {
                tvPasswordStatus.setText(StringUtils.getString(R.string.login_set_password));
            }
            // Masks the phone by keeping its first 3 and last 4 characters, e.g. "13812345678"
            // gives "138" + "****" + "5678". If that throws (null, or fewer than three
            // characters), the exception is printed and the raw value is shown.
            if (userInfoEntity.isAccount()) {
                String phoneNumberEncryption = userInfoEntity.getPhoneNum();
                try {
                    phoneNumberEncryption = phoneNumberEncryption.substring(0, 3) +
                            "****" +
                            phoneNumberEncryption.substring(phoneNumberEncryption.length() - 4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tvPhoneStatus.setText(phoneNumberEncryption);
                // The modify label is visible only when an account phone exists.
                tvModify.setVisibility(View.VISIBLE);
            } else {
                tvModify.setVisibility(View.GONE);
                tvPhoneStatus.setText(StringUtils.getString(R.string.login_bind_mobile_phone_number1));
            }
            // If the account is bound but wxInfo is null, the WeChat text is left as it was, e.g.
            // the bound text set by bindSuccessfully.
            if (userInfoEntity.isWx()) {
                UserInfoEntity.WxInfoBean wxInfo = userInfoEntity.getWxInfo();
                if (wxInfo != null) {
                    String nickname = wxInfo.getNickName();
                    tvWeChatStatus.setText(nickname);

                }
            } else {
                tvWeChatStatus.setText(StringUtils.getString(R.string.login_bind_wechat_id));
            }
        }
    }
}
