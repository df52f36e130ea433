/*
 * Lets the user edit an organization name and submit it through the presenter. start passes the
 * current name under the "name" extra. initData puts that name in the text box and opens the soft
 * keyboard. A button click sends the trimmed text. When the presenter reports success, the new
 * name is stored in UserLoginConfig and the screen closes; an unsuccessful result leaves it open
 * with no message from this class.
 */
package com.lanbera.union.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.ResultBean;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.my.OrganizationChangeContract;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * <p>
 * 机构名称变更页面
 * </p>
 */
public class OrganizationChangeActivity extends
        BaseTopActivity<OrganizationChangeContract.View, OrganizationChangeContract.Presenter> implements
        OrganizationChangeContract.View {
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;

    @BindView(R2.id.et_organization_new_name)
    EditText etOrganizationNewName;
    @BindView(R2.id.bt_change)
    Button btChange;

    /**
     * 发起变更
     *
     * @param activity 当前activity
     * @param data     原机构名称
     */
    public static void start(Activity activity, String data) {
        Intent intent = new Intent(activity, OrganizationChangeActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the one initData reads back.
        bundle.putString("name", data);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_change;
    }

    @NonNull
    @Override
    public OrganizationChangeContract.Presenter createPresenter() {
        return new OrganizationChangeContract.Presenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
        Bundle bundle = getIntent().getExtras();
        // Without extras the box simply starts empty.
        if (bundle != null) {
            String name = bundle.getString("name");
            etOrganizationNewName.setText(name);
        }
        KeyboardUtils.showSoftInput();
    }

    @OnClick(R2.id.bt_change)
    public void onViewClicked() {
        // Trimming first means input made only of spaces counts as empty and shows the prompt
        // instead of being sent.
        String organizationNewName = etOrganizationNewName.getText().toString().trim();
        if (!TextUtils.isEmpty(organizationNewName)) {
            getPresenter().changeOrganizationName(organizationNewName);
        } else {
            showMessage(StringUtils.getString(R.string.union_please_enter_the_name_of_the_organization));
        }

    }

    @Override
    public void showChangeNameResult(ResultBean resultBean, String name) {
        // The name stored is the one passed back with the result, not the current text of the box.
        // resultBean is dereferenced, so it must not be null.
        if (resultBean.isSuccess()) {
            UserLoginConfig.getInstance().setOrganizationName(name);
            finish();
        }
    }
}
