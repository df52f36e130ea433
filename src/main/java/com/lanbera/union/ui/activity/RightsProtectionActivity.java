/*
 * A screen that only sets up its title bar through the base class's initTitleBar. It inflates the
 * activity_industry_information layout with the shared common presenter, so everything else it
 * shows comes from that layout.
 */
package com.lanbera.union.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class RightsProtectionActivity extends BaseTopActivity<CommonContract.View, CommonContract.Presenter>
        implements CommonContract.View {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_industry_information;
    }

    @NonNull
    @Override
    public CommonContract.Presenter createPresenter() {
        return new CommonContract.Presenter(this);
    }
}
