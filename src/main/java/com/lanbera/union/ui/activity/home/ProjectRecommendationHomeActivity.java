/*
 * Shows the project recommendation home screen: a pull-to-refresh page with an image banner under
 * a title bar whose look follows the scroll position. onCreate binds the views. initView then
 * wires the back button, refresh handling, banner images and scroll listener. The scroll listener
 * reads banner, commonBar and tvUnionShare, so it relies on the fields that ButterKnife.bind fills
 * in onCreate.
 */
package com.lanbera.union.ui.activity.home;

import android.os.Bundle;
import android.widget.ImageView;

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
import com.lanbera.union.R2;
import com.lanbera.union.contract.ProjectRecommendationHomeContract;
import com.lanbera.union.ui.activity.base.ParticularsBaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.socks.library.KLog;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 项目推荐--首页
 */
@Route(path = "/union/ProjectRecommendationHomeActivity")
public class ProjectRecommendationHomeActivity extends ParticularsBaseActivity<ProjectRecommendationHomeContract.View, ProjectRecommendationHomeContract.Presenter>
        implements ProjectRecommendationHomeContract.View {

    /**
     * Set from the launching Intent's "actionTypeInfo" extra when ARouter injection runs for this
     * activity.
     */
    @Autowired
    ActionTypeInfo actionTypeInfo;
    @BindView(R2.id.commonBar)
    CommonTitleBar commonBar;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R2.id.tv_union_share)
    ImageView tvUnionShare;

    /**
     * Switches the title bar between two looks at half the banner height. With a 400 px banner the
     * threshold is 200, so scrollY of 200 and above gives a white bar, dark status-bar mode and
     * dark back/share icons, while 0 to 199 gives a transparent bar with white icons. Integer
     * division means a 401 px banner also yields 200.
     */
    public void initScrollListener() {
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (banner.getHeight() / 2 <= scrollY) {
                // getActivity2() must not be null here, because requireNonNull throws otherwise.
                StatusBarUtils.setDarkMode(Objects.requireNonNull(getActivity2()).getWindow());
                commonBar.setBackgroundColor(ColorUtils.getColor(R.color.white));
                tvUnionShare.setImageResource(R.mipmap.union_share_back);
                commonBar.getLeftImageButton()
                        .setImageResource(R.mipmap.b_back_black);
            } else {
                StatusBarUtils.setLightMode(Objects.requireNonNull(getActivity2()).getWindow());
                commonBar.getLeftImageButton()
                        .setImageResource(R.mipmap.back_left_w_img);
                commonBar.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
                tvUnionShare.setImageResource(R.mipmap.union_share_white);
            }
            // Logs every scroll event at error level with the current and previous offsets and the
            // banner height.
            KLog.e("--->>>scrollY>" + scrollY + "-->>oldScrollY>" + oldScrollY + "--->>" + banner.getHeight());
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_recommendation_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every @BindView field of this class stays null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setupBackButton(commonBar);
        applyLightModeLater(commonBar);
        setupRefreshListener(refreshLayout);
        // Any pull-to-refresh ends 2000 ms later, posted through commonBar. finishRefresh(0, true,
        // FALSE) closes the header with no extra delay, marks the refresh as successful and
        // reports that more data remains.
        refreshLayout.setOnRefreshListener(layout -> commonBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                layout.finishRefresh(0, true, Boolean.FALSE);
            }
        }, 2000));
        // Three fixed remote image addresses feed the banner, and nothing else in this class
        // changes the list.
        List<String> list = new ArrayList<>();
        list.add("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1089874897,1268118658&fm=26&gp=0.jpg");
        list.add("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=3363295869,2467511306&fm=26&gp=0.jpg");
        list.add("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2853553659,1775735885&fm=26&gp=0.jpg");
        setupBanner(banner, list);
        // Registered last, after the banner has received its images.
        initScrollListener();

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @NonNull
    @Override
    public ProjectRecommendationHomeContract.Presenter createPresenter() {
        return new ProjectRecommendationHomeContract.Presenter(this);
    }

    @Override
    public void showLoading2(boolean pullToRefresh) {

    }

    @Override
    public void showError(boolean pullToRefresh, int errorCode, String message) {

    }

    @Override
    public void showEmpty(boolean pullToRefresh) {

    }

    @Override
    public void showContent(boolean pullToRefresh, String t) {

    }
}
