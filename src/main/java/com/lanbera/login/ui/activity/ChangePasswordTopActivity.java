/*
 * Shows a form with the user's phone number, a verification-code field and two password fields.
 * initView styles the title bar and reads the phone number from the launching intent, so the view
 * fields must already be bound when it runs. Taps on the get-code and confirm controls reach
 * onViewClicked, which passes the work to the LoginContract presenter.
 * updateVerificationCodeTextView replaces the get-code control's text.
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

public class ChangePasswordTopActivity extends BaseLoginTopActivity {


    ImageButton leftImageButton;
    TextView centerTextView,rightTextView;

    @BindView(R2.id.commonBar)
    CommonTitleBar commonBar;
    @BindView(R2.id.tv_GetVerificationCode)
    TextView tvGetVerificationCode;
    @BindView(R2.id.bt_ConfirmTheChanges)
    Button btConfirmTheChanges;
    @BindView(R2.id.tv_Phone)
    TextView tvPhone;
    @BindView(R2.id.edit_VerificationCode)
    EditText editVerificationCode;
    @BindView(R2.id.edit_EnterPassword)
    EditText editEnterPassword;
    @BindView(R2.id.edit_ConfirmPassword)
    EditText editConfirmPassword;

    @NonNull
    @Override
    public LoginContract.Presenter createPresenter() {
        return new LoginContract.Presenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_change_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        leftImageButton = commonBar.getLeftImageButton();
        centerTextView = commonBar.getCenterTextView();
        centerTextView.setTypeface(Typeface.DEFAULT_BOLD);
        rightTextView = commonBar.getRightTextView();
        centerTextView.setText(getResources().getString(R.string.login_account_and_security));
        // Empties the title bar's right text so no right-hand label shows.
        rightTextView.setText("");
        leftImageButton.setImageResource(backIconRes);
        // Back taps go through ChangePasswordLeftClickListener, which ends in hasNoMenuKey on this
        // activity.
        leftImageButton.setOnClickListener(new ChangePasswordLeftClickListener(this));

        String phone = getIntent().getStringExtra("key_mobile_phone_number");
        // TextUtils.isEmpty is true for both null and "", so an absent or empty extra calls
        // hasNoMenuKey instead of showing a number.
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        } else {
            hasNoMenuKey(this);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R2.id.tv_GetVerificationCode, R2.id.bt_ConfirmTheChanges})
    public void onViewClicked(View view) {
        int i = view.getId();
        // Compares against R.id, the ids the views carry at runtime; in this class the R2 ids
        // appear only in annotations.
        if (i == R.id.tv_GetVerificationCode) {
            getPresenter().getVerificationCode();
        } else if (i == R.id.bt_ConfirmTheChanges) {
            // The inputs are only trimmed, so "  1234 " becomes "1234", and empty fields reach
            // changePassword as empty strings.
            String code = editVerificationCode.getText().toString().trim();
            String pass = editEnterPassword.getText().toString().trim();
            String newPass = editConfirmPassword.getText().toString().trim();

            getPresenter().changePassword(code, pass, newPass);
        }
    }

    /**
     * 设置button显示内容
     */
    @Override
    public void updateVerificationCodeTextView(String str) {
        tvGetVerificationCode.setText(str);
    }


}
