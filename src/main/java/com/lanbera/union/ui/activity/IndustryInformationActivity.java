/*
 * Shows the industry information layout with a title bar and no data loading; its presenter is the
 * shared common contract one.
 */
package com.lanbera.union.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 行业资讯
 */
public class IndustryInformationActivity extends BaseTopActivity<CommonContract.View, CommonContract.Presenter> implements CommonContract.View{
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title bar is set up in initData, so it relies on the view binding being done before
        // initData runs.
        initTitleBar(titleBar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_industry_information;
    }

    @Override
    @NonNull
    public CommonContract.Presenter createPresenter() {
        return new CommonContract.Presenter(this);
    }
}
