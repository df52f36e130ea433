/*
 * Lists industry reports in a pull-to-refresh RecyclerView filled with 20 sample rows per load.
 * initView builds the empty list and adapter and routes refresh to loadData(true) and load-more to
 * loadData(false). initData adds the click handlers and triggers the first load. showContent
 * replaces the adapter's rows on refresh and appends them on load-more. The adapter is created in
 * initView, so initView must run before initData.
 */
package com.lanbera.union.ui.activity;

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
import com.lanbera.union.R2;
import com.lanbera.union.contract.my.MyServerContract;
import com.lanbera.union.entity.UnionBean;
import com.lanbera.union.ui.activity.my.ServerItemActivity;
import com.lanbera.union.ui.adapter.IndustrialReportsAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业报告
 */
public class IndustrialReportsActivity extends BaseTopActivity<MyServerContract.View, MyServerContract.Presenter> implements MyServerContract.View {
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The same list is handed to the adapter; later updates go through replaceData and
     * insertItems, not through this field.
     */
    private List<UnionBean> items;
    private IndustrialReportsAdapter adapter;
    /**
     * Uses the adapter built in initView; if that has not run yet, the calls below fail on a null
     * adapter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A long press on any row opens the server item screen; the row's bean and position are
        // not passed on.
        adapter.setonItemLongClickListener(new BaseAdapter.OnItemLongClickListener<UnionBean>() {
            @Override
            public void onItemLongClick(View view, UnionBean bean, int position) {
                startActivity(new Intent(IndustrialReportsActivity.this,ServerItemActivity.class));
            }
        });
        loadData(true);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<UnionBean>() {
            @Override
            public void onItemClick(View view, UnionBean bean, int position) {
                // A tap opens the report detail screen with no extras, so every row leads to the
                // same page.
                startActivity(new Intent(IndustrialReportsActivity.this,IndustryReportActivity.class));

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_industrial_report;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);

        // A pull-down calls loadData(true) and replaces the list; a pull-up calls loadData(false)
        // and appends to it.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        items = new ArrayList<>();
        adapter = new IndustrialReportsAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    @NonNull
    public MyServerContract.Presenter createPresenter() {
        return new MyServerContract.Presenter(this);
    }

    /**
     * Errors from the presenter are ignored here; the refresh header is not finished on this path.
     */
    @Override
    public void showError(boolean isRefresh, int errCode, String errMsg) {

    }

    @Override
    public void showEmpty(boolean isRefresh) {

    }
    @Override
    public void loadData(boolean isRefresh) {
        // Builds 20 sample rows on every call; level cycles 0 to 3 and the image index 0 to 2, so
        // row 5 gets level 1 and image 2.
        List<UnionBean> page = new ArrayList<>();
        for (int i =0;i<20;i++){
            UnionBean item =new UnionBean();
            item.setName("美妆护肤品牌及营销现状研究报告");
            item.setRegion("中国香料香精化妆品工业协会");
            item.setIntro("4人");
            item.setNotice("2021年04月10日");
            item.setCode("主办方：中国香料香精化妆品工业协会");
            item.setLevel(i%4);
            item.setCover(TestConstants.getImageUrl(i%3));
            page.add(item);
        }
        // Each call passes only the 20 rows built here.
        showContent(isRefresh, page);
    }
    /**
     * Refresh ends with no delay, success set and "no more data" false, so load-more stays
     * available; each load-more therefore appends another 20 rows, making 40 after the first one.
     */
    @Override
    public void showContent(boolean isRefresh, List<UnionBean> data) {
        if (isRefresh) {
            refreshLayout.finishRefresh(0, true, Boolean.FALSE);
            adapter.replaceData(data);
        } else {
            refreshLayout.finishLoadMore(0);
            adapter.insertItems(data);
        }
    }
}
