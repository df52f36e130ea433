/*
 * Shows a list of the user's units, filled with six locally built sample entries rather than data
 * from the presenter. The first load, pull-to-refresh and load-more all go through showLoading2.
 * It builds the entries and hands them straight to showContent, which either replaces the
 * adapter's data or appends to it. Tapping an entry opens CompanyItemActivity and passes the
 * entry's level as "status".
 */
package com.lanbera.union.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.constants.TestConstants;
import com.lanbera.union.R;
import com.lanbera.union.contract.my.MyCompanyContract;
import com.lanbera.union.entity.UnionBean;
import com.lanbera.union.ui.adapter.my.MyCompanyAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的单位
 */
public class MyCompanyActivity extends BaseTopActivity<MyCompanyContract.View, MyCompanyContract.Presenter> implements MyCompanyContract.View {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private List<UnionBean> items;
    private MyCompanyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_company;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar(titleBar);
        // Neither callback waits on the network: showLoading2 calls showContent before it returns,
        // so the refresh or load-more spinner is closed within the same call.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                showLoading2(false);
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                showLoading2(true);
            }
        });
        // The adapter is built on this same list, and showContent updates it through the adapter.
        items = new ArrayList<>();
        adapter = new MyCompanyAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first load counts as a refresh, so the adapter starts with exactly one batch of six
        // entries.
        showLoading2(true);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<UnionBean>() {
            @Override
            public void onItemClick(View view, UnionBean item, int position) {
                Intent intent = new Intent(MyCompanyActivity.this, CompanyItemActivity.class);
                Bundle bundle = new Bundle();
                // The level is 0, 1 or 2, taken from the sample data's i % 3, and
                // CompanyItemActivity receives it under the key "status".
                bundle.putInt("status",item.getLevel());
                intent.putExtras(bundle);
                startActivity(intent,bundle);
            }
        });
    }

    @NonNull
    @Override
    public MyCompanyContract.Presenter createPresenter() {
        return new MyCompanyContract.Presenter(this);
    }

    @Override
    public void showContent(boolean isRefresh, List<UnionBean> unionBeans) {
        if (isRefresh) {
            // The arguments are no delay, a successful refresh, and false for no-more-data, so
            // load-more stays enabled after each refresh.
            refreshLayout.finishRefresh(0, true, false);
            adapter.replaceData(unionBeans);
        } else {
            // Load-more never reports an end of data, so each pull appends another six sample
            // entries to the list.
            refreshLayout.finishLoadMore(0);
            adapter.insertItems(unionBeans);
        }
    }

    @Override
    public void showLoading2(boolean isRefresh) {
        // fills the list with sample entries
        List<UnionBean> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            UnionBean unionBean = new UnionBean();
            unionBean.setName("深圳市美容师协会");
            unionBean.setRegion("理事单位");
            unionBean.setNotice("2020.04.10");
            unionBean.setCode("深圳市罗湖区XXX美容院");
            // For i = 0 to 5 this gives levels 0, 1, 2, 0, 1, 2, so each level appears twice. The
            // cover image is chosen by the same flag.
            int flag = i % 3;
            unionBean.setLevel(flag);
            unionBean.setCover(TestConstants.getCover(flag));
            list.add(unionBean);
        }
        showContent(isRefresh, list);
    }

    @Override
    public void showError(boolean isRefresh, int errorCode, String errorMsg) {

    }

    @Override
    public void showEmpty(boolean isRefresh) {

    }

    @Override
    public void initSwipeBack() {
        startActivity(new Intent(this,AddCompanyActivity.class));
    }
}
