/*
 * Shows a paged list of directory entries loaded through the presenter, with a search box in the
 * title bar and a tag cloud of saved search history. Typing or submitting a keyword calls search,
 * which resets paging and switches from the history panel (linOther) to the results panel
 * (linSearch). Clearing the text switches back. Each response reaches showContent, which either
 * replaces or extends contentList and hands the whole list to the adapter. searchKeyword,
 * pageNumber and totalElements are shared by search, pull-to-refresh and load-more, so each
 * load-more request continues from the state the last one left.
 */
package com.lanbera.union.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kingja.loadsir.callback.Callback;
import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.common.base.AbsBaseDbManager;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.db.SearchRecordEntity;
import com.lanbera.common.entity.union.IndustryDirectoryEntity;
import com.lanbera.common.entity.union.home.FilterEntity;
import com.lanbera.common.utils.dbutil.SearchRecordUtil;
import com.lanbera.common.utils.loadsir.LoadSirUtil;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.IndustrySearchContract;
import com.lanbera.union.contract.ProductSocietiesDirectoryContract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 社团名录列表，支持搜索及搜索历史记录
 * </p>
 */
public class MassOrganizationActivity extends
        BaseTopActivity<ProductSocietiesDirectoryContract.View, ProductSocietiesDirectoryContract.Presenter> implements
        ProductSocietiesDirectoryContract.View {
    @BindView(R2.id.commonBar)
    CommonTitleBar commonBar;
    @BindView(R2.id.lin_Search)
    LinearLayout   linSearch;
    @BindView(R2.id.recyclerView)
    RecyclerView   recyclerView;
    @BindView(R2.id.lin_Other)
    LinearLayout   linOther;
    @BindView(R2.id.flow_Layout)
    TagFlowLayout  flowLayout;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Taken from the title bar in initSearchView and null until then, which
     * setCenterSearchEditText checks for.
     */
    private EditText searchEditText;

    /**
     * Total match count from the last non-null response; load-more asks for another page only
     * while this exceeds the adapter's item count.
     */
    private int             totalElements;
    /**
     * Page index sent to the presenter: search and refreshData set it to 0, and each load-more
     * adds one before requesting.
     */
    private int             pageNumber;
    private String          searchKeyword;
    /**
     * Passed with every request, but no code in this class assigns industryCode or regionCode, so
     * both stay null.
     */
    private String          industryCode;
    private String          regionCode;
    BaseAdapter<IndustryDirectoryEntity.ContentBean> contentAdapter;
    /**
     * Rows gathered across pages; cleared on refresh and given whole to the adapter after each
     * response.
     */
    private List<IndustryDirectoryEntity.ContentBean> contentList = new ArrayList<>();
    @BindView(R2.id.re1)
    RelativeLayout re1;

    /**
     * 自定义搜索协会名称
     */
    private void initSearchView() {
        // Hint, IME action and both listeners go on the title bar's own edit text rather than on a
        // separate view.
        searchEditText = commonBar.getCenterSearchEditText();
        searchEditText.setHint(getString(R.string.titlebar_search_association_name_lookup_hint));
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                KLog.e("-----afterTextChanged->>afterTextChanged>>" + s);
                // Any edit that leaves text starts a new search, so typing "ab" sends one request
                // for "a" and another for "ab"; only the IME action below saves a history record.
                if (!TextUtils.isEmpty(s)) {
                    search(s.toString());
                } else {
                    // An emptied box returns to the history panel and drops the rows already
                    // shown.
                    hideSearchLayout();
                    if (contentAdapter != null) {
                        contentAdapter.removeAll();
                    }
                }
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is used exactly as typed, spaces included, for both the saved
                    // record and the search.
                    String trim = v.getText().toString();
                    KLog.e("---onEditorAction>>>>>" + actionId);
                    KLog.e("---onEditorAction>>>>>" + v.getText().toString());
                    if (!TextUtils.isEmpty(trim)) {
                        //保存搜索记录
                        SearchRecordUtil.init().saveSearchRecord(trim);
                        search(trim);
                    } else {
                        hideSearchLayout();
                    }
                    // Returning true consumes the SEND or SEARCH action; any other action returns
                    // false and falls through to default handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Deletes every SearchRecordEntity row, then showSearchHistory reads the history again so the
     * header row and tags reflect what remains.
     */
    @OnClick({
            R2.id.img_Delete,
    })
    public void onViewClicked() {
        //清空保存的搜索记录，并且刷新flowlayout
        AbsBaseDbManager.init().deleteAll(SearchRecordEntity.class);
        showSearchHistory();
    }


    /**
     * 对搜索框设置数据
     *
     * @param name
     */
    public void setCenterSearchEditText(String name) {
        // Before initSearchView has run this is ignored. Otherwise setText fires afterTextChanged,
        // which already starts a search for non-empty text.
        if (searchEditText != null) {
            searchEditText.setText(name);
        }
    }

    /**
     * 展示搜索框搜索界面
     */
    public void showLinSearch() {
        linSearch.setVisibility(View.VISIBLE);
        linOther.setVisibility(View.GONE);
    }

    /**
     * 根据关键词进行搜索
     *
     * @param keyword
     */
    public void search(String keyword) {
        // The new keyword and page 0 replace the paging state. removeAllViews clears the list's
        // current child views straight away, while the adapter keeps its data until showContent
        // replaces it.
        searchKeyword = keyword;
        pageNumber = 0;
        recyclerView.removeAllViews();
        showLinSearch();
        // true marks this as a refresh, so showContent replaces contentList instead of
        // appending.
        getPresenter().getProductSocietiesDirectory(true, searchKeyword, industryCode, regionCode,
                pageNumber);

    }

    /**
     * 隐藏搜索框布局
     */
    public void hideSearchLayout() {
        linSearch.setVisibility(View.GONE);
        linOther.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新或加载更多
     */
    private void initRefreshListeners() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (contentAdapter != null) {
                    // Example: totalElements 25 with 20 items shown requests page pageNumber + 1;
                    // with 25 shown, the footer is marked as having no more data.
                    if (totalElements > contentAdapter.getItemCount()) {
                        pageNumber = pageNumber + 1;
                        getPresenter().getProductSocietiesDirectory(false, searchKeyword,
                                industryCode, regionCode, pageNumber);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }

    /**
     * 下拉刷新
     */
    private void refreshData() {
        // Pull-to-refresh clears the keyword, so it reloads the unfiltered list from page 0 even
        // while a search result is showing; the text in the box is left as it is.
        contentList.clear();
        searchKeyword = "";
        pageNumber = 0;
        getPresenter().getProductSocietiesDirectory(true, searchKeyword, industryCode, regionCode,
                pageNumber);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mass_organization;
    }

    @Override
    public void onBackPressed() {
        // Back first leaves the results panel for the history panel, and it closes the screen only
        // when results are already hidden.
        if (linSearch.getVisibility() == View.VISIBLE) {
            hideSearchLayout();
        } else {
            super.onBackPressed();
        }
    }

    @NonNull
    @Override
    public ProductSocietiesDirectoryContract.Presenter createPresenter() {
        return new ProductSocietiesDirectoryContract.Presenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSearchHistory();
        initTitleBar(commonBar);
        commonBar.setListener((view, action, extra) -> {
            // Clearing the text also fires afterTextChanged, which hides results and empties the
            // adapter; the next two calls repeat the hide and reload the history tags.
            if (action == 8) {
                commonBar.getCenterSearchEditText().setText("");
                hideSearchLayout();
                showSearchHistory();
            }
            if (action == 2) {
                hasNoMenuKey(getActivity2());
            }
        });
        //初始化可搜索标题栏
        initSearchView();
        // The presenter builds and attaches the adapter. showContent and load-more skip their work
        // while it is null.
        contentAdapter = getPresenter().initRecyclerView(this, recyclerView);
        //下拉刷新与加载更多监听
        initRefreshListeners();
        // Registers the empty-state view on refreshLayout; the reload callback is empty, so
        // tapping that view fetches nothing.
        LoadSirUtil.getInstance().registerWithImageMessageType(refreshLayout,
                R.mipmap.img_no_content, R.string.common_no_content_yet,
                1,
                new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                    }
                });
    }


    /**
     * 显示搜索历史记录
     */
    private void showSearchHistory() {
        List<SearchRecordEntity> searchHistoryList = getPresenter().getSearchData();
        // Null or empty history hides both the header row re1 and the tag cloud. Otherwise the
        // presenter builds the tags.
        if (searchHistoryList != null && searchHistoryList.size() > 0) {
            re1.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.VISIBLE);
            getPresenter().showSearchHistoryRecord(flowLayout, searchHistoryList, new
                    IndustrySearchContract.Presenter.TagFlowLayoutOnTagClick() {
                @Override
                public void onTagClick(View view, SearchRecordEntity data, int position, FlowLayout parent) {
                    // Setting the text already starts a search through afterTextChanged, so the
                    // explicit call sends the same request a second time.
                    setCenterSearchEditText(data.getSearchContent());
                    search(data.getSearchContent());
                }
            });
        } else {
            re1.setVisibility(View.GONE);
            flowLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContent(boolean isRefresh, IndustryDirectoryEntity contentBeans) {
        try {
            // The success state is shown before the null check, so even a null response removes an
            // empty view; totalElements changes only when a body arrives.
            LoadSirUtil.getInstance().showCallback(LoadSirUtil.TYPE_SUCCESS);
            if (contentBeans == null) {
                finishFreshLayout();
                return;
            }
            totalElements = contentBeans.getTotalElements();
            closeLoading();
            List<IndustryDirectoryEntity.ContentBean> content = contentBeans.getContent();
            if (contentAdapter != null) {
                // An empty page, including one returned for load-more, shows the empty state and
                // clears the adapter instead of keeping earlier rows.
                if (content.size() == 0) {
                    LoadSirUtil.getInstance().showCallback(LoadSirUtil.TYPE_EMPTY);
                    contentAdapter.removeAll();
                    finishFreshLayout();
                    return;
                }
                // Example: a refresh returning 10 rows leaves contentList at 10; a following
                // load-more of 10 makes it 20, and the adapter receives all 20.
                if (isRefresh) {
                    //当前下拉刷新，清空list列表
                    contentList.clear();
                    contentList.addAll(content);
                } else {
                    contentList.addAll(content);
                }
                contentAdapter.setInfos(contentList);
            }
            finishFreshLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setIndustryData(List<FilterEntity> contentBeans) {

    }

    @Override
    public void setLevelData(List<FilterEntity> contentBeans) {

    }


    @Override
    public void showLoading2(boolean pull2refresh) {

    }

    @Override
    public void finishFreshLayout() {
        // Ends both indicators whichever one is running: the refresh finishes with no delay, as a
        // success, and without setting the no-more-data state.
        refreshLayout.finishRefresh(0, true, Boolean.FALSE);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showError(boolean state, int errorCode, String errorMsg) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showEmpty(boolean state) {

    }
}
