/*
 * Shows one info flow as a paged list of HomeContent inside the home pager. setInfoFlowBean,
 * setContentList and setRefreshEnabled must be called before initView, because refreshEnabled is
 * read there and infoFlowBean goes into every request. Every request goes through getModelData
 * with the flow, the page and the current filter, and results come back through
 * getHomeContentSuccessfully, which appends them to contentList and hands the whole list to the
 * adapter. Load-more moves to the next page until totalElements is reached. Refresh and
 * reloadWithFilter start again at page 0, and showError steps pageIndex back after a failed
 * load-more.
 */
package com.lanbera.union.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kingja.loadsir.callback.Callback;
import com.lanbera.common.base.fragment.BaseListFragment;
import com.lanbera.common.entity.union.home.HomeContent;
import com.lanbera.common.entity.union.home.IndustryHomeBean;
import com.lanbera.common.entity.union.home.ModelContent;
import com.lanbera.common.ui.adapter.holder.LayoutManagementAdapter;
import com.lanbera.common.utils.loadsir.LoadSirUtil;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.ModelContract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ModelFragment extends BaseListFragment<ModelContract.View, ModelContract.Presenter>
        implements ModelContract.View {
    private IndustryHomeBean.InfoFlowBean infoFlowBean;
    @BindView(R2.id.lin_RootView)
    LinearLayout linRootView;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //返回的内容列表
    private List<HomeContent> contentList = new ArrayList<>();
    //内容适配器
    private LayoutManagementAdapter<HomeContent> contentAdapter;
    /**
     * Read only once in initView, so changing it afterwards has no effect on the refresh layout.
     */
    private boolean refreshEnabled = false;
    private LoadSirUtil loadSirUtil;
    /**
     * Page number of the last request; pages start at 0.
     */
    private int pageIndex;
    //总条数
    private int totalElements;
    //首次加载标志
    private boolean firstLoad = true;
    private String filterKey;
    private String filterValue;

    @Override
    public int getLayoutId() {
        return R.layout.industry_model_fragment_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        refreshLayout.setEnableRefresh(refreshEnabled);
        //内容
        contentAdapter = new LayoutManagementAdapter<>(new ArrayList<>(), getContext());
        LinearLayoutManager vertical = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(vertical);
        recyclerView.setAdapter(contentAdapter);
        //设置加载器
        loadSirUtil = new LoadSirUtil();
        // Registers the empty-state view over the refresh layout; its retry asks for page 0 with
        // the current filter.
        loadSirUtil.registerWithImageMessageType(refreshLayout,
                R.mipmap.model_no_data,
                R.string.common_no_content_yet,
                1, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        getPresenter().getModelData(infoFlowBean, 0, filterKey, filterValue);
                    }
                });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // e.g. with a total of 25, a list of 20 asks for the next page, while a list of 25
                // stops with no more data.
                if (totalElements <= contentList.size()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                pageIndex++;
                getPresenter().getModelData(infoFlowBean, pageIndex, filterKey, filterValue);
            }
        });
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is cleared before the request, so page 0 replaces the old items instead
                // of being appended.
                if (refreshLayout.isRefreshing()) {
                    contentList.clear();
                    pageIndex = 0;
                    getPresenter().getModelData(infoFlowBean, 0, filterKey, filterValue);
                }
            }
        });
    }

    @Override
    protected void onFirstUserVisible() {
        // Without preloaded content, page 0 is requested; with it, the first visible call shows
        // that list through showLoading2.
        if (!(contentList != null && contentList.size() != 0)) {
            getPresenter().getModelData(infoFlowBean, 0, filterKey, filterValue);
            return;
        }
        if (firstLoad) {
            firstLoad = false;
            showLoading2(false);
        }
    }

    @Override
    public void finishRefresh() {
        if (refreshLayout != null) {
            // Ends the refresh with the success flag false and also ends load-more, whichever one
            // started the request.
            refreshLayout.finishRefresh(0, false, Boolean.FALSE);
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getHomeContentSuccessfully(ModelContent content) {
        finishRefresh();
        List<HomeContent> contentListDate = null;
        // A null response leaves totalElements at its previous value.
        if (content != null) {
            totalElements = content.getTotalElements();
            contentListDate = content.getContent();
        }
        // Pages are appended; an empty page leaves the adapter as it is.
        if (contentListDate != null && contentListDate.size() > 0) {
            contentList.addAll(contentListDate);
            //刷新适配器
            refreshAdapterData();
        }
        // The empty view appears only when nothing has been loaded at all, not when a later page
        // comes back empty.
        if (contentList == null || contentList.size() == 0) {
            if (loadSirUtil != null) {
                loadSirUtil.showCallback(LoadSirUtil.TYPE_EMPTY);
            }
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void refreshAdapterData() {
        try {
            closeLoading();
            if (contentAdapter != null) {
                if (contentList == null || contentList.size() == 0) {
                    return;
                }
                // The adapter is always given the whole accumulated list, not just the new page.
                contentAdapter.setManLayoutInfo(contentList);
                if (loadSirUtil != null) {
                    loadSirUtil.showCallback(LoadSirUtil.TYPE_SUCCESS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().onDestroy();
    }

    @NonNull
    @Override
    public ModelContract.Presenter createPresenter() {
        return new ModelContract.Presenter(this);
    }

    public void setInfoFlowBean(IndustryHomeBean.InfoFlowBean infoFlowBean) {
        this.infoFlowBean = infoFlowBean;
    }

    /**
     * Keeps the caller's list object itself, so later appends and clears act on that same list.
     */
    public void setContentList(List<HomeContent> contentList) {
        this.contentList = contentList;
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
    }

    public void reloadWithFilter(String key, String value) {
        // contentAdapter is used without a null check here, so this must be called only after
        // initView.
        if (contentList != null) {
            contentList.clear();
            contentAdapter.notifyDataSetChanged();
            if (refreshLayout != null) {
                // Clears the no-more-data state so load-more works again under the new filter.
                refreshLayout.setNoMoreData(false);
            }
            pageIndex = 0;
        }
        filterKey = key;
        filterValue = value;
        getPresenter().getModelData(infoFlowBean, 0, filterKey, filterValue);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void showLoading2(boolean pullToRefresh) {
        // Here "loading" only shows whatever is already in contentList.
        refreshAdapterData();
    }

    @Override
    public void showError(boolean pullToRefresh, int errType, String errCode) {
        // A failed load-more ends its animation and lets the same page be requested again.
        if (refreshLayout != null && refreshLayout.isLoading()) {
            pageIndex--;
            refreshLayout.finishLoadMore(false);
        }
        // Pull-to-refresh errors end the refresh animation here.
        if (pullToRefresh && refreshLayout != null) {
            finishRefresh();
        }
    }

    @Override
    public void showContent(boolean pullToRefresh, String content) {
    }

    @Override
    public void loadData(boolean pullToRefresh) {
    }

    @Override
    public void showEmpty(boolean pullToRefresh) {
    }
}
