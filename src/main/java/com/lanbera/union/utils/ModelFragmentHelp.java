/*
 * Drives the filter bar and tab strip above a set of ModelFragment pages. It binds the bar's
 * views, builds an industry filter popup anchored below the bar, fetches first-level and
 * second-level industry lists over the network, and passes the chosen industry and type to the
 * current page through applyFilter. Tapping a bar item collapses the AppBarLayout, and the popup
 * opens once the collapse is complete; dismissing the popup restores the bar's colors. Both
 * network loads share one Disposable, so starting either one cancels the other's pending request.
 */
package com.lanbera.union.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanbera.common.entity.union.home.FilterEntity;
import com.lanbera.common.entity.union.home.HomeContent;
import com.lanbera.common.entity.union.home.IndustryHomeBean;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.union.R;
import com.lanbera.union.ui.fragments.ModelFragment;
import com.lanbera.union.widgets.IndustryFilterPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.socks.library.KLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives first-level and second-level item clicks from IndustryFilterPopupView, which it creates
 * with itself as both listeners.
 */
public class ModelFragmentHelp implements IndustryFilterPopupView.IOnRecyclerViewItemClick, IndustryFilterPopupView.ISecondRecyclerViewItemClick {
    private final Context context;

    @BindView(R.id.tv_ComplexTitle)
    TextView tvComplexTitle;

    @BindView(R.id.tv_IndustryTitle)
    TextView tvIndustryTitle;

    @BindView(R.id.tv_IndustryImg)
    ImageView tvIndustryImg;

    @BindView(R.id.tv_TypeTitle)
    TextView tvTypeTitle;

    @BindView(R.id.tv_TypeImg)
    ImageView tvTypeImg;

    @BindView(R.id.lin_ChildComplex)
    LinearLayout linChildComplex;

    @BindView(R.id.lin_ChildIndustry)
    LinearLayout linChildIndustry;

    @BindView(R.id.lin_ChildType)
    LinearLayout linChildType;


    /**
     * Popup wrapper that XPopup returns around filterPopupView; it stays null when there is no
     * rootView.
     */
    private BasePopupView popupView;
    private int selectedPosition;
    /**
     * Set from a collapse request until resetFilterColors runs. The offset listener opens the
     * popup only while this is true, so a later scroll to full collapse does not reopen the popup
     * after a dismissal.
     */
    private boolean listeningOffset;

    private final int normalTextColor = ColorUtils.getColor(R.color.union_color_333333);
    private int downIconRes = R.mipmap.img_downward_down;
    private final int selectedTextColor = ColorUtils.getColor(R.color.common_color_4169BC);
    private int upIconRes = R.mipmap.img_upward_top;


    private List<ModelFragment> fragments = new ArrayList<>();
    private final TabLayoutUtil tabLayoutUtil = new TabLayoutUtil();
    private List<IndustryHomeBean.InfoFlowBean> infoFlows;
    private IndustryFilterPopupView filterPopupView;
    /**
     * Shared by loadFilters and loadSecondFilters. Each disposes a request that is still running
     * before it starts its own, so only the latest request delivers results.
     */
    private Disposable requestDisposable;
    private View rootView;
    private AppBarLayout appBarLayout;
    private TabLayout tabLayout;
    /**
     * Target of applyFilter. It stays null until onTabChanged runs with a non-empty fragments
     * list.
     */
    private ModelFragment currentFragment;
    private IndustryHomeBean.InfoFlowBean currentInfoFlow;
    private List<FilterEntity> filterList;
    private String selectedSn;
    private List<FilterEntity> secondFilterList;

    /**
     * The context comes from tabLayout, so tabLayout must not be null. Views are bound before the
     * popup is built and the filters are loaded. A null rootView leaves the bar unbound and
     * creates no popup, but the tabs are still set up.
     */
    public ModelFragmentHelp(AppBarLayout appBarLayout, TabLayout tabLayout, View rootView, List<IndustryHomeBean.InfoFlowBean> infoFlows) {
        this.context = tabLayout.getContext();
        this.infoFlows = infoFlows;
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.tabLayout = tabLayout;

        if (rootView != null) {
            ButterKnife.bind(this, rootView);
        }
        createPopup();
        loadFilters();
        setupTabs();

    }


    /**
     * Puts the industry and type labels back to their default strings; the complex label's text is
     * not touched here.
     */
    private void resetTitles() {
        if (rootView == null) {
            return;
        }
        tvIndustryTitle.setText(StringUtils.getString(R.string.union_industry));
        tvTypeTitle.setText(StringUtils.getString(R.string.union_type));
    }

    /**
     * Every tap first clears all highlights and then highlights the tapped item, and every tap
     * ends in collapseAppBar, which leads to the popup opening. The industry item also empties the
     * popup's second level, and it retries the first-level load when no list has arrived yet.
     */
    @OnClick({R.id.lin_ChildComplex, R.id.lin_ChildIndustry, R.id.lin_ChildType})
    public void onViewClicked(View view) {
        int id = view.getId();
        resetFilterColors();
        if (id == R.id.lin_ChildComplex) {
            tvComplexTitle.setTextColor(selectedTextColor);
        } else if (id == R.id.lin_ChildIndustry) {
            showSecondLevel(new ArrayList<>());
            // 修改行业筛选的选中状态
            tvIndustryTitle.setTextColor(selectedTextColor);
            tvIndustryImg.setImageResource(upIconRes);
            // 加载筛选数据
            if (filterList == null || filterList.isEmpty()) {
                loadFilters();
            }
        } else if (id == R.id.lin_ChildType) {
            tvTypeTitle.setTextColor(selectedTextColor);
            tvTypeImg.setImageResource(upIconRes);
        }
        // 折叠AppBar
        collapseAppBar();
    }

    /**
     * The scroll range is read once, when the listener is added. With a range of 300 px, an offset
     * of -300 counts as fully collapsed and opens the popup, while -299 does not.
     */
    private void listenAppBarOffset() {
        listeningOffset = true;
        final int totalScrollRange = appBarLayout.getTotalScrollRange();// 可完全折叠的距离
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (listeningOffset && Math.abs(verticalOffset) == totalScrollRange) {
                    // 已经完全折叠
                    // 显示筛选弹窗
                    dismissPopup();
                }
            }
        });
    }

    public synchronized int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Builds the popup anchored below rootView, with clicks outside it passing through. Its
     * dismiss callback calls resetFilterColors, which also stops the offset listener from
     * reopening it.
     */
    public void createPopup() {
        if (rootView == null) {
            return;
        }

        filterPopupView = new IndustryFilterPopupView(context, this, this);
        popupView = new XPopup.Builder(context)
                .atView(rootView)// 依附于筛选栏View
                .popupPosition(PopupPosition.Bottom)
                .isClickThrough(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        resetFilterColors();
                    }
                })
                .asCustom(filterPopupView);
    }

    /**
     * Restores the normal color and the downward icons on all bar items and clears
     * listeningOffset. It runs before every highlight and whenever the popup is dismissed.
     */
    public void resetFilterColors() {
        if (rootView == null) {
            return;
        }
        listeningOffset = false;
        //设置字体颜色
        tvComplexTitle.setTextColor(normalTextColor);
        tvIndustryTitle.setTextColor(normalTextColor);
        tvIndustryImg.setImageResource(downIconRes);
        tvTypeTitle.setTextColor(normalTextColor);
        tvTypeImg.setImageResource(downIconRes);
    }

    /**
     * Shows the popup when it exists and is not already showing. The offset listener calls this
     * once the bar has fully collapsed.
     */
    public void dismissPopup() {
        if (popupView != null && !popupView.isShow()) {
            popupView.show();
        }
    }

    /*================筛选数据================*/

    public void loadFilters() {
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        //加载行业数据
        requestDisposable = HttpUtils.getInstance().getApiServer().getIndustryDefs().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<List<FilterEntity>>() {
                    @Override
                    public void accept(List<FilterEntity> list) throws Exception {
                        filterList = list;
                        if (filterPopupView != null) {
                            filterPopupView.setPopupViewDataList(list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }

    /**
     * The offset listener is registered before the animated collapse starts, so the final offset
     * is caught. With no appBarLayout nothing happens, and the popup does not open.
     */
    public void collapseAppBar() {
        if (appBarLayout != null) {
            // 监听偏移量
            listenAppBarOffset();
            // 折叠
            appBarLayout.setExpanded(false, true);
        }
    }

    /**
     * Position 0 is the unrestricted entry: it clears the current page's filter, resets the type
     * label and closes the popup. For every position, including 0, the industry label takes the
     * item's name and the item's second-level list is requested.
     */
    @Override
    public void onItemClick(View view, FilterEntity entity, int position) {
        selectedSn = entity.getSn();// 记录行业sn
        // 单独处理不限点击
        if (position == 0) {
            // 类别状态重置
            applyFilter(null, null);
            tvTypeTitle.setText(StringUtils.getString(R.string.union_type));
            hidePopup();
        }
        // 二级页面切换时，FilterHeader标题随之变换
        tvIndustryTitle.setText(entity.getName());
        // 加载二级归属行业的数据
        loadSecondFilters(entity.getSn());
    }

    /**
     * Position 0 in the second level filters by industry only; any other position also adds the
     * item's sn as the type. The type label takes the clicked item's name in both cases.
     */
    @Override
    public void onSecondItemClick(View view, FilterEntity entity, int position) {
        tvTypeTitle.setText(entity.getName());
        hidePopup();
        // 跟换行业筛选条件
        if (position == 0)
            applyFilter(selectedSn, null);// 只按行业sn筛选
        else
            applyFilter(selectedSn, entity.getSn());// 按行业sn与类别sn筛选
    }

    public synchronized IndustryHomeBean.InfoFlowBean getCurrentInfoFlow() {
        return currentInfoFlow;
    }

    public void hidePopup() {
        if (popupView != null)
            popupView.dismiss();
    }

    /**
     * Removes old listeners and tabs first, so repeated calls do not stack callbacks, then adds
     * one tab per info flow name. A reselect is handled the same way as a selection.
     */
    public void setupTabs() {
        if (infoFlows == null || infoFlows.isEmpty()) {
            return;
        }
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < infoFlows.size(); i++) {
            tabs.add(infoFlows.get(i).getName());
        }

        tabLayoutUtil.setTabs(tabLayout, tabs, new TabLayoutUtil.ITabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ModelFragmentHelp.this.onTabChanged(tab);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                KLog.e("---tabSelected>>>>onTabSelected");
                ModelFragmentHelp.this.onTabChanged(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The tab position indexes both infoFlows and fragments. The filter bar is hidden only when
     * the first tab's text equals the recommend string; any other tab resets the labels and shows
     * the bar.
     */
    private void onTabChanged(TabLayout.Tab tab) {
        int position = tab.getPosition();
        setSelectedPosition(position);
        if (infoFlows != null && !infoFlows.isEmpty()) {
            currentInfoFlow = infoFlows.get(getSelectedPosition());
        }
        if (fragments != null && !fragments.isEmpty()) {
            currentFragment = fragments.get(getSelectedPosition());
        }
        CharSequence text = tab.getText();
        if (position == 0 && !TextUtils.isEmpty(text) && text.equals(StringUtils.getString(R.string.union_recommend))) {
            KLog.e("---tabSelected>>>>");
            setRootVisible(false);
        } else {
            // 重置标题
            resetTitles();
            setRootVisible(true);
        }
    }

    public synchronized void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setRootVisible(boolean isVisible) {
        if (rootView == null)
            return;
        if (isVisible) {
            if (rootView.getVisibility() != View.VISIBLE)
                rootView.setVisibility(View.VISIBLE);
        } else {
            if (rootView.getVisibility() != View.GONE)
                rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until a current fragment is set. Callers pass null for a dimension they do not
     * restrict.
     */
    public void applyFilter(String column, String type) {
        if (currentFragment != null) {
            currentFragment.reloadWithFilter(column, type);
        }
    }


    /*================加载内容================*/

    public List<ModelFragment> createFragments(List<HomeContent> contents, int position) {
        try {
            fragments.clear();
            for (int i = 0; i < infoFlows.size(); i++) {
                ModelFragment fragment = new ModelFragment();
                IndustryHomeBean.InfoFlowBean infoFlow = infoFlows.get(i);
                if (i == position) {
                    fragment.setContentList(contents);
                }
                if (infoFlow != null) {
                    fragment.setInfoFlowBean(infoFlow);
                }
                fragments.add(fragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragments;
    }

    /**
     * 加载二级归属行业的数据
     */
    public void loadSecondFilters(String parent_sn) {
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();

        }
        //加载二级行业数据
        requestDisposable = HttpUtils.getInstance().getApiServer().getIndustryItems(parent_sn).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<List<FilterEntity>>() {
                    @Override
                    public void accept(List<FilterEntity> list) throws Exception {
                        secondFilterList = list;
                        showSecondLevel(secondFilterList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    // =================更新二级标题===============
    public void showSecondLevel(List<FilterEntity> secondList) {
        if (filterPopupView != null)
            filterPopupView.setSecondLevel(secondList);
    }


}
