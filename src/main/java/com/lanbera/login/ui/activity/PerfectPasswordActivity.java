/*
 * Screen for entering a new password twice. The set button trims both fields and passes them to
 * the presenter's setPassword, and the title bar's back button calls hasNoMenuKey.
 */
package com.lanbera.login.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanbera.login.R;
import com.lanbera.login.R2;
import com.lanbera.login.contract.LoginContract;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PerfectPasswordActivity extends BaseLoginTopActivity {
    @BindView(R2.id.commonBar)
    CommonTitleBar commonBar;
    @BindView(R2.id.bt_SetPassword)
    Button btSetPassword;
    @BindView(R2.id.edit_EnterPassword)
    EditText editEnterPassword;
    @BindView(R2.id.edit_ConfirmPassword)
    EditText editConfirmPassword;


    @Override
    public int getLayoutId() {
        return R.layout.login_activity_perfect_password;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // commonBar is used right after super.onCreate, so the view binding must be in place by
        // the time the base onCreate returns. Otherwise this line throws on a null field.
        commonBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasNoMenuKey(PerfectPasswordActivity.this);
            }
        });
    }

    @OnClick(R2.id.bt_SetPassword)
    public void onViewClicked() {
        // Leading and trailing spaces are dropped from both entries. No empty check or match check
        // happens here; both strings go to setPassword as they are after trimming.
        String enterPassword = editEnterPassword.getText().toString().trim();
        String confirmPassword = editConfirmPassword.getText().toString().trim();
        getPresenter().setPassword(enterPassword,confirmPassword);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @NonNull
    @Override
    public LoginContract.Presenter createPresenter() {
        // Builds a fresh presenter with this activity as its view.
        return new LoginContract.Presenter(this);
    }

}
