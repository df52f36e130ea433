/*
 * Lists the user's activities page by page through the presenter, with pull-to-refresh and
 * load-more. Each request passes the current pageIndex to presenter.fetchActivityList. The answer
 * comes back through showContent or showError, which closes the spinners, updates the adapter and
 * switches the LoadSir state layer between content, empty and error. Refresh, the error page's
 * reload, and the first load all restart at page 0. Tapping an item opens EventItemActivity with
 * the item's order number.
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
import butterknife.ButterKnife;

import com.kingja.loadsir.callback.Callback;
import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.common.base.activity.BaseListActivity;
import com.lanbera.common.entity.union.activity.ActivityBean;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.loadsir.LoadSirUtil;
import com.lanbera.union.R;
import com.lanbera.union.contract.my.MyEventContract;
import com.lanbera.union.ui.adapter.my.MyEventAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的活动
 */
public class MyEventActivity extends BaseListActivity<MyEventContract.View, MyEventContract.Presenter> implements MyEventContract.View {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page to request next. Refresh and reload reset it to 0, and it advances only after a
     * fetch returns items.
     */
    private int pageIndex = 0;
    private LoadSirUtil loadSirUtil;
    private MyEventAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_event;
    }

    @NonNull
    @Override
    public MyEventContract.Presenter createPresenter() {
        return new MyEventContract.Presenter(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        adapter = new MyEventAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        loadSirUtil = new LoadSirUtil();
        // The state layer wraps refreshLayout, and its empty state shows the given image and text.
        // Its reload callback starts again from the first page as a refresh.
        loadSirUtil.registerWithImageMessageType(refreshLayout, R.mipmap.model_no_data, R.string.common_no_content_yet, 1, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageIndex = 0;
                showLoading2(true);
            }
        });
        // The title bar's left button gets its own click handler, replacing whatever initTitleBar
        // gave it.
        titleBar.getLeftImageButton().setOnClickListener(new MyEventBackClickListener(this));
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<ActivityBean>() {
            @Override
            public void onItemClick(View view, ActivityBean item, int position) {
                Intent intent = new Intent(MyEventActivity.this, EventItemActivity.class);
                intent.putExtra("orderNo",item.getOrderNo());
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                showLoading2(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets pageIndex before fetching, so it always asks for page 0. A
                // load-more leaves pageIndex alone and asks for the next page.
                pageIndex = 0;
                showLoading2(true);
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The blocking loading indicator opened here is closed by closeLoading in showContent or
        // showError.
        showLoading();
        showLoading2(true);
    }

    @Override
    public void showLoading2(boolean isRefresh) {
        // The presenter gets the current page; results come back through showContent or showError.
        presenter.fetchActivityList(pageIndex,isRefresh);
    }

    @Override
    public void showContent(boolean isRefresh, List<ActivityBean> activityBeans) {
        closeLoading();
        loadSirUtil.showCallback(LoadSirUtil.TYPE_SUCCESS);
        // The success layer is shown first, so a non-empty result becomes visible. An empty
        // refresh then switches to the empty layer, and pageIndex stays at 0.
        if (isRefresh) {
            refreshLayout.finishRefresh(0, true, false);
            if (EmptyUtil.isEmpty(activityBeans)) {
                loadSirUtil.showCallback(LoadSirUtil.TYPE_EMPTY);
            } else {
                adapter.replaceData(activityBeans);
                // Page 0 loaded, so pageIndex becomes 1 and the next load-more asks for page 1.
                pageIndex++;
            }
        } else {
            refreshLayout.finishLoadMore();
            if (EmptyUtil.isEmpty(activityBeans)) {
                // An empty page marks the end, so load-more stops triggering until a refresh
                // clears the flag. pageIndex is not advanced here.
                refreshLayout.setNoMoreData(true);
            } else {
                adapter.insertItems(activityBeans);
                // After pages 0 and 1 have loaded, pageIndex is 2, so the next load-more asks for
                // page 2.
                pageIndex++;
            }
        }
    }

    @Override
    public void showError(boolean isRefresh, int errorCode, String errorMsg) {
        closeLoading();
        // pageIndex is left unchanged on failure, so a retry asks for the same page again.
        loadSirUtil.showCallback(LoadSirUtil.TYPE_ERROR);
        if (isRefresh) {
            // The spinner matching the request that failed is stopped, so the refresh layout can
            // accept new pulls.
            refreshLayout.finishRefresh(0, true, false);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showEmpty(boolean isRefresh) {

    }

    @Override
    public RecyclerView getRecyclerView() {
        // Gives the base list activity the list view bound from the layout.
        return recyclerView;
    }

    @Override
    public void loadData(boolean isRefresh) {

    }
}
