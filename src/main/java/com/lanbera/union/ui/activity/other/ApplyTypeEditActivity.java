/*
 * Edits the contact person and phone for one applicant entry identified by an id. start() packs
 * the entry into extras, and initView fills the fields from them and keeps each clear icon in step
 * with its field's text. initSwipeBack checks the input and sends it to the presenter. A
 * successful result posts "EVENT_EDIT_USER" so the list screen reloads, then closes this screen.
 */
package com.lanbera.union.ui.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.ResultBean;
import com.lanbera.common.ui.interfaceImp.KMEditextClick;
import com.lanbera.common.utils.KMKeywordUtil;
import com.lanbera.common.utils.event.EventBusHelper;
import com.lanbera.common.utils.event.KMEvent;
import com.lanbera.union.R;
import com.lanbera.union.contract.other.ApplyTypeEditContract;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * <pre>
 *     desc   : 修改申请人信息
 * </pre>
 */
public class ApplyTypeEditActivity
    extends BaseTopActivity<ApplyTypeEditContract.View, ApplyTypeEditContract.Presenter>
    implements ApplyTypeEditContract.View {
    /**
     * 顶部标题
     */
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    /**
     * 公司名字
     */
    @BindView(R.id.tv_apply_edit_company)
    TextView tvApplyEditCompany;
    /**
     * 姓名
     */
    @BindView(R.id.tv_apply_edit_name)
    AppCompatEditText tvApplyEditName;
    /**
     * 电话
     */
    @BindView(R.id.tv_apply_edit_phone)
    AppCompatEditText tvApplyEditPhone;
    /**
     * 手机清除
     */
    @BindView(R.id.phone_clear)
    AppCompatImageView phoneClear;

    /**
     * 姓名清除
     */
    @BindView(R.id.apply_clear)
    AppCompatImageView nameClear;
    /**
     * 公司id
     */
    private int bodyId;
    /**
     * 公司名字
     */
    private String companyName;
    /**
     * 用户姓名
     */
    private String personName;
    /**
     * 用户电话
     */
    private String personPhone;


    /**
     * The extra keys here must match those read in initView. The id comes back unchanged as the
     * first argument of the update request.
     */
    public static void start(Activity activity, int id, String companyName, String name, String phone) {
        Intent intent = new Intent(activity, ApplyTypeEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("companyName", companyName);
        bundle.putString("name", name);
        bundle.putString("phone", phone);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * The fields are filled before the text watchers are added, so the first setText calls do not
     * trigger them. The starting icon visibility is therefore set by hand just below.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
        // Without extras, bodyId stays 0 and the text fields are set to null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {// 取出 Bundle 中保存的数据
            bodyId = bundle.getInt("id");
            companyName = bundle.getString("companyName");
            personName = bundle.getString("name");
            personPhone = bundle.getString("phone");
        }
        tvApplyEditCompany.setText(companyName);
        tvApplyEditName.setText(personName);
        tvApplyEditPhone.setText(personPhone);
        // The name field takes focus first, so typing starts with the applicant's name.
        tvApplyEditName.setFocusable(true);
        tvApplyEditName.setFocusableInTouchMode(true);
        tvApplyEditName.requestFocus();


        // Each clear icon is shown only when its field starts with text.
        nameClear.setVisibility(TextUtils.isEmpty(personName) ? View.GONE : View.VISIBLE);
        phoneClear.setVisibility(TextUtils.isEmpty(personPhone) ? View.GONE : View.VISIBLE);
        // After each change this shows or hides the clear icon and moves the cursor to the end,
        // even when the user typed in the middle of the text.
        tvApplyEditName.addTextChangedListener(new KMEditextClick() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String content = s.toString();
                nameClear.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(content)) {
                    tvApplyEditName.setSelection(content.length());
                }
            }
        });

        tvApplyEditPhone.addTextChangedListener(new KMEditextClick() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String content = s.toString();
                phoneClear.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(content)) {
                    tvApplyEditPhone.setSelection(content.length());
                }
            }
        });

        // Clearing sets the text to "", which fires the watcher above and so hides this icon.
        nameClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvApplyEditName.setText("");
                tvApplyEditName.requestFocus();
            }
        });

        phoneClear.setOnClickListener(view -> {
            tvApplyEditPhone.setText("");
            tvApplyEditPhone.requestFocus();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_union_edit_apply_type;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Only a success is handled here; on failure the screen stays open with the user's input.
     */
    @Override
    public void showApplyTypeEdit(ResultBean res) {
        // Posting before finish lets the list screen, which stays subscribed while paused, reload
        // the saved entry.
        if (res.isSuccess()) {
            //修改成功后通知刷新
            EventBusHelper.post(new KMEvent("EVENT_EDIT_USER", null));
            showMessage("修改成功");
            finish();
        }

    }

    @NonNull
    @Override
    public ApplyTypeEditContract.Presenter createPresenter() {
        return new ApplyTypeEditContract.Presenter(this);
    }

    /**
     * Checks the input and submits the edit; this method does no swipe handling of its own.
     */
    @Override
    public void initSwipeBack() {
        // Both fields must be non-empty before the length check runs.
        if (TextUtils.isEmpty(tvApplyEditName.getEditableText())
            || TextUtils.isEmpty(tvApplyEditPhone.getEditableText())) {
            showMessage("申请人或手机号不能为空");
            return;
        }
        // Only a minimum length is checked: 10 characters are rejected and 11 or more pass, with
        // no check on which characters they are.
        if (tvApplyEditPhone.getEditableText().length() < 11) {
            showMessage("请输入正确的手机号");
            return;
        }
        // Toggles the keyboard for both fields before the request is sent.
        KMKeywordUtil.toggleKeyboard(this, tvApplyEditName);
        KMKeywordUtil.toggleKeyboard(this, tvApplyEditPhone);
        // Sends the unchanged id from the extras together with the current text of both fields.
        getPresenter().pudApplyTypeEdit(bodyId, tvApplyEditName.getEditableText().toString(), tvApplyEditPhone.getEditableText().toString());
    }
}
