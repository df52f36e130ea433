/*
 * Shows the current organization's name, id and code in three info rows, taking the name from
 * UserLoginConfig. onResume writes the stored name into the name row each time the screen comes to
 * the front. Tapping that row starts OrganizationChangeActivity with the same stored name. The
 * title bar listener is set in initView and the title bar's look in initData.
 */
package com.lanbera.union.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.common.widgets.CommonInfoView;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrganizationInfoActivity extends BaseTopActivity<CommonContract.View, CommonContract.Presenter>
        implements CommonContract.View {


    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;

    @BindView(R2.id.tv_OrganizationName)
    CommonInfoView tvOrganizationName;
    @BindView(R2.id.tv_organization_id)
    CommonInfoView tvOrganizationId;
    @BindView(R2.id.tv_organization_code)
    CommonInfoView tvOrganizationCode;

    /**
     * Only action code 2 is handled, by passing getActivity2() to hasNoMenuKey; other actions do
     * nothing.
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

    @OnClick({R2.id.tv_OrganizationName, R2.id.tv_organization_id, R2.id.tv_organization_code})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_OrganizationName) {
            // Passes the name as currently stored in UserLoginConfig, which is the value onResume
            // last copied into the row.
            OrganizationChangeActivity.start(this, UserLoginConfig.getInstance().getOrganizationName());
        } else if (viewId == R.id.tv_organization_id) {

        } else if (viewId == R.id.tv_organization_code) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three info rows and the title bar and hooks the row clicks; the layout must
        // already be set because lookups go through the decor view.
        ButterKnife.bind(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so a name stored in UserLoginConfig while
        // another screen was on top appears when this one returns.
        tvOrganizationName.setRightText(UserLoginConfig.getInstance().getOrganizationName());

    }

    @NonNull
    @Override
    public CommonContract.Presenter createPresenter() {
        return new CommonContract.Presenter(this);
    }
}
