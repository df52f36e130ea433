/*
 * Shows the user's info screen using only the activity_my_info layout. Its view and data setup
 * hooks do nothing, so the screen is static, and the generic CommonContract presenter is created
 * only to satisfy the base class.
 */
package com.lanbera.union.ui.activity.my;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.union.R;

/**
 * 我的信息
 */
public class MyInfoActivity extends BaseTopActivity<CommonContract.View, CommonContract.Presenter> implements CommonContract.View {


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @NonNull
    @Override
    public CommonContract.Presenter createPresenter() {
        // The presenter gets this activity as its view and has no data calls made on it here.
        return new CommonContract.Presenter(this);
    }
}
