/*
 * Lets the user type a name and asks OrganizationContract.Presenter to create an organization with
 * it. Callers start it through launch, which puts a type string in the intent extras. initData
 * reads that string back and, when it is empty, calls the presenter at once with an empty name
 * instead of waiting for input. The create button, wired by
 * OrganizationCreateActivity_ViewBinding, trims the field and then either forwards the name or
 * shows a prompt.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.OrganizationEntity;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.OrganizationContract;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

@Route(path = "/union/OrganizationCreateActivity")
public class OrganizationCreateActivity extends BaseTopActivity<OrganizationContract.View, OrganizationContract.Presenter> implements OrganizationContract.View {


    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.et_organization_name)
    EditText etOrganizationName;
    @BindView(R2.id.bt_Create)
    Button btCreate;

    /**
     * Set only from the "type" extra in initData, so it stays null when the intent carries no
     * extras.
     */
    private String organizationType;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Reads the same "type" key that launch writes; the two keys must stay in step or
            // every launch takes the empty-type branch.
            organizationType = bundle.getString("type");
        }

        // A missing, null or "" type sends an empty name to the presenter at once. Any non-empty
        // type only calls KeyboardUtils.showSoftInput().
        if (TextUtils.isEmpty(organizationType)) {
            getPresenter().createOrganizationInformation("");
        } else {
            KeyboardUtils.showSoftInput();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_create;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks views up in the window's decor view, so the layout must already be set when this
        // runs; it fills titleBar, etOrganizationName and btCreate and wires the button click.
        ButterKnife.bind(this);
    }

    @OnClick(R2.id.bt_Create)
    public void onViewClicked() {
        // Trimming makes a whitespace-only entry count as empty: "  Team A  " is sent as "Team A",
        // while "   " becomes "" and only shows the prompt.
        String name = etOrganizationName.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            getPresenter().createOrganizationInformation(name);
        } else {
            showMessage(StringUtils.getString(R.string.union_please_enter_the_name_of_the_organization));
        }
    }

    @Override
    public void showContent(boolean pullToRefresh, List<OrganizationEntity> questions) {

    }

    /**
     * Builds an explicit intent with the type under "type"; a null or "" type is stored as given,
     * and initData then sends an empty name straight away.
     */
    public static void launch(Activity activity, String type) {
        Intent intent = new Intent(activity, OrganizationCreateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void showLoading2(boolean pullToRefresh) {

    }

    @Override
    public void showError(boolean pullToRefresh, int code, String msg) {

    }

    @Override
    public void showEmpty(boolean emptyView) {
        showLoading();
    }

    @NonNull
    @Override
    public OrganizationContract.Presenter createPresenter() {
        return new OrganizationContract.Presenter(this);
    }
}
