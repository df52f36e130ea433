/*
 * Shows a form with a phone field, a verification-code field, a get-code control and a confirm
 * button. initView styles the title bar, relabels bt_Login with the confirm-changes string and
 * routes back taps through ModifyPhoneLeftClickListener. onViewClicked reads the typed phone
 * number and passes it to the LoginContract presenter, together with the code when confirming.
 * updateVerificationCodeTextView replaces the get-code control's text.
 */
package com.lanbera.login.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lanbera.login.R;
import com.lanbera.login.R2;
import com.lanbera.login.contract.LoginContract;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ModifyPhoneTopActivity extends BaseLoginTopActivity {


    ImageButton leftImageButton;
    TextView centerTextView,rightTextView;

    @BindView(R2.id.img)
    ImageView img;
    @BindView(R2.id.re1)
    RelativeLayout re1;
    @BindView(R2.id.tv_GetVerificationCode)
    TextView tvGetVerificationCode;
    @BindView(R2.id.lin_Artificial)
    LinearLayout linArtificial;
    @BindView(R2.id.bt_Login)
    Button btLogin;
    @BindView(R2.id.commonBar)
    CommonTitleBar commonBar;
    @BindView(R2.id.edit_Phone)
    EditText editPhone;
    @BindView(R2.id.edit_VerificationCode)
    EditText editVerificationCode;

    @NonNull
    @Override
    public LoginContract.Presenter createPresenter() {
        return new LoginContract.Presenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_modify_phone;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // commonBar must already be bound here, or these calls fail with a NullPointerException.
        leftImageButton = commonBar.getLeftImageButton();
        centerTextView = commonBar.getCenterTextView();
        centerTextView.setTypeface(Typeface.DEFAULT_BOLD);
        rightTextView = commonBar.getRightTextView();
        centerTextView.setText(getResources().getString(R.string.login_modify_phone_number));
        rightTextView.setText("");
        leftImageButton.setImageResource(backIconRes);
        // Only the text changes and the button keeps its id bt_Login, so onViewClicked still
        // matches on R.id.bt_Login.
        btLogin.setText(StringUtils.getString(R.string.login_confirm_the_changes));
        leftImageButton.setOnClickListener(new ModifyPhoneLeftClickListener(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }


    @OnClick({R2.id.bt_Login, R2.id.tv_GetVerificationCode})
    public void onViewClicked(View view) {
        int i = view.getId();
        // Read before the branch so both actions use the same trimmed number; " 123 " becomes
        // "123", and an empty field is passed on as an empty string.
        String phoneNum = editPhone.getText().toString().trim();
        if (i == R.id.bt_Login) {
            String code = editVerificationCode.getText().toString().trim();

            getPresenter().modifyMobilePhoneNumber(phoneNum, code);
        } else if (i == R.id.tv_GetVerificationCode) {
            // The get-code request here sends the typed phone number, unlike the change-password
            // screen, whose getVerificationCode call takes no argument.
            getPresenter().getVerificationCode(phoneNum);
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
