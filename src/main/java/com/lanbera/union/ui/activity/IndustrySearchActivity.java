/*
 * Runs a keyword search screen with two panels that are shown one at a time: a history and tab
 * panel (linOther) and a results panel (linSearch). Typing, the keyboard search key or a tap on a
 * saved history tag clears the list, shows the results panel and asks the presenter to search. The
 * presenter answers through refreshRecyclerView with grouped results, refreshDelegateAdapter to
 * switch to one paged category, and showContent with each page. The load-more listener and
 * showContent share the paging state (pageNum, totalElements, dataList), and showSearchHistory
 * resets the page and turns paging off.
 */
package com.lanbera.union.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.google.android.material.tabs.TabLayout;
import com.kingja.loadsir.callback.Callback;
import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BasePagerAdapter;
import com.lanbera.common.base.AbsBaseDbManager;
import com.lanbera.common.base.activity.BaseListActivity;
import com.lanbera.common.entity.db.SearchRecordEntity;
import com.lanbera.common.entity.union.IndustryMoreEntity;
import com.lanbera.common.entity.union.IndustrySearchEntity;
import com.lanbera.common.utils.dbutil.SearchRecordUtil;
import com.lanbera.common.utils.loadsir.LoadSirUtil;
import com.lanbera.union.R;
import com.lanbera.union.contract.IndustrySearchContract;
import com.lanbera.union.ui.fragments.SearchFragment;
import com.lanbera.union.utils.TabLayoutUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.socks.library.KLog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the contract's view; the presenter made in createPresenter calls back into the public
 * methods below, and those methods use the bound view fields.
 */
public class IndustrySearchActivity extends BaseListActivity<IndustrySearchContract.View, IndustrySearchContract.Presenter> implements IndustrySearchContract.View {

    /**
     * 下拉刷新
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 列表
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * commonBar
     */
    @BindView(R.id.commonBar)
    CommonTitleBar commonBar;
    @BindView(R.id.flow_Layout)
    TagFlowLayout flowLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.img_Delete)
    ImageView imgDelete;
    @BindView(R.id.lin_Search)
    LinearLayout linSearch;
    @BindView(R.id.lin_Other)
    LinearLayout linOther;
    /**
     * EditText
     */
    private EditText searchEditText;
    /**
     * Single-category adapter passed in through refreshDelegateAdapter; it stays null until then,
     * so initRecyclerView and showContent check it before use.
     */
    private BaseAdapter<IndustrySearchEntity.DataBean> SearchAdapter;
    /**
     * 当前页
     */
    private int pageNum;
    /**
     * 每页条数
     */
    private int pageSize = 20;
    /**
     * Adapter内容
     */
    private List<IndustrySearchEntity.DataBean> dataList = new ArrayList<>();

    /**
     * Category of the results shown now; loadMoreResults does nothing while this is null.
     */
    private IndustrySearchEntity searchEntity;
    /**
     * Total row count reported by the last non-empty page; the load-more listener compares it with
     * dataList's size to decide whether another page exists.
     */
    private int totalElements;
    @BindView(R.id.re1)
    RelativeLayout re1;

    /**
     * 初始化TitleBar
     */
    private void initTabTitles() {
        // Only action values 8 and 2 are handled. For 8, setting empty text also fires the text
        // watcher below, which switches back to the history panel.
        commonBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 8) {
                    commonBar.getCenterSearchEditText().setText("");
                    initTestBeans();
                    initRecyclerView();
                    //设置历史记录
                    showSearchHistory();
                }
                if (action == 2) {
                    hasNoMenuKey(getActivity2());
                }
            }
        });
        searchEditText = commonBar.getCenterSearchEditText();
        searchEditText.setHint(getString(R.string.titlebar_keyword_search_hint));
        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        searchEditText.requestFocus();
        //强制弹出输入框
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Queued behind the current UI work, so the history tags are drawn again once the title
        // bar's edit text is in place; initView has already drawn them once.
        searchEditText.post(new Runnable() {
            @Override
            public void run() {
                showSearchHistory();
            }
        });

        // Makes the keyboard show a search key; only the search and send actions are consumed here
        // (return true), and other actions fall through to default handling.
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND) {
                    //这里的 kw 就是搜索的关键字
                    String kw = textView.getText().toString();
                    KLog.e("---onEditorAction>>>>>" + actionId);
                    KLog.e("---onEditorAction>>>>>" + textView.getText().toString());
                    if (!TextUtils.isEmpty(kw)) {
                        // Only this keyboard path saves the keyword to history; searches started
                        // by typing are not recorded.
                        SearchRecordUtil.init().saveSearchRecord(kw);
                        //清空、初始化列表
                        initRecyclerView();
                        showLinSearch();
                        // The presenter replies later through refreshRecyclerView or the error and
                        // empty callbacks.
                        getPresenter().search(kw);
                    } else {
                        initTestBeans();
                    }
                    return true;
                }
                return false;
            }
        });

        // Each change to the text starts its own search, so typing three letters runs three
        // searches, one per prefix.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                KLog.e("-----afterTextChanged->>afterTextChanged>>" + s);
                if (!TextUtils.isEmpty(s)) {
                    //清空、初始化列表
                    initRecyclerView();
                    showLinSearch();
                    getPresenter().search(s.toString());
                } else {
                    // An emptied box goes back to the history panel without clearing the list.
                    initTestBeans();
                }
            }
        });
    }

    /**
     * 显示搜索历史
     */
    private void showSearchHistory() {
        // Resets the page and turns off both refresh and load-more so the history view cannot
        // page; refreshDelegateAdapter turns load-more back on.
        pageNum = 0;
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        List<SearchRecordEntity> list = getPresenter().getSearchData();
        if (list != null && !list.isEmpty()) {
            re1.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.VISIBLE);
            // The presenter fills the flow layout with one tag per record; a tap restarts the
            // search with that record's text.
            getPresenter().showSearchHistoryRecord(flowLayout, list, new IndustrySearchContract.Presenter.TagFlowLayoutOnTagClick() {
                @Override
                public void onTagClick(View view, SearchRecordEntity searchRecordEntity, int position, FlowLayout parent) {
                    //清空、初始化列表
                    initRecyclerView();
                    showLinSearch();
                    // Setting the text also fires the text watcher, which starts a search with the
                    // same keyword.
                    setCenterSearchEditText(searchRecordEntity.getSearchContent());
                    getPresenter().search(searchRecordEntity.getSearchContent());
                }
            });
        } else {
            re1.setVisibility(View.GONE);
            flowLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_industry_search;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 初始化列表
     */

    public void initRecyclerView() {
        // Empties the single-category adapter, if one has been set, and the grouped delegate
        // adapter, leaving a blank list.
        if (SearchAdapter != null)
            SearchAdapter.removeAll();
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化
     */

    public void initTestBeans() {
        // Shows the history panel and hides the results without touching the list contents.
        linSearch.setVisibility(View.GONE);
        linOther.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The first back press leaves the results panel for the history panel; only a press while
        // history is showing closes the activity.
        if (linSearch.getVisibility() == View.VISIBLE) {
            initTestBeans();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().onDestroy();
    }

    /**
     * 清空搜索历史
     */
    @OnClick(R.id.img_Delete)
    public void onViewClicked() {
        // Deletes every stored search record, then rebuilds the history, which now finds an empty
        // list and hides the tag area.
        AbsBaseDbManager.init().deleteAll(SearchRecordEntity.class);
        showSearchHistory();
    }

    @Override
    public void refreshDelegateAdapter(BaseAdapter<IndustrySearchEntity.DataBean> searchAdapter, IndustrySearchEntity entity) {
        refreshLayout.setEnableLoadMore(true);
        // These fields must be set before loadMoreResults runs. It needs searchEntity for the
        // type, and showContent needs SearchAdapter to fill.
        this.SearchAdapter = searchAdapter;
        searchEntity = entity;
        // Drops the grouped adapters and puts the single adapter straight on the list. The first
        // page is then requested with isLoadMore false so that showContent replaces dataList.
        delegateAdapter.clear();
        recyclerView.removeAllViews();
        delegateAdapter.notifyDataSetChanged();
        SearchAdapter.getDataList().clear();
        recyclerView.setAdapter(SearchAdapter);
        loadMoreResults(false);
    }

    @Override
    public void refreshRecyclerView(List<IndustrySearchEntity> homeList) {
        //设置历史记录
        showSearchHistory();
        // Success is shown first; a null or empty homeList switches to the empty state and blanks
        // the list.
        LoadSirUtil.getInstance().showCallback(LoadSirUtil.TYPE_SUCCESS);
        if (homeList != null && homeList.size() > 0) {
            KLog.e("-----afterTextChanged->>homeList>>" + homeList.size());
            // The presenter turns each result group into one adapter; if it returns none, the list
            // on screen is left as it was.
            List<DelegateAdapter.Adapter> adapters = getPresenter().packingLayout(homeList);
            if (adapters != null && adapters.size() > 0) {
                recyclerView.removeAllViews();
                delegateAdapter.addAdapters(adapters);
                // Puts the delegate adapter back in case refreshDelegateAdapter had replaced it
                // with the single adapter.
                recyclerView.setAdapter(delegateAdapter);
                delegateAdapter.notifyDataSetChanged();
            }
        } else {
            LoadSirUtil.getInstance().showCallback(LoadSirUtil.TYPE_EMPTY);
            initRecyclerView();
        }
    }

    @Override
    public void setCenterSearchEditText(String text) {
        // Stays null until initTabTitles has run; before that the call does nothing.
        if (searchEditText != null) {
            searchEditText.setText(text);
        }
    }

    @Override
    public void showLinSearch() {
        linSearch.setVisibility(View.VISIBLE);
        linOther.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty(boolean isLoadMore) {
        showLoading();
    }

    @NonNull
    @Override
    public IndustrySearchContract.Presenter createPresenter() {

        return new IndustrySearchContract.Presenter(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        showSearchHistory();
        // Builds one SearchFragment per string in the tabList2 array, in order, so tab i shows
        // fragment i.
        TabLayoutUtil tabLayoutUtil = new TabLayoutUtil();
        tabLayoutUtil.setSelectedTextSize(R.style.common_TabLayoutSelected);
        tabLayoutUtil.setUnselectedTextSize(R.style.common_TabLayout_Unselected);
        String[] tabList2 = getActivity2().getResources().getStringArray(R.array.tabList2);
        tabLayoutUtil.setTabs(tabLayout, Arrays.asList(tabList2), null);
        List fragmentList = new ArrayList<>();
        for (int i = 0; i < tabList2.length; i++) {
            fragmentList.add(new SearchFragment());
        }
        BasePagerAdapter adapter = new BasePagerAdapter(getFragmentManager2(), tabList2, fragmentList);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // The base title bar setup runs before initTabTitles installs this screen's listener and
        // search box behaviour.
        initTitleBar(commonBar);
        //初始化标签
        initTabTitles();
        showLoading2(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pages only while the layout is loading, and pageNum advances before the check.
                // With totalElements 45 and 40 rows loaded, the next page is requested; with 40 of
                // 40, or an empty dataList, paging ends with no more data.
                if (refreshLayout.isLoading()) {
                    pageNum++;
                    if (dataList != null && dataList.size() > 0) {
                        if (totalElements > dataList.size()) {
                            loadMoreResults(true);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
        //初始化LoadSir
        LoadSirUtil.getInstance()
                .registerWithImageMessageType(refreshLayout, R.mipmap.img_no_content, R.string.common_no_content_yet, 1, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                    }
                });

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void loadData(boolean isLoadMore) {

    }

    /**
     * 加载更多
     */

    public void loadMoreResults(boolean isLoadMore) {
        // Sends the text now in the box, not the last saved keyword, with searchEntity's type, and
        // passes pageNum and pageSize (20) on to the presenter unchanged.
        if (searchEditText != null && searchEntity != null) {
            String searchContent = searchEditText.getText().toString();
            getPresenter().searchMore(isLoadMore, searchContent, searchEntity.getType(), pageNum, pageSize);
        }
    }

    @Override
    public void showContent(boolean isLoadMore, IndustryMoreEntity searchMoreEntity) {
        closeLoading();
        // A null or empty page only shows the empty state; dataList and totalElements keep their
        // previous values.
        if (searchMoreEntity == null || searchMoreEntity.getContent() == null || searchMoreEntity.getContent().size() == 0) {
            LoadSirUtil.getInstance().showCallback(LoadSirUtil.TYPE_EMPTY);
        } else {
            LoadSirUtil.getInstance().showCallback(LoadSirUtil.TYPE_SUCCESS);
            totalElements = searchMoreEntity.getTotalElements();
            List<IndustrySearchEntity.DataBean> searchList = searchMoreEntity.getContent();
            if (SearchAdapter != null && searchList != null) {
                // Load-more appends to dataList and hands the whole list to the adapter. A first
                // page replaces dataList with its own rows and shows only those.
                if (isLoadMore) {
                    // dataList grows by one page per load-more, so its size is what the load-more
                    // listener compares against totalElements.
                    dataList.addAll(searchList);
                    SearchAdapter.setInfos(dataList);
                } else {
                    dataList.clear();
                    dataList.addAll(searchList);
                    SearchAdapter.setInfos(searchList);
                }
            }
        }
    }

    @Override
    public void showError(boolean isLoadMore, int errorCode, String msg) {
        // Every error ends in the empty state; errorCode and msg are not used here.
        closeLoading();
        LoadSirUtil.getInstance().showCallback(LoadSirUtil.TYPE_EMPTY);
    }

    @Override
    public void showLoading2(boolean pullToRefresh) {
    }
}
