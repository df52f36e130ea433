/*
 * Collects a name, phone, optional email and message and submits them through the presenter for
 * the society whose sn came in the launch intent. start packs the sn into the intent, and initView
 * reads it back, builds the required-field tip and caps each field's length. The send click
 * validates the fields in a fixed order and disables the button while the request is out.
 * showSocietyEmail re-enables it and, when a result arrives, clears the form and closes the
 * screen.
 */
package com.lanbera.union.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.ResultBean;
import com.lanbera.common.widgets.CommonInfo2View;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.home.UnionEmailContract;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Objects;

public class UnionMailActivity extends BaseTopActivity<UnionEmailContract.View, UnionEmailContract.Presenter> implements UnionEmailContract.View {
    /**
     * Key shared by start, which writes the sn, and initView, which reads it.
     */
    public static final String EXTRA_SOCIETY_SN = "SocietySn";

    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.tv_email_name)
    CommonInfo2View tvEmailName;
    @BindView(R2.id.tv_email_phone)
    CommonInfo2View tvEmailPhone;
    @BindView(R2.id.tv_email_email)
    CommonInfo2View tvEmailEmail;
    @BindView(R2.id.tv_email_context)
    AppCompatEditText tvEmailContext;
    @BindView(R2.id.btn_email_send)
    Button btnEmailSend;
    @BindView(R2.id.tv_email_tip)
    TextView tvEmailTip;

    /**
     * Stays null when the intent carries no extras; it is passed unchanged to postSocietyEmail.
     */
    private String societySn;

    public static void start(Activity context, String sn) {
        Intent intent = new Intent(context, UnionMailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_SOCIETY_SN, sn);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_union_mail;
    }

    @OnClick({R2.id.btn_email_send})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_email_send) {
            String name = tvEmailName.getRightEditText();
            String phone = tvEmailPhone.getRightEditText();
            String email = tvEmailEmail.getRightEditText();
            // getText on an EditText may return null; requireNonNull turns that into an immediate
            // NullPointerException instead of passing null on.
            String context = Objects.requireNonNull(tvEmailContext.getText()).toString();
            // Only the first failed check is shown, in this order: phone, then email, then name
            // and message. An empty phone therefore reports the phone message even when the name
            // is empty too.
            if (!RegexUtils.isMobileExact(phone)) {
                showMessage("请填写正确的手机号");
            } else if (!TextUtils.isEmpty(email) && !RegexUtils.isEmail(email)) {
                showMessage("请填写正确的邮箱号");
            } else if (TextUtils.isEmpty(name) || TextUtils.isEmpty(context)) {
                showMessage("请填写姓名或留言");
            } else {
                getPresenter().postSocietyEmail(societySn, name, phone, email, context);
                // The button stays disabled until showSocietyEmail runs, so further taps do not
                // start a second submission while this one is pending.
                btnEmailSend.setEnabled(false);
            }
        }
    }

    @Override
    public void showSocietyEmail(ResultBean bean) {
        // A non-null result shows its message, clears every field and closes the screen. A null
        // result only re-enables the button so the user can retry with the text intact.
        if (bean != null) {
            showMessage(bean.getMessage());
            tvEmailName.setRightText("");
            tvEmailPhone.setRightText("");
            tvEmailEmail.setRightText("");
            tvEmailContext.setText("");
            btnEmailSend.setEnabled(true);
            finish();
        } else {
            btnEmailSend.setEnabled(true);
        }
    }

    @NonNull
    @Override
    public UnionEmailContract.Presenter createPresenter() {
        return new UnionEmailContract.Presenter(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            societySn = bundle.getString(EXTRA_SOCIETY_SN);
        }
        // The tip renders as a quote, a red asterisk, a closing quote and the trailing text. The
        // casts select the CharSequence overload of append.
        SpanUtils.with(tvEmailTip)
                .append((CharSequence) "\"")
                .append((CharSequence) " * ").setForegroundColor(ColorUtils.getColor(R.color.common_color_FF5B26))
                .append((CharSequence) "\"为必填项")
                .create();

        // Length caps: name 15 characters, phone 11, email 30, message 120. Input beyond a cap is
        // cut off by LengthFilter.
        tvEmailName.getRightEdit().setInputType(InputType.TYPE_CLASS_TEXT);
        tvEmailName.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        tvEmailPhone.getRightEdit().setInputType(InputType.TYPE_CLASS_PHONE);
        tvEmailPhone.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        tvEmailEmail.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        tvEmailContext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(120)});
    }

    /**
     * Nothing is loaded up front; all work happens in initView and the send click.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
