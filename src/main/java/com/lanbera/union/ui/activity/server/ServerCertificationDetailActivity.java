/*
 * Shows a service certification detail page with an image banner under a title bar whose look
 * changes as the content scrolls. initView prepares the title bar, back button and refresh layout
 * through base-class helpers, loads three fixed banner images, and then attaches the scroll
 * listener. Pull-to-refresh only plays a two-second animation, and the contract callbacks have
 * empty bodies. None of the shown methods call the presenter or change the page content after
 * setup.
 */
package com.lanbera.union.ui.activity.server;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.lanbera.common.utils.route.ActionTypeInfo;
import com.lanbera.union.R;
import com.lanbera.union.contract.ProjectRecommendationHomeContract;
import com.lanbera.union.ui.activity.base.ParticularsBaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 服务认证 详情
 */
@Route(path = "/union/ServerCertificationDetailActivity")
public class ServerCertificationDetailActivity extends ParticularsBaseActivity<ProjectRecommendationHomeContract.View, ProjectRecommendationHomeContract.Presenter> implements ProjectRecommendationHomeContract.View {
    /**
     * Bound by ButterKnife.bind in onCreate; initView and the scroll listener use these views.
     */
    @BindView(R.id.commonBar)
    CommonTitleBar commonBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    //---------------------------参数-----------------------------
    @Autowired
    ActionTypeInfo actionTypeInfo;

    /**
     * Switches the title bar at half the banner's height. Example: a 600 px banner gives a
     * threshold of 300, so at scrollY 299 the bar stays transparent with light status bar mode,
     * and from 300 on it turns white with dark status bar mode and the other pair of icons.
     * Integer division rounds odd heights down, so a 601 px banner also gives 300.
     */
    public void setScrollListener() {
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (banner.getHeight() / 2 <= scrollY) {//在中点线之上
                    // requireNonNull throws if getActivity2() returns null while scrolling.
                    StatusBarUtils.setDarkMode(Objects.requireNonNull(getActivity2()).getWindow());
                    commonBar.setBackgroundColor(ColorUtils.getColor(R.color.white));
                    commonBar.getRightImageButton().setImageResource(R.mipmap.union_share_back);
                    commonBar.getLeftImageButton().setImageResource(R.mipmap.b_back_black);
                } else {
                    StatusBarUtils.setLightMode(Objects.requireNonNull(getActivity2()).getWindow());
                    commonBar.getLeftImageButton().setImageResource(R.mipmap.back_left_w_img);
                    //在中线之下
                    commonBar.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
                    commonBar.getRightImageButton().setImageResource(R.mipmap.union_share_white);
                }
                // Logs at error level on every scroll event, with the current and previous offsets
                // and the banner height.
                KLog.e("--->>>" + "scrollY>" + scrollY + "-->>oldScrollY>" + oldScrollY + "--->>" + banner.getHeight());
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_server_quality_certification_detail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // ParticularsBaseActivity helpers set up the title bar, its back button and the refresh
        // layout.
        applyLightModeLater(commonBar);
        setupBackButton(commonBar);
        setupRefreshListener(refreshLayout);
        // Nothing is reloaded here; a task posted on commonBar ends the refresh as successful
        // after 2000 ms.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                commonBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh(0, true, Boolean.FALSE);
                    }
                }, 2000);
            }
        });
        // The banner gets three fixed image addresses; nothing here asks the presenter for them.
        List<String> imageUrlList = new ArrayList<>();
        imageUrlList.add("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1089874897,1268118658&fm=26&gp=0.jpg");
        imageUrlList.add("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=3363295869,2467511306&fm=26&gp=0.jpg");
        imageUrlList.add("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2853553659,1775735885&fm=26&gp=0.jpg");
        setupBanner(banner, imageUrlList);
        // The listener reads banner.getHeight() at scroll time; before layout that height is 0, so
        // any scroll picks the white bar.
        setScrollListener();
    }

    @NonNull
    @Override
    public ProjectRecommendationHomeContract.Presenter createPresenter() {
        // The presenter gets this activity as its view.
        return new ProjectRecommendationHomeContract.Presenter(this);
    }


    /**
     * This and the remaining contract callbacks have empty bodies, so results that reach them
     * change nothing on screen.
     */
    @Override
    public void showLoading2(boolean refresh) {

    }

    @Override
    public void showError(boolean refresh, int code, String message) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void loadData(boolean refresh) {

    }

    @Override
    public void showContent(boolean isLoadMore, String entity) {

    }

    @Override
    public void showEmpty(boolean isLoadMore) {

    }
}
