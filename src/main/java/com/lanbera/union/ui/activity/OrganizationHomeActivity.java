/*
 * Shows the entry screen for organizations, with a title bar and three tappable info rows. Tapping
 * the create row opens OrganizationChooseActivity and tapping the find row opens
 * OrganizationSearchActivity. The tapped view reaches onViewClicked through the listeners set by
 * OrganizationHomeActivity_ViewBinding, and the handler tells the rows apart by id. It uses the
 * shared CommonContract presenter, and its data setup only styles the title bar.
 */
package com.lanbera.union.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.common.widgets.CommonInfoView3;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrganizationHomeActivity extends BaseTopActivity<CommonContract.View, CommonContract.Presenter> implements CommonContract.View {


    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;

    @BindView(R2.id.view_organization_create)
    CommonInfoView3 viewOrganizationCreate;
    @BindView(R2.id.view_organization_find)
    CommonInfoView3 viewOrganizationFind;
    @BindView(R2.id.view_organization_scan)
    CommonInfoView3 viewOrganizationScan;

    /**
     * Replaces any earlier title bar listener. Only action code 2 is handled, by passing
     * getActivity2() to hasNoMenuKey; every other action is ignored.
     */
    private void initTitleBarListener() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    hasNoMenuKey(getActivity2());
                }

            }
        });

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBarListener();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
    }

    @OnClick({R2.id.view_organization_create,R2.id.view_organization_find, R2.id.view_organization_scan})
    public void onViewClicked(View view) {
        // The click annotation lists R2 ids, but the runtime comparison here uses R ids in an
        // if/else chain, matched against the id of the view the binding listener passes in.
        int viewId = view.getId();
        if (viewId == R.id.view_organization_create) {
            Intent intent = new Intent(OrganizationHomeActivity.this, OrganizationChooseActivity.class);
            startActivity(intent);
        } else if (viewId == R.id.view_organization_find) {
            Intent intent = new Intent(OrganizationHomeActivity.this, OrganizationSearchActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the layout to be in the window already, since views are found through the
        // decor view; it also attaches the three row listeners.
        ButterKnife.bind(this);
    }


    @NonNull
    @Override
    public CommonContract.Presenter createPresenter() {
        return new CommonContract.Presenter(this);
    }
}
