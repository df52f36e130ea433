/*
 * Shows a society home screen built from the intent's actionTypeInfo, whose actionValue keys every
 * request and every tab page. initView wires the title bar, the five-tab icon row, pull-to-refresh
 * and a LoadSir state view. initData then sets click handlers and asks the presenter for the
 * society home. The view callbacks showSocietyInfoBase, showSocietyNoticeList, showErr and
 * finishRefresh fill the header, the vertical notice banner and a ViewPager of info-flow
 * fragments. Scrolling the AppBarLayout past the title bar's height switches the bar between
 * transparent and white styles, tracked by titleBarCollapsed. Dragging the refresh header darkens
 * the status bar, tracked by headerDarkMode.
 */
package com.lanbera.union.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kingja.loadsir.callback.Callback;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.CommonTabEntity;
import com.lanbera.common.entity.union.home.IndustryHomeBean;
import com.lanbera.common.entity.union.society.NoticeContentBean;
import com.lanbera.common.entity.union.society.SocietyInfoBean;
import com.lanbera.common.utils.loadsir.LoadSirUtil;
import com.lanbera.common.utils.route.ActionTypeInfo;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;
import com.lanbera.union.contract.home.UnionHomeContract;
import com.lanbera.union.ui.adapter.home.PagerAdapter;
import com.lanbera.union.ui.adapter.home.SocietyNoticeAdapter;
import com.lanbera.union.ui.fragments.ModelFragment;
import com.lanbera.union.utils.ModelFragmentHelp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 圈子首页
 */
@Route(path = "/union/UnionHomeActivity")
public class UnionHomeActivity extends BaseTopActivity<UnionHomeContract.View, UnionHomeContract.Presenter> implements UnionHomeContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tt_union_image)
    KmImageUrlView ttUnionImage;
    @BindView(R.id.ll_layout_1)
    LinearLayout llLayout1;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.img_Background)
    KmImageUrlView imageUrlView;
    @BindView(R.id.lin_News)
    LinearLayout linNews;
    @BindView(R.id.banner_union)
    Banner bannerUnion;
    @BindView(R.id.tv_union_go)
    TextView tvUnionGo;
    @BindView(R.id.common_tab_layout_union)
    CommonTabLayout commonTabLayoutUnion;
    @BindView(R.id.lin_Industry)
    LinearLayout linIndustry;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.lin_Filter)
    LinearLayout linFilter;
    @BindView(R.id.tv_union_name)
    TextView tvUnionName;
    @BindView(R.id.tv_union_tag)
    TextView tvUnionTag;
    @BindView(R.id.tv_union_industry)
    TextView tvUnionIndustry;
    @BindView(R.id.tv_union_credit)
    TextView tvUnionCredit;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.commonBar)
    CommonTitleBar commonBar;
    @BindView(R.id.tv_union_wx)
    TextView tvUnionWx;

    /**
     * bundle数据
     */
    @Autowired
    ActionTypeInfo actionTypeInfo;
    /**
     * Created at the end of initView and registered on refreshLayout, so its loading, error and
     * success states replace the refresh area; initData and showSocietyInfoBase dereference it.
     */
    private LoadSirUtil loadSirHelper;
    /**
     * Null until the first successful load and rebuilt on each one; its selected position is read
     * first so that a refresh reopens the same info-flow tab.
     */
    private ModelFragmentHelp modelFragmentHelper;

    /**
     * Set by showSocietyInfoBase and passed to the member-apply screen; it is 0 until a load
     * succeeds.
     */
    private int societyId;
    /**
     * Taken from actionTypeInfo in initView; the first request, every refresh and every tab page
     * use it.
     */
    private String actionValue;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Paired by index with tabIconResIds. initView reads tabIconResIds[i] for each title, so both
     * arrays must keep the same length and order, which openTabPage's cases also follow.
     */
    private int[] tabTitleResIds = {
            R.string.union_about_title,
            R.string.union_introduce_title,
            R.string.union_member_title,
            R.string.union_product_title,
            R.string.union_mail_title
    };
    private int[] tabIconResIds = {
            R.mipmap.union_about_icon,
            R.mipmap.union_introduce_icon,
            R.mipmap.union_member_icon,
            R.mipmap.union_product_icon,
            R.mipmap.union_mail_icon
    };


    /*********************************************************
     *
     * 布局样式处理
     *
     *********************************************************/

    /**
     * Header区域的状态
     */
    private boolean headerDarkMode = false;
    /**
     * TitleBar的工作状态
     */
    private boolean titleBarCollapsed = false;

    /**
     * 滚动时切换TitleBar样式
     */
    private void addAppBarOffsetListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            // Example with a 150 px title bar: offset -200 gives 200 ≥ 150 while expanded, so the
            // bar turns white; a later offset -100 gives 100 ≤ 150 while collapsed, so it turns
            // transparent again.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 (fully expanded) returns without changing the current style.
                if (verticalOffset == 0) {
                    return;
                }
                //获取TitleBar的高度
                int height = commonBar.getHeight();
                //获取展开或者折叠的值（永远是属于大于零）
                int actualVerticalOffset = Math.abs(verticalOffset);
                //当AppBarLayout全部折叠了，想做的事
                if (actualVerticalOffset >= height && !titleBarCollapsed) {
                    //当前TitleView的高度为AppBarLayout全部折叠的高度
                    toggleTitleBarStyle();
                }

                if (actualVerticalOffset <= height && titleBarCollapsed) {
                    //当前TitleView的高度为AppBarLayout展示的高度
                    toggleTitleBarStyle();
                }
            }
        });
    }

    /**
     * Flips titleBarCollapsed and applies the matching style. The caller checks the flag, so each
     * threshold crossing causes only one style change.
     */
    private void toggleTitleBarStyle() {
        if (!titleBarCollapsed) {
            titleBarCollapsed = true;
            //展示白色
            applyWhiteTitleBar();
        } else {
            titleBarCollapsed = false;
            //展示透明
            applyTransparentTitleBar();
        }
    }

    private void initLogoAndStatusBar() {
        imageUrlView.setImageResource(R.mipmap.logo_img);
        // Posting to tabLayout runs the light-mode status bar switch later on the UI thread, after
        // this setup code has returned.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setLightMode(Objects.requireNonNull(getActivity2()).getWindow());
            }
        });
    }

    @Override
    public void finishRefresh() {
        if (refreshLayout != null) {
            // Ends the header animation with no delay, marks the refresh as successful and does
            // not flag that there is no more data.
            refreshLayout.finishRefresh(0, true, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_union_home;
    }

    /**
     * Counterpart of applyWhiteTitleBar: white icons on a transparent bar, with the title cleared
     * so the society name shows only in the collapsed style.
     */
    public void applyTransparentTitleBar() {
        StatusBarUtils.setLightMode(Objects.requireNonNull(getActivity2()).getWindow());
        commonBar.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        tvUnionQrCode.setImageResource(R.mipmap.union_qr_code_white);
        tvUnionShare.setImageResource(R.mipmap.union_share_white);
        commonBar.getLeftImageButton().setImageResource(R.mipmap.back_left_w_img);
        commonBar.getCenterTextView().setText("");
    }

    /**
     * 圈子加入
     *
     * @param view
     */
    @OnClick({R.id.tv_union_wx, R.id.tv_union_go})
    public void onViewClicked(View view) {
        // Only tv_union_go is handled here. societyId is still 0 if the info has not loaded yet.
        // For tv_union_wx, showSocietyInfoBase later sets its own click listener, which replaces
        // this binding.
        if (view.getId() == R.id.tv_union_go) {
            UnionMemberApplyActivity.start(this, societyId);
        }
    }

    @Override
    public void showErr() {
        // On error the notice strip is hidden and any running refresh is closed; the LoadSir state
        // is not changed here.
        if (linNews != null) {
            linNews.setVisibility(View.GONE);
        }
        finishRefresh();
    }

    /**
     * 圈子首页
     * 主页
     */
    SocietyInfoBean societyInfo;

    @Override
    public void showSocietyInfoBase(SocietyInfoBean societyInfo) {
        // The refresh is closed first so the pull-down header ends on both the null path and the
        // loaded path.
        finishRefresh();
        // A null result switches to the error state and keeps the previous header, societyId and
        // fragments.
        if (societyInfo == null) {
            //错误提示
            loadSirHelper.showCallback(LoadSirUtil.TYPE_ERROR);
            return;
        }
        loadSirHelper.showCallback(LoadSirUtil.TYPE_SUCCESS);
        //显示头部区域
        appBarLayout.setVisibility(View.VISIBLE);
        this.societyId = societyInfo.getId();
        this.societyInfo = societyInfo;
        // Empty level, industry or WeChat values hide their label views; their text is still set
        // below.
        if (TextUtils.isEmpty(societyInfo.getLevel())) {
            tvUnionTag.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(societyInfo.getIndustry())) {
            tvUnionIndustry.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(societyInfo.getWechat())) {
            tvUnionWx.setVisibility(View.GONE);
        }
        tvUnionName.setText(societyInfo.getName());
        tvUnionTag.setText(societyInfo.getLevel());
        tvUnionIndustry.setText(societyInfo.getIndustry());
        // Labels are a string resource prefix plus the value, so a null credit code or WeChat id
        // shows as "null" after the prefix.
        tvUnionCredit.setText(StringUtils.getString(R.string.unified_social_credit_code) + societyInfo.getCreditCode());
        tvUnionWx.setText(StringUtils.getString(R.string.no_public) + societyInfo.getWechat());
        // Replaces the click listener bound through onViewClicked for this view.
        tvUnionWx.setOnClickListener(new UnionWechatCopyClickListener(this, societyInfo));
        // Any exception while loading images or rebuilding the pager, including a null info-flow
        // list, is printed and swallowed. The header text set above stays.
        try {
            imageUrlView.loadRoundedWithResId(societyInfo.getHeadImageUrl(), R.mipmap.banner_failed);
            ttUnionImage.setImageUrlWithRound(societyInfo.getContentImageUrl());
            // Keeps the info-flow tab chosen before this reload. Example: with 4 flows and
            // position 2 selected, the new pager opens at 2; a reload that returns 1 flow while
            // position 3 is selected falls back to 0.
            int selectedPosition = 0;
            if (modelFragmentHelper != null) {
                selectedPosition = modelFragmentHelper.getSelectedPosition();
            }
            List<IndustryHomeBean.InfoFlowBean> infoFlowBean = societyInfo.getInfoFlowBean();
            if (infoFlowBean.size() < selectedPosition) {
                selectedPosition = 0;
            }
            // A new helper replaces the old one on each load, tied to the app bar, tab layout,
            // industry container and the new flow list.
            modelFragmentHelper = new ModelFragmentHelp(appBarLayout, tabLayout, linIndustry, infoFlowBean);
            List<ModelFragment> fragments = new ArrayList<>();
            fragments = modelFragmentHelper.createFragments(new ArrayList<>(), selectedPosition);
            // The pager's views are cleared before the new adapter is attached; setupWithViewPager
            // then rebuilds the TabLayout tabs from that adapter.
            viewPager.removeAllViews();
            PagerAdapter pagerAdapter = new PagerAdapter(getFragmentManager2(), infoFlowBean, fragments);
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Created on the first non-empty notice list and reused afterwards, so the banner's
     * orientation, transformer and click listener are set only once.
     */
    SocietyNoticeAdapter noticeAdapter = null;

    @Override
    public void showSocietyNoticeList(List<NoticeContentBean> noticeList) {
        // Returns when the banner view is not bound.
        if (bannerUnion == null) {
            return;
        }
        // A null or empty list only hides the strip; an existing adapter keeps its old data.
        if (noticeList == null || noticeList.size() == 0) {
            linNews.setVisibility(View.GONE);
        } else {
            linNews.setVisibility(View.VISIBLE);
            if (noticeAdapter == null) {
                noticeAdapter = new SocietyNoticeAdapter(noticeList);
                bannerUnion.setAdapter(noticeAdapter)
                        .setOrientation(Banner.VERTICAL)
                        .setPageTransformer(new ScaleInTransformer())
                        .setOnBannerListener(new OnBannerListener<NoticeContentBean>() {
                            @Override
                            public void OnBannerClick(NoticeContentBean data, int position) {
                                // Each notice opens the screen given by its own action type and
                                // serial through the shared route utility.
                                CommonRouteUtil.getInstance().startActivityByType(data.getActionType(), data.getActionSn());
                            }
                        });
            } else {
                // Later lists swap the data in place and redraw the existing banner adapter.
                noticeAdapter.setDatas(noticeList);
                noticeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without actionTypeInfo, initView has already called finish, so nothing is wired or
        // requested.
        if (actionTypeInfo == null) {
            return;
        }
        // onReload calls initData again, which sets these handlers anew each time.
        commonBar.getLeftImageButton().setOnClickListener(new UnionHomeBackClickListener(this));
        setRightClickListener(R.id.tv_union_qr_code, new UnionQrCodeClickListener(this));
        setRightClickListener(R.id.tv_union_share, new UnionHomeShareClickListener(this));
        // Selecting and reselecting both open the page, so tapping the current tab again still
        // navigates.
        commonTabLayoutUnion.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                openTabPage(position);
            }

            @Override
            public void onTabReselect(int position) {
                openTabPage(position);
            }
        });
        // Shows the loading state before the request; showSocietyInfoBase replaces it with success
        // or error.
        loadSirHelper.showCallback(LoadSirUtil.TYPE_LOADING);
        getPresenter().getSocietyHome(actionValue);
    }


    /**
     * Style used once the header has scrolled under the bar: dark status bar content on white,
     * dark icons, and the society name as the title when info has loaded.
     */
    public void applyWhiteTitleBar() {
        StatusBarUtils.setDarkMode(Objects.requireNonNull(getActivity2()).getWindow());
        commonBar.setBackgroundColor(ColorUtils.getColor(R.color.white));
        tvUnionQrCode.setImageResource(R.mipmap.union_qr_code_back);
        tvUnionShare.setImageResource(R.mipmap.union_share_back);
        commonBar.getLeftImageButton().setImageResource(R.mipmap.b_back_black);
        if (societyInfo != null) {
            commonBar.getCenterTextView().setText(societyInfo.getName());
        }
    }

    @NonNull
    @Override
    public UnionHomeContract.Presenter createPresenter() {
        return new UnionHomeContract.Presenter(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Without the intent data there is no actionValue to request, so the screen closes at
        // once.
        if (actionTypeInfo == null) {
            finish();
            return;
        }
        actionValue = actionTypeInfo.getActionValue();

        initTitleBar(commonBar);
        //初始化状态栏
        initLogoAndStatusBar();
        addAppBarOffsetListener();
        for (int i = 0; i < tabTitleResIds.length; i++) {
            // Each tab uses the same icon for its selected and unselected states.
            tabEntities.add(new CommonTabEntity(StringUtils.getString(tabTitleResIds[i]), tabIconResIds[i], tabIconResIds[i]));
        }
        commonTabLayoutUnion.setTabData(tabEntities);
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent,
                                       int offset, int headerHeight, int extendHeight) {
                // headerDarkMode makes each status bar switch happen once per drag. It turns dark
                // when dragging starts and turns light again only after release, once the header
                // is within 5 px of the top.
                if (isDragging && !headerDarkMode) {
                    headerDarkMode = true;
                    //开始滑动修改状态栏为深色 isDragging 可以直接知道此时是否正在拖动
                    StatusBarUtils.setDarkMode(Objects.requireNonNull(getActivity2()).getWindow());
                }
                if (!isDragging && headerDarkMode) {
                    if (offset <= 5) {
                        headerDarkMode = false;
                        //滑动结束恢复状态栏浅色
                        StatusBarUtils.setLightMode(Objects.requireNonNull(getActivity2()).getWindow());
                    }
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down refresh repeats the same request; showSocietyInfoBase or showErr
                // then closes the refresh.
                getPresenter().getSocietyHome(actionValue);
            }
        });
        // Created after the listeners are set. initData must run after this point or its
        // showCallback call throws NullPointerException.
        loadSirHelper = new LoadSirUtil();
        loadSirHelper.registerWithImageMessageType(refreshLayout, R.mipmap.model_no_data,
                R.string.common_no_content_yet, 1, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // Retry from the empty or error page reruns initData, which sets the
                        // handlers again and requests the home data again.
                        initData(null);
                    }
                });
    }

    /**********************************************************************
     *
     * 分页
     *
     **********************************************************************/

    /**
     * 根据Tab位置打开对应页面
     *
     * @param position
     */
    private void openTabPage(int position) {
        // Positions follow tabTitleResIds: about, introduce, member, product, mail. Any other
        // position does nothing.
        switch (position) {
            case 0:
                UnionIntroActivity.start(this, actionValue);
                break;
            case 1:
                UnionIntroduceActivity.start(this, actionValue);
                break;
            case 2:
                UnionMemberActivity.start(this, actionValue);
                break;
            case 3:
                UnionProductActivity.start(this, actionValue);
                break;
            case 4:
                UnionMailActivity.start(this, actionValue);
                break;
            default:
                break;
        }
    }


    /**
     * The two title bar style methods swap these images between white and dark versions.
     */
    @BindView(R.id.tv_union_qr_code)
    ImageView tvUnionQrCode;
    @BindView(R.id.tv_union_share)
    ImageView tvUnionShare;

}
