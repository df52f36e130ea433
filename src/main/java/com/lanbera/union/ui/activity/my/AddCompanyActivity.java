/*
 * Shows a static form screen: only the layout and the title bar are set up. The common presenter
 * created here is never called, since initData loads nothing.
 */
package com.lanbera.union.ui.activity.my;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 添加企业（← MyCompanyActivity 标题栏右侧）：企业认证资料的静态表单。与“我的企业”和企业详情一样
 * 没有接口（ApiServer 里没有登记企业的请求），所以提交按钮不做事
 */
public class AddCompanyActivity extends BaseTopActivity<CommonContract.View, CommonContract.Presenter> implements CommonContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_company;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        initTitleBar(titleBar);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @NonNull
    @Override
    public CommonContract.Presenter createPresenter() {
        // A plain CommonContract presenter satisfies the BaseTopActivity type parameters; no
        // request goes through it from this screen.
        return new CommonContract.Presenter(this);
    }
}
