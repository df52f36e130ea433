/*
 * Base for list pages: initView sets up a RecyclerView with a VirtualLayoutManager and a single
 * DelegateAdapter, then fills sample test beans and tab titles that subclasses can render.
 * Subclasses supply getRecyclerView and loadData, and add their own sub-adapters to adapters and
 * to the delegate adapter. A subclass may also hand over a RefreshLayout, whose pull-down gesture
 * calls loadData(true) and whose pull-up gesture calls loadData(false). When loading ends,
 * subclasses report back through finishRefresh or finishLoadMore.
 */
package com.lanbera.common.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.TestBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 有RecycleView页面父类
 *
 */

public abstract class BaseListActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseTopActivity<V, P> {
    /**
     * Stays null until setRefreshLayout is called; the finish methods check it, so pages without
     * pull gestures can still call them.
     */
    private RefreshLayout refreshLayout;//上下拉视图
    protected DelegateAdapter delegateAdapter;
    protected List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    protected List<TestBean> testBeans;
    protected List<String> tabTitles;

    /**
     * getRecyclerView must already return the page's view here, since it is used three times in a
     * row.
     */
    private void initRecyclerView(){
        //初始化RecyclerView设置
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity2());
        getRecyclerView().setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        getRecyclerView().setRecycledViewPool(viewPool);
        //设置类型0的最大缓存数量
        viewPool.setMaxRecycledViews(0, 40);
        // 设置适配器
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        getRecyclerView().setAdapter(delegateAdapter);
    }

    /**
     * Builds twenty beans: even indices get type 1 and odd ones type 2, so for i = 3 the bean gets
     * type 2 and the text "3--第二种布局".
     */
    private void initTestBeans(){
        testBeans = new ArrayList<>();
        for(int i=0;i<20;i++) {
            TestBean testBean = new TestBean();
            testBean.setType((i%2==0) ? 1 : 2);
            testBean.setText(i + "--" + ((i%2==0) ? "第一种布局" : "第二种布局"));
            testBeans.add(testBean);
        }
    }

    private void initTabTitles(){
        tabTitles = new ArrayList<>();
        tabTitles.add("最新");
        tabTitles.add("好评30万+");
        tabTitles.add("中评8888");
        tabTitles.add("有图18");
        tabTitles.add("视频晒单777");
    }

    //加载更多数据
    protected void loadMoreTestBeans(){
        // Appends indices 20 to 34, fifteen beans, to the list built by initTestBeans, so initView
        // must have run first; after one call the list holds 35 items, and a second call adds the
        // same fifteen again.
        for(int i=20;i<35;i++) {
            TestBean testBean = new TestBean();
            testBean.setType((i%2==0) ? 1 : 2);
            testBean.setText(i + "--" + ((i%2==0) ? "第三种布局" : "第四种布局"));
            testBeans.add(testBean);
        }
    }

    protected void finishRefresh(boolean success){
        if(refreshLayout == null){
            return;
        }
        refreshLayout.finishRefresh(success);
    }

    protected void finishLoadMore(boolean success){
        if(refreshLayout == null){
            return;
        }
        refreshLayout.finishLoadMore(success);
    }

    /**
     * Passing null clears the field, which turns the finish methods into no-ops; otherwise both
     * listeners are installed, sending pull-down to a refresh load and pull-up to an appended
     * load.
     */
    protected void setRefreshLayout(RefreshLayout refreshLayout){
        this.refreshLayout = refreshLayout;
        if(this.refreshLayout == null){
            return;
        }
        this.refreshLayout.setOnRefreshListener(new OnRefreshListener(){

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(true);
            }
        });
        this.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
    }

    public abstract RecyclerView getRecyclerView();

    /**
     * When the call comes from the refresh layout, isRefresh is true for pull-down and false for
     * pull-up.
     */
    public abstract void loadData(boolean isRefresh);

    /**
     * Runs the three setups in this order; delegateAdapter is null until this returns, so an
     * override needs the super call before it touches the adapter.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        initTestBeans();
        initTabTitles();
    }

}
