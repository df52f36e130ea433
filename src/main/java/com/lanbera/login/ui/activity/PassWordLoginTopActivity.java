/*
 * Password sign-in screen that can also act as a password-binding screen. initView sets up the
 * title bar, the register link, the agreement checkbox and the policy links, then checks the
 * "login_tag" intent extra. A value of "bind_mobile_phone_number" calls bindMobilePhoneNumber,
 * which sets the inherited loginFlag and relabels the screen. The login button, forgot-password
 * text and WeChat icon all lead to onViewClicked, where loginFlag picks the presenter's binding
 * call or its login call. WeChat sign-in sends the state string "PassWordLoginTopActivity", and
 * onWeChatLogInResult passes a reply to the base class only when that same state comes back.
 */
package com.lanbera.login.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lanbera.common.base.activity.AppClickListener;
import com.lanbera.common.constants.AppConstants;
import com.lanbera.common.entity.my.MySetttingBean;
import com.lanbera.common.utils.PhoneUtils;
import com.lanbera.common.utils.ResourceUtil;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.login.R;
import com.lanbera.login.R2;
import com.lanbera.login.contract.LoginContract;
import com.lanbera.wechat.manage.WeChatHelper;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 密码登录
 */
@Route(path = "/login/PassWordLoginTopActivity")
public class PassWordLoginTopActivity extends BaseLoginTopActivity {
    @BindView(R2.id.bt_Login)
    Button btLogin;
    @BindView(R2.id.tv_Hyperlinks)
    TextView tvHyperlinks;
    @BindView(R2.id.tv_ForgotPassword)
    TextView tvForgotPassword;
    @BindView(R2.id.tv_Registered)
    TextView tvRegistered;
    @BindView(R2.id.edit_AccountNumber)
    EditText editAccountNumber;
    @BindView(R2.id.edit_Password)
    EditText editPassword;
    @BindView(R2.id.commonBar)
    CommonTitleBar commonBar;
    @BindView(R2.id.rel1)
    RelativeLayout rel1;
    @BindView(R2.id.check_box)
    AppCompatCheckBox checkBox;

    /**
     * Title bar child views, taken from commonBar in initView. They are null until then, so
     * checkLoginTag and bindMobilePhoneNumber may only run after that point.
     */
    ImageButton leftImageButton;
    TextView centerTextView;
    TextView rightTextView;


    /**
     * 判断Tag
     */
    private void checkLoginTag() {
        leftImageButton.setImageResource(backIconRes);
        Intent intent = getIntent();
        String tag = intent.getStringExtra("login_tag");
        // TextUtils.isEmpty covers both a missing and an empty extra. Either one, or any value
        // other than the exact binding string, leaves the screen in plain password-login mode.
        if (!TextUtils.isEmpty(tag) && tag.equals("bind_mobile_phone_number")) {
            bindMobilePhoneNumber();
        }
    }

    private void setupRegisterLink() {
        // The coloured, clickable part of the hint runs from character index 9 to the end, so the
        // string resource and this offset must stay in step. A resource shorter than 9 characters
        // would make setSpan throw, because the start would pass the end.
        String textDemo = StringUtils.getString(R.string.login_no_account);
        SpannableString sp = new SpannableString(textDemo);
        sp.setSpan(new ForegroundColorSpan(ColorUtils.getColor(com.lanbera.common.R.color.common_color_277EFE)),9, textDemo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // Goes to the same screen and tag as the title bar's right text outside binding
                // mode.
                startActivityWithTag("register_log_in", PhoneLoginTopActivity.class);
                hasNoMenuKey(PassWordLoginTopActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default link underline, so only the colour span marks the link.
                ds.setUnderlineText(false);
            }
        };
        sp.setSpan(clickableSpan, 9, textDemo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        tvRegistered.setMovementMethod(LinkMovementMethod.getInstance());
        tvRegistered.setText(sp);
    }
    private void restoreCheckBoxState() {
        if (checkBox == null) {
            return;
        }
        // The agreement box starts checked exactly when UserLoginConfig reports a logged-in user.
        // The listener set in initView writes later toggles to a separate app-check status.
        boolean isLogin = UserLoginConfig.getInstance().isLogin();
        checkBox.setChecked(isLogin);
    }

    @Override
    public void bindMobilePhoneNumber() {
        // Once this is true, the login button and the right title text both switch to their
        // binding actions. Hiding rel1 and the agreement links is part of the same mode switch.
        loginFlag = true;
        rel1.setVisibility(View.GONE);
        tvHyperlinks.setVisibility(View.GONE);
        centerTextView.setText(getResources().getString(R.string.login_password_binding));
        rightTextView.setText(getResources().getString(R.string.login_verification_code_binding));
        btLogin.setText(getResources().getString(R.string.login_verify_binding));
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_pass_word;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R2.id.bt_Login, R2.id.tv_ForgotPassword, R2.id.img_WeChatLogin})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.bt_Login) {
            // Account and password are read as typed, with no trimming or empty check here.
            String userName = editAccountNumber.getText().toString();
            String userPassWord = editPassword.getText().toString();
            // The login and WeChat paths both stop with a message while the agreement box is
            // unchecked. The forgot-password path does not check it.
            if (!checkBox.isChecked()){
                showMessage(ResourceUtil.getString2(R.string.agree_privacy_policy));
                return;
            }

            // True after bindMobilePhoneNumber, which sends the credentials to the binding call
            // instead of a normal login.
            if (loginFlag) {
                getPresenter().accountNumberPasswordBinding(userName, userPassWord);
            } else {
                getPresenter().startPasswordLogin(userName, userPassWord);
            }

        } else if (viewId == R.id.tv_ForgotPassword) {
            getPresenter().showXPopup();
        } else if (viewId == R.id.img_WeChatLogin) {
            if (!checkBox.isChecked()){
                showMessage(ResourceUtil.getString2(R.string.agree_privacy_policy));
                return;
            }
            // This state string travels with the WeChat request and is compared in
            // onWeChatLogInResult, so both strings must stay identical.
            WeChatHelper.getInstance(this).sendAuthRequest("PassWordLoginTopActivity");
        }
    }

    /**
     * Runs on the bus's IO thread for every "weChat_login" post. A reply that is not a
     * SendAuth.Resp, or whose state differs, is ignored, so an auth reply started by another
     * screen is not handled here.
     */
    @Subscribe(
            thread = EventThread.IO,
            tags = {
                    @Tag("weChat_login")
            }
    )
    public void onWeChatLogInResult(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            if (resp.state.equals("PassWordLoginTopActivity")) {
                KLog.e("---AppConstants>>>>TAG_PASSWORD_LOGIN_TOP_ACTIVITY");
                super.handleWeChatAuth(resp);
            }
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // The title bar views must be fetched first, because checkLoginTag and the listeners below
        // use them.
        leftImageButton = commonBar.getLeftImageButton();
        centerTextView = commonBar.getCenterTextView();
        centerTextView.setTypeface(Typeface.DEFAULT_BOLD);
        rightTextView = commonBar.getRightTextView();
        centerTextView.setText(getResources().getString(R.string.login_password_login));
        rightTextView.setText(getResources().getString(R.string.login_sms_login));
        leftImageButton.setImageResource(backIconRes);

        // Runs after the default titles are set, so binding mode can overwrite them.
        checkLoginTag();

        //注册文案处理
        setupRegisterLink();

        //协议按钮处理
        restoreCheckBoxState();

        leftImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When PhoneUtils reports one-key login as available, back goes to that flow
                // through the presenter. Otherwise it falls back to the normal back behaviour.
                boolean success = PhoneUtils.canOneKeyLogin(PassWordLoginTopActivity.this);
                if (!success){
                    PassWordLoginTopActivity.super.onBackPressed();

                }else {
                    getPresenter().shanYanLogin("PassWordLoginTopActivity");
                }
            }
        });

        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In binding mode the SMS option keeps the binding tag, so the phone screen
                // continues binding rather than registering.
                if (loginFlag) {
                    startActivityWithTag("bind_mobile_phone_number", PhoneLoginTopActivity.class);
                    hasNoMenuKey(PassWordLoginTopActivity.this);
                } else {
                    startActivityWithTag("register_log_in", PhoneLoginTopActivity.class);
                    hasNoMenuKey(PassWordLoginTopActivity.this);
                }
            }
        });
        //设置协议客户端点击事件
        setClickableLinks(tvHyperlinks, R.string.login_user_agreement_and_privacy_policy, 2, 6,7,11, new AppClickListener() {
            @Override
            public void appLinkClick(String url) {
                // Each of the two agreement links opens a settings bean held on AppConstants: the
                // first uses mySettings and the second defaultSettings. A null bean, or any other
                // link, does nothing.
                if (url.equals("https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html")) {
                    MySetttingBean settings = AppConstants.mySettings;
                    if (settings != null){
                        forwardSetting(settings);
                    }
                } else if (url.equals("https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html")) {
                    MySetttingBean defaultSettings = AppConstants.defaultSettings;
                    if (defaultSettings != null){
                        forwardSetting(defaultSettings);
                    }
                }
            }
        });

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves every toggle, so the stored status follows the box rather than the login
                // state that was used to restore it.
                UserLoginConfig.getInstance().setAppCheckStatus(isChecked);
            }
        });


    }

    @NonNull
    @Override
    public LoginContract.Presenter createPresenter() {
        // Builds a fresh presenter with this activity as its view.
        return new LoginContract.Presenter(this);
    }

}
