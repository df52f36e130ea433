/*
 * Screen for logging in with a phone number and SMS code, through WeChat, or by a one-click route.
 * Started with the login_tag extra "bind_mobile_phone_number", it switches into a phone-binding
 * mode instead. onCreate takes the title-bar views, restores the agreement checkbox from
 * UserLoginConfig, then lets setupViews pick the login or binding layout. bindMobilePhoneNumber
 * sets the inherited loginFlag, which onViewClicked reads to choose between binding and logging
 * in, and each tap is forwarded to the presenter. The WeChat result returns through an RxBus
 * subscription filtered by the state string sent with the auth request.
 */
package com.lanbera.login.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lanbera.common.base.activity.AppClickListener;
import com.lanbera.common.constants.AppConstants;
import com.lanbera.common.entity.my.MySetttingBean;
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
 * <b>Description:</b> 手机＋验证码登录＋微信登录主页面  <br>
 */
@Route(path = "/login/PhoneLoginTopActivity")
public class PhoneLoginTopActivity extends BaseLoginTopActivity {


    @BindView(R2.id.bt_Login)
    Button btLogin;
    @BindView(R2.id.tv_GetVerificationCode)
    TextView tvGetVerificationCode;
    @BindView(R2.id.tv_Explanation)
    TextView tvExplanation;
    @BindView(R2.id.tv_EncounterProblems)
    TextView tvEncounterProblems;
    @BindView(R2.id.tv_OneClick)
    TextView tvOneClick;
    @BindView(R2.id.edit_Phone)
    AppCompatEditText editPhone;
    @BindView(R2.id.edit_VerificationCode)
    AppCompatEditText editVerificationCode;
    @BindView(R2.id.tv_Merge)
    TextView tvMerge;
    @BindView(R2.id.commonBar)
    CommonTitleBar commonBar;
    @BindView(R2.id.rel1)
    RelativeLayout rel1;
    @BindView(R2.id.tv_Hyperlinks)
    TextView tvHyperlinks;
    @BindView(R2.id.check_box)
    AppCompatCheckBox checkBox;

    /**
     * Title-bar parts without binding annotations; onCreate takes them from commonBar, so they are
     * null until then and setupViews must run after that.
     */
    ImageButton leftImageButton;
    TextView centerTextView;
    TextView rightTextView;


    /**
     * Chooses the mode from the login_tag extra. The binding tag hands off to
     * bindMobilePhoneNumber and returns, so none of the login texts below are applied. A missing,
     * empty or other tag falls through to the login layout, with password login offered on the
     * right.
     */
    private void setupViews() {
        leftImageButton.setImageResource(backIconRes);
        String loginTag = getIntent().getStringExtra("login_tag");
        if (!TextUtils.isEmpty(loginTag)) {
            if (loginTag.equals("bind_mobile_phone_number")) {
                bindMobilePhoneNumber();
                return;
            }
        }
        setClickableLinks(tvExplanation, R.string.login_unregistered_or_unbound, 0, 0, 0, 0, null);
        setLinkText(tvEncounterProblems, R.string.login_encounter_problems, 5, 9);
        rightTextView.setText(getResources().getString(R.string.login_password_login));
        rightTextView.setVisibility(View.VISIBLE);
        tvExplanation.setVisibility(View.VISIBLE);
        rel1.setVisibility(View.VISIBLE);
        centerTextView.setText(R.string.login_phone_number_registration);
        btLogin.setText(StringUtils.getString(R.string.login_verify_login));
        tvMerge.setVisibility(View.GONE);
    }


    /**
     * The null check covers the box not being bound. This runs before onCreate attaches the change
     * listener, so restoring the stored value does not write it straight back.
     */
    private void restoreCheckBoxState() {
        if (checkBox == null) return;
        checkBox.setChecked(UserLoginConfig.getInstance().isAppCheckStatus());
    }


    /**
     * loginFlag = true makes the login button call requestBindPhone instead of startSMSLogin. The
     * explanation, problem link and rel1 block are hidden, tvMerge is shown, and the presenter
     * starts the binding flow.
     */
    @Override
    public void bindMobilePhoneNumber() {
        loginFlag = true;
        centerTextView.setText(R.string.login_bind_mobile_phone_number1);
        tvMerge.setVisibility(View.VISIBLE);
        btLogin.setText(StringUtils.getString(R.string.login_verify_binding));
        tvExplanation.setVisibility(View.GONE);
        tvEncounterProblems.setVisibility(View.GONE);
        rightTextView.setText(StringUtils.getString(R.string.login_password_binding));
        rel1.setVisibility(View.GONE);
        getPresenter().startBindMobilePhoneNumber();
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_phone;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * All view setup lives here, since initView is empty. Everything after super.onCreate
     * dereferences commonBar and checkBox, so the views must already be bound when super returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        leftImageButton = commonBar.getLeftImageButton();
        centerTextView = commonBar.getCenterTextView();
        centerTextView.setTypeface(Typeface.DEFAULT_BOLD);
        rightTextView = commonBar.getRightTextView();
        restoreCheckBoxState();
        setupViews();

        leftImageButton.setOnClickListener(new PhoneLoginLeftClickListener(this));
        rightTextView.setOnClickListener(new PhoneLoginPasswordLoginClickListener(this));

        // Only two link URLs are acted on: the first opens AppConstants.mySettings and the second
        // AppConstants.defaultSettings through forwardSetting, each only when that setting is
        // non-null. Any other URL does nothing.
        setClickableLinks(tvHyperlinks, R.string.login_user_agreement_and_privacy_policy, 2, 6,7,11, new AppClickListener() {
            @Override
            public void appLinkClick(String url) {
                if (url.equals("https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html")) {
                    MySetttingBean mySetttingBean = AppConstants.mySettings;
                    if (mySetttingBean != null) {
                        forwardSetting(mySetttingBean);
                    }
                    return;
                }
                if (url.equals("https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html")) {
                    MySetttingBean mySetttingBean = AppConstants.defaultSettings;
                    if (mySetttingBean != null) {
                        forwardSetting(mySetttingBean);
                    }
                }
            }
        });
        // Stores every change of the agreement box, so restoreCheckBoxState shows the same choice
        // the next time the screen opens.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserLoginConfig.getInstance().setAppCheckStatus(isChecked);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Closes any loading indicator when the screen leaves the foreground.
        super.onPause();
        closeLoading();
    }


    /**
     * Each id is tested in its own if rather than else-if, but a click carries one id, so only one
     * branch runs. Only login and WeChat require the agreement box; code requests and one-click
     * skip that check.
     */
    @OnClick({R2.id.bt_Login, R2.id.tv_GetVerificationCode, R2.id.tv_OneClick, R2.id.img_WeChatLogin})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_Login) {
            if (!checkBox.isChecked()) {
                showMessage(ResourceUtil.getString2(R.string.agree_privacy_policy));
                return;
            }
            // Phone and code are passed untrimmed here, unlike the code request below, which trims
            // the phone.
            String phone = editPhone.getText().toString();
            String verificationCode = editVerificationCode.getText().toString();
            if (loginFlag) {
               getPresenter().requestBindPhone(phone, verificationCode);
            } else {
                getPresenter().startSMSLogin(phone, verificationCode);
            }
        }

        if (view.getId() == R.id.img_WeChatLogin) {
            if (!checkBox.isChecked()) {
                showMessage(ResourceUtil.getString2(R.string.agree_privacy_policy));
                return;
            }
            // The state string marks the request as coming from this screen; onWeChatLogInResult
            // handles only responses carrying the same value.
            WeChatHelper.getInstance(PhoneLoginTopActivity.this).sendAuthRequest("PhoneLoginTopActivity");

        }
        if (view.getId() == R.id.tv_GetVerificationCode) {
            String mobilePhone = editPhone.getText().toString().trim();
            getPresenter().getVerificationCode(mobilePhone);
        }

        // One-click depends on login_tag: "register_log_in" starts shanYanLogin, the binding tag
        // restarts the binding flow, and a missing or other tag does nothing.
        if (view.getId() == R.id.tv_OneClick) {
            String loginTag = getIntent().getStringExtra("login_tag");
            if (!TextUtils.isEmpty(loginTag)) {
                if (loginTag.equals("register_log_in")) {
                    getPresenter().shanYanLogin("PhoneLoginTopActivity");
                }
                if (loginTag.equals("bind_mobile_phone_number")) {
                    getPresenter().startBindMobilePhoneNumber();
                }
            }
        }
    }


    /**
     * Receives each WeChat response posted on the "weChat_login" tag on an IO thread, so
     * handleWeChatAuth runs off the main thread. A response that is not a SendAuth.Resp, or whose
     * state is not "PhoneLoginTopActivity", is ignored.
     */
    @Subscribe(tags = {@Tag("weChat_login")}, thread = EventThread.IO)
    public void onWeChatLogInResult(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            if (resp.state.equals("PhoneLoginTopActivity")) {
                KLog.e("---AppConstants>>>>TAG_PHONE_LOGIN_TOP_ACTIVITY");
                super.handleWeChatAuth(resp);
            }
        }
    }

    /**
     * The presenter calls this to change the get-code label text.
     */
    @Override
    public void updateVerificationCodeTextView(String codeText) {
        tvGetVerificationCode.setText(codeText);
    }

    @Override
    @NonNull
    public LoginContract.Presenter createPresenter() {
        return new LoginContract.Presenter(this);
    }
}
