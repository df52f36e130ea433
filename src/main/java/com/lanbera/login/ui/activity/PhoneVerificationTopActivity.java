/*
 * Shows the phone number passed in the "key_mobile_phone_number" extra and lets the user request
 * an SMS code and submit the typed text, both through the presenter. initView sets up the title
 * bar and the number, onViewClicked forwards the two taps, and the presenter sends the get-code
 * label back through updateVerificationCodeTextView.
 */
package com.lanbera.login.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanbera.login.R;
import com.lanbera.login.R2;
import com.lanbera.login.contract.LoginContract;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * <b>Description:</b> 手机登录绑定，输入验证码页面  <br>
 */

public class PhoneVerificationTopActivity extends BaseLoginTopActivity {


    @BindView(R2.id.bt_NextStep)
    Button btNextStep;
    @BindView(R2.id.tv_GetVerificationCode)
    TextView tvGetVerificationCode;
    @BindView(R2.id.edit_Phone)
    EditText editPhone;
    @BindView(R2.id.tv_Phone)
    TextView tvPhone;
    @BindView(R2.id.commonBar)
    CommonTitleBar commonBar;

    ImageButton leftImageButton;
    TextView centerTextView;
    TextView rightTextView;

    /**
     * Title-bar setup happens here rather than in onCreate, so commonBar must be bound before this
     * runs.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        leftImageButton = commonBar.getLeftImageButton();
        centerTextView = commonBar.getCenterTextView();
        centerTextView.setTypeface(Typeface.DEFAULT_BOLD);
        rightTextView = commonBar.getRightTextView();
        centerTextView.setText(getResources().getString(R.string.login_account_and_security));
        // An empty right text leaves the title bar with no visible right-side label.
        rightTextView.setText("");
        leftImageButton.setImageResource(backIconRes);
        String mobilePhone = getIntent().getStringExtra("key_mobile_phone_number");
        // An empty or missing extra leaves tvPhone unchanged and calls hasNoMenuKey instead.
        if (!TextUtils.isEmpty(mobilePhone)) {
            tvPhone.setText(mobilePhone);
        } else {
            hasNoMenuKey(PhoneVerificationTopActivity.this);
        }
        leftImageButton.setOnClickListener(new PhoneVerificationLeftClickListener(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_phone_verification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Next step sends the trimmed editPhone text to verifySMSVerificationCode. The get-code tap
     * calls getVerificationCode with no argument, so it passes nothing typed on this screen.
     */
    @OnClick({R2.id.bt_NextStep, R2.id.tv_GetVerificationCode})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.bt_NextStep) {
            String phone = editPhone.getText().toString().trim();
            getPresenter().verifySMSVerificationCode(phone);
        } else if (i == R.id.tv_GetVerificationCode) {
            getPresenter().getVerificationCode();
        }
    }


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
