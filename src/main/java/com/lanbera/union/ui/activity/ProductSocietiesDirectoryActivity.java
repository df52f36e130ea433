/*
 * Shows a paged directory of societies from the contract's presenter, with a search box,
 * pull-to-refresh, load-more and a dropdown popup that filters by industry and by region. initView
 * sets up the search bar, the list adapter, the filter popup and the refresh listeners. initData
 * then asks the presenter for the first page and for the industry filter list. Every request sends
 * the shared keyword, industryCode, regionName and pageNumber fields, and the presenter answers
 * through showContent, showError, setIndustryData and setLevelData. totalElements from the last
 * response decides whether load-more asks for another page.
 */
package com.lanbera.union.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.kingja.loadsir.callback.Callback;
import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.IndustryDirectoryEntity;
import com.lanbera.common.entity.union.home.FilterEntity;
import com.lanbera.common.utils.loadsir.LoadSirUtil;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;
import com.lanbera.union.contract.ProductSocietiesDirectoryContract;
import com.lanbera.union.widgets.IndustryFilterPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this path so other screens can open it by route; it implements the contract
 * View that the presenter calls back into.
 */
@Route(path = "/union/ProductSocietiesDirectoryActivity")
public class ProductSocietiesDirectoryActivity extends BaseTopActivity<ProductSocietiesDirectoryContract.View, ProductSocietiesDirectoryContract.Presenter>
        implements ProductSocietiesDirectoryContract.View {

    @BindView(R.id.commonBar)
    CommonTitleBar commonBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_Industry)
    ImageView imgIndustry;
    @BindView(R.id.lin_Industry)
    LinearLayout linIndustry;
    @BindView(R.id.img_Area)
    ImageView imgArea;
    @BindView(R.id.lin_Area)
    LinearLayout linArea;
    @BindView(R.id.tv_Industry)
    TextView tvIndustry;
    @BindView(R.id.tv_Area)
    TextView tvArea;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Content of the filter popup; its first-list callback sets industryCode and its second-list
     * callback sets regionName.
     */
    private IndustryFilterPopupView filterPopupView;
    /**
     * XPopup wrapper around filterPopupView, built once in initFilterPopup, shown from
     * dismissPopup, hidden by hidePopup and destroyed in onDestroy.
     */
    private BasePopupView popupView;
    /**
     * Holds the rows shown: a refresh starts it again with its page, load-more appends to it.
     */
    private List<IndustryDirectoryEntity.ContentBean> contentList = new ArrayList<>();
    /**
     * Starts with its own empty list; showContent hands it contentList through setInfos.
     */
    BaseAdapter<IndustryDirectoryEntity.ContentBean> contentAdapter;
    /**
     * Set to tvIndustry only when the industry tab is tapped; the industry callback writes the
     * chosen name into it, so that tab must have been tapped before the callback runs.
     */
    private TextView selectedTextView;
    /**
     * Filter values sent with every request; they start as null, refreshData sets keyword and
     * industryCode to empty strings but keeps regionName, and a region choice at position 0 sets
     * regionName to empty.
     */
    private String keyword;
    private String industryCode;
    private String regionName;
    /**
     * Starts at 0 and is reset to 0 by refreshData and by a filter's reload. Load-more increments it before requesting.
     */
    private int pageNumber;
    /**
     * Taken from the last non-null response; load-more compares it with the adapter's row count to
     * decide whether another page exists.
     */
    private int totalElements; // 总元素个数
    /**
     * Cached filter lists from the presenter; onViewClicked issues a new request while either one
     * is null or empty.
     */
    private List<FilterEntity> industryFilters;
    private List<FilterEntity> secondLevelFilters;
    /**
     * Tab styling: a closed tab shows the down arrow with the normal colour, the open tab shows
     * the up arrow with the selected colour.
     */
    private int normalTextColor = ColorUtils.getColor(R.color.union_color_333333);
    private int downArrowRes = R.mipmap.img_downward_down;
    private int selectedTextColor = ColorUtils.getColor(R.color.common_color_4169BC);
    private int upArrowRes = R.mipmap.img_upward_top;

    /**
     * The search box is not typed into here. Tapping it runs ProductSocietiesSearchClickListener,
     * and the title bar's delete and back actions are handled below.
     */
    private void initSearchView() {
        EditText editText = commonBar.getCenterSearchEditText();
        editText.setHint(getString(R.string.titlebar_search_association_name_lookup_hint));
        editText.setOnClickListener(new ProductSocietiesSearchClickListener(this));
        commonBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Clearing the search text only empties the box; no reload is started here.
                if (action == CommonTitleBar.ACTION_SEARCH_DELETE) {
                    commonBar.getCenterSearchEditText().setText("");
                }
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    hasNoMenuKey(getActivity2());
                }
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each row shows name, aim, industry, level and a rounded image, and its tap is handled
        // per bean.
        contentAdapter = new BaseAdapter<IndustryDirectoryEntity.ContentBean>(new ArrayList<IndustryDirectoryEntity.ContentBean>(),
                R.layout.union_search_mass_item) {
            @Override
            protected void convert(BaseHolder holderHelper, IndustryDirectoryEntity.ContentBean contentBean, int position) {
                // A row tap opens the society's home route with its sn only when isJoin is true;
                // taps on other rows do nothing.
                holderHelper.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
                    @Override
                    public void onViewClick(View v, int viewType) {
                        if (contentBean.isJoin()) {
                            CommonRouteUtil.getInstance().navigateWithActionInfo("/union/UnionHomeActivity", contentBean.getSn());
                        }
                    }
                });
                TextView tvTitle = holderHelper.getView(R.id.tv_Title);
                TextView tvMessage = holderHelper.getView(R.id.tv_Message);
                TextView tvIndustry = holderHelper.getView(R.id.tv_Industry);
                TextView tvLevel = holderHelper.getView(R.id.tv_Level);
                KmImageUrlView imgKmImageUrlView = holderHelper.getView(R.id.img_KmImageUrlView);
                if (contentBean != null) {
                    // Any exception while filling a row is printed, and the row is left partly
                    // filled instead of stopping the list.
                    try {
                        KLog.e("---convert>>contentBean>>" + contentBean.isJoin());
                        TextView tvQuality = holderHelper.getView(R.id.tv_Quality);
                        // The quality badge shows only for joined societies, the same rows that
                        // respond to taps.
                        if (contentBean.isJoin()) {
                            tvQuality.setVisibility(View.VISIBLE);
                        } else {
                            tvQuality.setVisibility(View.GONE);
                        }

                        tvTitle.setText(contentBean.getName());
                        tvMessage.setText(contentBean.getAim());
                        tvIndustry.setText(contentBean.getIndustry());
                        tvLevel.setText(contentBean.getLevel());
                        imgKmImageUrlView.setImageUrlWithRound(contentBean.getmUrl());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        recyclerView.setAdapter(contentAdapter);
    }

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
                    // Example: with pageNumber 0 and 20 of 45 rows shown, pageNumber becomes 1 and
                    // that page is requested with the current filters; at 45 of 45 the footer
                    // switches to no more data and no request is made.
                    if (totalElements > contentAdapter.getItemCount()) {
                        pageNumber++;
                        // false marks the response as load-more, so showContent appends it to
                        // contentList.
                        getPresenter().getProductSocietiesDirectory(false, keyword, industryCode, regionName, pageNumber);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }

    private void refreshData() {
        // Clearing contentList here does not change what the adapter shows; the rows are replaced
        // only when the response reaches showContent.
        contentList.clear();
        // keyword and industryCode become empty strings while regionName is kept, so a
        // pull-to-refresh still filters by the chosen region.
        keyword = "";
        industryCode = "";
        pageNumber = 0;
        // true marks the response as a refresh, so showContent replaces the rows.
        getPresenter().getProductSocietiesDirectory(true, keyword, industryCode, regionName, pageNumber);
    }

    @Override
    public void finishFreshLayout() {
        // Ends the refresh immediately and as successful without setting the no-more-data state,
        // then ends load-more; showContent and showError both call this, so the indicators stop on
        // either outcome.
        refreshLayout.finishRefresh(0, true, Boolean.FALSE);
        refreshLayout.finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_societies_directory;
    }

    /**
     * Builds the popup only while popupView is null, so repeated calls reuse the first one.
     */
    public void initFilterPopup() {
        // 初始化筛选行业的弹窗
        if (popupView == null) {
            filterPopupView = new IndustryFilterPopupView(getActivity2(), new IndustryFilterPopupView.IOnRecyclerViewItemClick() {
                @Override
                public void onItemClick(View view, FilterEntity orgType, int position) {
                    // Every industry choice stores its sn, but only position 0 hides the popup and
                    // reloads; in that case refreshData sets industryCode back to an empty string.
                    industryCode = orgType.getSn();
                    if (position == 0) {
                        hidePopup();
                        refreshData();
                    }
                    selectedTextView.setText(orgType.getName());
                }
            }, new IndustryFilterPopupView.ISecondRecyclerViewItemClick() {
                @Override
                public void onSecondItemClick(View view, FilterEntity orgType, int position) {
                    // The chosen region's name is stored, and position 0 stores an empty string
                    // instead.
                    regionName = orgType.getName();
                    if (position == 0) {
                        regionName = "";
                    }
                    // Any region choice reloads as a refresh from the first page with the
                    // current keyword and industryCode.
                    pageNumber = 0;
                    getPresenter().getProductSocietiesDirectory(true, keyword, industryCode, regionName, pageNumber);
                    hidePopup();
                    // The tab shows the chosen item's name even for position 0, whose stored value
                    // is empty.
                    tvArea.setText(orgType.getName());
                }
            });
            // Anchored below lin and opened downward; taps can pass through, it takes no focus,
            // and it closes on an outside touch.
            popupView = new XPopup.Builder(getActivity2())
                    .atView(lin)
                    .popupPosition(PopupPosition.Bottom)
                    .isClickThrough(true)
                    .isRequestFocus(false)
                    .autoDismiss(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            //箭头恢复为向下状态
                            imgIndustry.setImageResource(downArrowRes);
                            tvIndustry.setTextColor(normalTextColor);
                            imgArea.setImageResource(downArrowRes);
                            tvArea.setTextColor(normalTextColor);
                        }
                    })
                    .dismissOnTouchOutside(true)
                    .asCustom(filterPopupView);
        }
    }

    /**
     * Shows the popup only when it exists and is not already showing; both filter tabs open it
     * through this.
     */
    public void dismissPopup() {
        if (popupView != null && !popupView.isShow()) {
            popupView.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the popup with the screen, since it holds this activity as its context.
        if (popupView != null) {
            popupView.destroy();
        }
    }

    /**
     * Both tabs open the same popup; the branch only decides which tab is styled as open and, for
     * industry, where the chosen name is written.
     */
    @OnClick({R.id.lin_Industry, R.id.lin_Area})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // The region list is requested on each tap while it is still missing or empty, so a failed
        // fetch is tried again on the next tap.
        if (secondLevelFilters == null || secondLevelFilters.size() == 0) {
            getPresenter().startLevel();
        }
        dismissPopup();
        if (viewId == R.id.lin_Industry) {
            selectedTextView = tvIndustry;
            // While no industry filters are cached, the first page of the directory is requested
            // again with the current filters.
            if (industryFilters == null || industryFilters.size() == 0) {
                pageNumber = 0;
                getPresenter().getProductSocietiesDirectory(true, keyword, industryCode, regionName, pageNumber);
            }
            imgIndustry.setImageResource(upArrowRes);
            tvIndustry.setTextColor(selectedTextColor);
            imgArea.setImageResource(downArrowRes);
            tvArea.setTextColor(normalTextColor);
        } else if (viewId == R.id.lin_Area) {
            imgIndustry.setImageResource(downArrowRes);
            tvIndustry.setTextColor(normalTextColor);
            imgArea.setImageResource(upArrowRes);
            tvArea.setTextColor(selectedTextColor);
        }
    }

    @Override
    public void setIndustryData(List<FilterEntity> industryFilters) {
        // The list is always cached, but it reaches the popup only if the popup has been built.
        this.industryFilters = industryFilters;
        if (filterPopupView != null) {
            filterPopupView.setPopupViewDataList(industryFilters);
        }
    }

    @Override
    public void setLevelData(List<FilterEntity> secondLevelFilters) {
        // Same pattern for the region list: cached, then passed to the popup's second level if the
        // popup exists.
        this.secondLevelFilters = secondLevelFilters;
        if (filterPopupView != null) {
            filterPopupView.setSecondLevel(this.secondLevelFilters);
        }
    }

    public void hidePopup() {
        if (popupView != null) {
            popupView.dismiss();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first request uses the fields' starting values: pageNumber 0 and null keyword,
        // industryCode and regionName.
        getPresenter().getProductSocietiesDirectory(true, keyword, industryCode, regionName, pageNumber);
        // Only industry filters are fetched here; the region list is requested the first time a
        // tab is tapped.
        getPresenter().startIndustryInformation();
    }

    @NonNull
    @Override
    public ProductSocietiesDirectoryContract.Presenter createPresenter() {
        return new ProductSocietiesDirectoryContract.Presenter(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initSearchView();
        initRecyclerView();
        initFilterPopup();
        initRefreshListeners();
        // Empty and success states are drawn over refreshLayout with the no-content image and
        // text; reload does nothing.
        LoadSirUtil.getInstance().registerWithImageMessageType(refreshLayout, R.mipmap.img_no_content, R.string.common_no_content_yet, 1, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
    }

    /**
     * Left empty, so no extra loading view is shown beyond the refresh layout's own indicators.
     */
    @Override
    public void showLoading2(boolean pullToRefresh) {

    }

    @Override
    public void showContent(boolean pullToRefresh, IndustryDirectoryEntity industryDirectoryEntity) {
        try {
            // The indicators stop and the success state shows before the null check, so a null
            // response still leaves the current rows on screen.
            finishFreshLayout();
            LoadSirUtil.getInstance().showCallback(LoadSirUtil.TYPE_SUCCESS);
            if (industryDirectoryEntity == null) {
                return;
            }
            totalElements = industryDirectoryEntity.getTotalElements();
            closeLoading();
            List<IndustryDirectoryEntity.ContentBean> content = industryDirectoryEntity.getContent();
            if (contentAdapter != null) {
                // 数据为空判断
                if (content.isEmpty()) {
                    LoadSirUtil.getInstance().showCallback(LoadSirUtil.TYPE_EMPTY);
                    contentAdapter.removeAll();
                    return;
                }
                // A refresh replaces the rows with this page; load-more appends to contentList.
                // Either way all of contentList is shown.
                if (pullToRefresh) {
                    contentList.clear();
                }
                contentList.addAll(content);
                contentAdapter.setInfos(contentList);
            }
        } catch (Exception e) {
            // Any exception while applying the response, such as a missing content list, is
            // printed and the screen keeps its previous rows.
            e.printStackTrace();
        }
    }

    @Override
    public void showError(boolean pullToRefresh, int code, String message) {
        // Only stops the indicators: rows, totalElements and pageNumber stay as they were, and a
        // failed load-more leaves pageNumber already incremented.
        finishFreshLayout();
    }

    /**
     * Does nothing; the empty state is shown from showContent when a page has no rows.
     */
    @Override
    public void showEmpty(boolean pullToRefresh) {

    }
}
