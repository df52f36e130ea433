/*
 * Base for list screens: initView builds a vlayout VirtualLayoutManager and DelegateAdapter and
 * attaches both, with a fresh view pool, to the RecyclerView that the subclass returns from
 * getRecyclerView. A subclass that passes a RefreshLayout to setRefreshLayout gets pull-to-refresh
 * and load-more routed into its loadData, and can then toggle either gesture. getRecyclerView must
 * return a live view by the time initView runs, because each setup step calls it.
 */
package com.lanbera.common.base.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseTopFragment<V, P> {


    protected VirtualLayoutManager layoutManager;
    protected DelegateAdapter delegateAdapter;
    protected List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

    private RefreshLayout refreshLayout;


    /**
     * The pool is attached before its limit is set; the RecyclerView holds the same object, so
     * raising view type 0 to 40 cached views still takes effect.
     */
    private void initLayoutManager() {
        layoutManager = new VirtualLayoutManager(getActivity2());
        getRecyclerView().setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        getRecyclerView().setRecycledViewPool(recycledViewPool);
        recycledViewPool.setMaxRecycledViews(0, 40);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        getRecyclerView().setAdapter(delegateAdapter);
    }


    /**
     * Replaces BaseTopFragment.initView without calling super, so the only setup done here is the
     * list wiring.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initLayoutManager();
    }


    /**
     * Both toggles do nothing until setRefreshLayout has stored a non-null layout.
     */
    protected void setRefreshEnabled(boolean enable) {
        if (refreshLayout == null) return;
        refreshLayout.setEnableRefresh(enable);
    }


    protected void setLoadMoreEnabled(boolean enable) {
        if (refreshLayout == null) return;
        refreshLayout.setEnableLoadMore(enable);
    }


    /**
     * Passing null clears the field and returns early, leaving any listeners on a previously set
     * layout in place.
     */
    protected void setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        if (this.refreshLayout == null) return;
        // Refresh and load-more both go through loadData: true means
        // pull-to-refresh, false means load more.
        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        this.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
    }

    public abstract void loadData(boolean isRefresh);

    public abstract RecyclerView getRecyclerView();

}
