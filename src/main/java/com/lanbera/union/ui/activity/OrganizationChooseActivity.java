/*
 * Lists the organizations returned by the presenter and makes the tapped one the current
 * organization. initView builds the adapter, asks for all organizations, and runs the same query
 * again on pull-to-refresh. showContent ends the refresh and replaces the list. A tap stores the
 * organization's id, short name and telephone in UserLoginConfig and posts a login-success event.
 * It then closes this screen when other activities remain, or otherwise routes to the common top
 * screen.
 */
package com.lanbera.union.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.OrganizationEntity;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.InitialUtil;
import com.lanbera.common.utils.event.KMEvent;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.OrganizationContract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 机构选择页面
 * </p>
 */
@Route(path = "/union/OrganizationChooseActivity")
public class OrganizationChooseActivity extends
        BaseTopActivity<OrganizationContract.View, OrganizationContract.Presenter> implements
        OrganizationContract.View {
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.recyclerView)
    RecyclerView   recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    BaseAdapter<OrganizationEntity> adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_choose;
    }

    @NonNull
    @Override
    public OrganizationContract.Presenter createPresenter() {
        return new OrganizationContract.Presenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar(titleBar);
        initAdapter();
        getPresenter().queryAllOrganization();
        // Refresh reruns the full query rather than paging, which is why showContent replaces the
        // list.
        refreshLayout.setOnRefreshListener(v -> getPresenter().queryAllOrganization());
    }

    private void initAdapter() {
        adapter = new BaseAdapter<OrganizationEntity>(new ArrayList<>(), R.layout.item_organization_choose) {
            @Override
            protected void convert(BaseHolder holder, OrganizationEntity data, int position) {
                TextView organizationName = (TextView) holder.getView(R.id.tv_OrganizationName);
                TextView organizationLog = (TextView) holder.getView(R.id.tv_OrganizationLog);
                organizationName.setText(data.getName());
                // The badge shows the first character of the short name, upper-cased, or its
                // initial when InitialUtil can convert it. An empty short name leaves the badge
                // text as it was.
                if (data.getSimpleName().length() > 0) {
                    String word = data.getSimpleName().substring(0, 1);
                    if (InitialUtil.isConvertible(word)) {
                        organizationLog.setText(StringUtils.upperFirstLetter(InitialUtil.getInitial(word)));
                    } else {
                        organizationLog.setText(StringUtils.upperFirstLetter(word));
                    }
                }
            }
        };
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<OrganizationEntity>() {
            @Override
            public void onItemClick(View view, OrganizationEntity data, int position) {
                // The config is written before the event is posted, so anything reacting to the
                // event can read the new values.
                UserLoginConfig.getInstance().setBizMdInstId(data.getBizMdInstId());
                UserLoginConfig.getInstance().setOrganizationName(data.getSimpleName());
                UserLoginConfig.getInstance().setAccountNumber(data.getTelephone());
                List<Activity> acts = ActivityUtils.getActivityList();
                EventBus.getDefault().post(new KMEvent("EVENT_LOGIN_SUCCESS", null));
                // More than one live activity means there is a screen to return to. With one or
                // none, it navigates to the common path instead of finishing.
                if (!EmptyUtil.isEmpty(acts) && acts.size() > 1) {
                    finish();
                } else {
                    CommonRouteUtil.getInstance().navigateToPath("/common/CommonTopActivity");
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading2(boolean pull2refresh) {

    }

    @Override
    public void showError(boolean isRefresh, int errorCode, String errorMsg) {

    }

    @Override
    public void showContent(boolean isRefresh, List<OrganizationEntity> organizationEntities) {

        // The refresh indicator ends even when the adapter is null. The received list replaces the
        // old one rather than being appended.
        refreshLayout.finishRefresh(0, true, Boolean.FALSE);
        if (adapter != null) {
            adapter.setInfos(organizationEntities);
        }
    }

    @Override
    public void showEmpty(boolean isEmpty) {

    }
}
