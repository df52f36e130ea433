/*
 * Shows a recruitment screen with a title bar, a pull-to-refresh layout, an image banner and a
 * scrolling body, and changes the title bar's look as the user scrolls. onCreate binds the
 * annotated view fields. initView then sets up the back button, the refresh behaviour and a banner
 * of three fixed image addresses. The scroll listener compares the scroll offset with half the
 * banner height to choose between a transparent bar with light icons and a white bar with dark
 * icons. A ProjectRecommendationHomeContract presenter is created for this view.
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/union/AssociationRecruitmentActivity")
public class AssociationRecruitmentActivity extends ParticularsBaseActivity<ProjectRecommendationHomeContract.View, ProjectRecommendationHomeContract.Presenter>
        implements ProjectRecommendationHomeContract.View {
    /**
     * Filled from the launching intent by the router's injector; it is null when no extra was
     * passed.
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_association_recruitment;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        super.initView(bundle);
        setupBackButton(commonBar);
        applyLightModeLater(commonBar);

        setupRefreshListener(refreshLayout);
        // Ends the refresh at once, marked as successful and without flagging that there is no
        // more data, so the indicator closes right after a pull.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(0, true, false);
            }
        });
        // The banner gets a fixed list of three image addresses, not data from the presenter.
        List<String> list = new ArrayList<>();
        String s1 = "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1089874897,1268118658&fm=26&gp=0.jpg";
        String s2 = "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=3363295869,2467511306&fm=26&gp=0.jpg";
        String s3 = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2853553659,1775735885&fm=26&gp=0.jpg";
        list.add(s1);
        list.add(s2);
        list.add(s3);
        setupBanner(banner, list);
        initScrollListener();

    }

    /**
     * Switches the title bar look at half the banner height. With a 600 px banner the threshold is
     * 300: scrollY 299 keeps a transparent bar, a white back arrow, a white share icon and a light
     * status bar, while scrollY 300 or more gives a white bar, dark icons and a dark status bar.
     * Integer division rounds down, so a 601 px banner also gives 300. If getActivity2 returns
     * null, requireNonNull throws.
     */
    public void initScrollListener() {
        //设置滑动监听
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (((banner.getHeight()) / 2) <= scrollY) {
                    StatusBarUtils.setDarkMode(Objects.requireNonNull(getActivity2()).getWindow());
                    commonBar.setBackgroundColor(ColorUtils.getColor(R.color.white));
                    tvUnionShare.setImageResource(R.mipmap.union_share_back);
                    commonBar.getLeftImageButton().setImageResource(R.mipmap.b_back_black);
                } else {
                    StatusBarUtils.setLightMode(Objects.requireNonNull(getActivity2()).getWindow());
                    commonBar.getLeftImageButton().setImageResource(R.mipmap.back_left_w_img);
                    commonBar.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
                    tvUnionShare.setImageResource(R.mipmap.union_share_white);
                }
                // Logs every scroll event with the current offset, the previous offset and the
                // banner height.
                KLog.e("--->>>scrollY>" + scrollY + "-->>oldScrollY>" + oldScrollY + "--->>" + banner.getHeight());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity once the base onCreate has returned.
        ButterKnife.bind(this);
    }

    @NonNull
    @Override
    public ProjectRecommendationHomeContract.Presenter createPresenter() {
        // Builds a new presenter tied to this view.
        return new ProjectRecommendationHomeContract.Presenter(this);
    }

    @Override
    public void showLoading2(boolean show) {

    }

    @Override
    public void showError(boolean show, int errorCode, String errorMsg) {

    }

    @Override
    public void showEmpty(boolean empty) {

    }

    @Override
    public void showContent(boolean success, String errorMsg) {

    }
}
