/*
 * Lets a member edit an application form identified by a form instance serial number passed in the
 * launching Intent. initView reads that number and closes the screen when it is missing or empty.
 * initData asks the presenter for the form, and the presenter hands the result back through
 * showSocietyMemberItemForm, which renders it in MemberFormInfoView. A tap on the company-property
 * field opens a popup, and the submit button moves on to UnionEditInfoPcActivity.
 */
package com.lanbera.union.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.society.MemberApplyFormBean;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.home.UnionEditInfoContract;
import com.lanbera.union.ui.dialog.home.CompanyPropertyPop;
import com.lanbera.union.widgets.MemberFormInfoView;
import com.lxj.xpopup.XPopup;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UnionEditInfoActivity extends BaseTopActivity<UnionEditInfoContract.View, UnionEditInfoContract.Presenter>
        implements UnionEditInfoContract.View {

    /**
     * The extra key callers must use to pass the form serial number; without that value the
     * activity finishes straight away.
     */
    public static final String FORM_INSTANCE_SN_KEY = "formInstanceSn";
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.btn_submit_info)
    Button btnSubmitInfo;
    @BindView(R2.id.view_member_form_info)
    MemberFormInfoView viewMemberFormInfo;

    private String formInstanceSn;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            formInstanceSn = bundle.getString(FORM_INSTANCE_SN_KEY);
        }
        // A null string and an empty string both trigger finish(), which schedules the close but
        // does not return from this method.
        if (TextUtils.isEmpty(formInstanceSn)) {
            finish();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses formInstanceSn as initView set it.
        getPresenter().getSocietyMemberItemForm(formInstanceSn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_union_edit_info_new;
    }

    @OnClick({R2.id.tv_company_property, R2.id.btn_submit_info})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_company_property) {
            new XPopup.Builder(this).asCustom(new CompanyPropertyPop(this))
                    .show();
        } else if (id == R.id.btn_submit_info) {
            // Starts the next screen with no extras, so the serial number is not forwarded.
            startActivity(new Intent(UnionEditInfoActivity.this, UnionEditInfoPcActivity.class));
        }
    }

    @Override
    public void showSocietyMemberItemForm(MemberApplyFormBean rows) {
        // Called by the presenter with the fetched form bean, which goes straight to the form
        // view.
        viewMemberFormInfo.setMemberApplyFormInfo(rows);
    }

    @NonNull
    @Override
    public UnionEditInfoContract.Presenter createPresenter() {
        return new UnionEditInfoContract.Presenter(this);
    }
}
