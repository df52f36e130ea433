/*
 * Shows the industry report detail layout with a title bar and nothing else; it is opened without
 * extras when a report row is tapped.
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

public class IndustryReportActivity extends BaseTopActivity<CommonContract.View, CommonContract.Presenter> implements CommonContract.View{
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets up the title bar here rather than in initView, so the field must already be bound.
        initTitleBar(titleBar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_industry_report;
    }

    @Override
    @NonNull
    public CommonContract.Presenter createPresenter() {
        return new CommonContract.Presenter(this);
    }
}
