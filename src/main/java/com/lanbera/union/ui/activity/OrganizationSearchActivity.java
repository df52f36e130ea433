/*
 * Search screen for organizations. Any focus change on the search field makes layoutTemp visible,
 * and tapping layoutTemp opens OrganizationInfoActivity. It uses the shared CommonContract
 * presenter and binds its views itself in initView before it sets up the title bar and the
 * listeners.
 */
package com.lanbera.union.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrganizationSearchActivity extends BaseTopActivity<CommonContract.View, CommonContract.Presenter> implements CommonContract.View {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.et_organization_member_search)
    EditText etOrganizationSearch;
    @BindView(R2.id.layout_temp)
    RelativeLayout layoutTemp;

    private void initTitleBarListener() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 2 is handled; every other title-bar action is ignored by this
                // listener.
                if (action == 2) {
                    hasNoMenuKey(getActivity2());
                }

            }
        });
    }

    /**
     * Left empty: this screen loads no data when it starts.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Binding must happen before initTitleBar and the listeners below, because they read the
        // bound fields.
        ButterKnife.bind(this);
        initTitleBar(titleBar);
        initTitleBarListener();
        etOrganizationSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Runs on both gaining and losing focus, and nothing here hides the layout again.
                layoutTemp.setVisibility(View.VISIBLE);

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_search;
    }


    @NonNull
    @Override
    public CommonContract.Presenter createPresenter() {
        return new CommonContract.Presenter(this);
    }


    @OnClick(R2.id.layout_temp)
    public void onViewClicked(View view) {
        // The clicked view is not checked, since layoutTemp is the only view bound to this
        // handler.
        startActivity(new Intent(this, OrganizationInfoActivity.class));
    }
}
