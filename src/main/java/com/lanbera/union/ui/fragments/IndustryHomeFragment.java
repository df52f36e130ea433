/*
 * Shows the industry home screen: a title bar tied to login state, a scrolling header list of
 * banner, notice, search and button sections, and a ViewPager holding one ModelFragment page per
 * "view" info flow. initData asks the presenter for the home data, and the presenter answers
 * through initIndustryLayout. That method calls buildHeaderAdapter, which rebuilds the header and
 * refills infoFlowList, and then builds the pages through ModelFragmentHelp. Pull-to-refresh asks
 * again using the sn of the current flow. onResume re-reads the login state and the message count,
 * and an RxBus subscriber handles WeChat login results tagged "weChat_login".
 */
package com.lanbera.union.ui.fragments;

import android.Manifest;
import android.content.Intent;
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lanbera.common.base.fragment.BaseTopFragment;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.common.entity.union.home.BannerBean;
import com.lanbera.common.entity.union.home.HomeContent;
import com.lanbera.common.entity.union.home.HomeHeadEntity;
import com.lanbera.common.entity.union.home.HomeMessage;
import com.lanbera.common.entity.union.home.IndustryHomeBean;
import com.lanbera.common.entity.union.home.SocietySearchBean;
import com.lanbera.common.ui.adapter.homehead.HeadLayoutAdapter;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.PhoneUtils;
import com.lanbera.common.utils.ResourceUtil;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.IndustryHomeContract;
import com.lanbera.union.ui.activity.IndustrySearchActivity;
import com.lanbera.union.ui.activity.UnionMessageActivity;
import com.lanbera.union.ui.activity.my.MyActivity;
import com.lanbera.union.ui.adapter.home.PagerAdapter;
import com.lanbera.union.utils.ModelFragmentHelp;
import com.lanbera.union.widgets.MyCenterPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 产业
 */
@Route(path = "/union/IndustryHomeFragment")
public class IndustryHomeFragment extends BaseTopFragment<CommonContract.View, IndustryHomeContract.Presenter>
        implements IndustryHomeContract.View {
    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.commonBar)
    CommonTitleBar commonBar;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R2.id.tv_Message)
    TextView tvMessage;
    @BindView(R2.id.lin_Industry)
    LinearLayout linIndustry;
    @BindView(R2.id.lin_Layout)
    LinearLayout linLayout;
    /**
     * Always passed as the first argument of getIndustryHomeData, on the first load and on every
     * refresh.
     */
    private String industryType = "home";
    private ImageView loginSuccessImage;
    private TextView notLoggedInText;
    /**
     * Stays null until the first layout succeeds; after that it gives the selected tab and the
     * current flow, so a refresh keeps the same page.
     */
    private ModelFragmentHelp modelHelper;
    //返回标头内容
    public HeadLayoutAdapter<List<HomeHeadEntity>> headAdapter;
    /**
     * Holds only the "view" entries of the last response, in the order received;
     * buildHeaderAdapter refills it, and it supplies both the page list and the tab titles.
     */
    List<IndustryHomeBean.InfoFlowBean> infoFlowList = new ArrayList<>();
    /**
     * Non-null after the popup is first created, which keeps the delayed task from stacking a
     * second popup on the same fragment.
     */
    private MyCenterPopupView centerPopup;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Posted on the tab layout so the status bar mode is set after the current UI pass, not
        // during initView.
        tabLayout.post(() -> StatusBarUtils.setLightMode(this.requireActivity().getWindow()));
        //监听滑动
        initAppBarListener();
        initTitleBar();
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Requests data only while the layout is in the refreshing state.
            if (refreshLayout.isRefreshing()) {
                IndustryHomeBean.InfoFlowBean flowBean = modelHelper != null ? modelHelper.getCurrentInfoFlow() : null;
                // An empty sn is sent when no helper exists yet or it has no current flow, the
                // same value the first load in initData uses.
                String sn = flowBean != null ? flowBean.getSn() : "";
                getPresenter().getIndustryHomeData(industryType, sn);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.industry_home_fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Asks for two privacy records by fixed id before loading the home data.
        getPresenter().getUserPrivacy("5efb08d9809844548dbd93106ce8aa05");
        getPresenter().getUserPrivacy("cbd82263410c4ebaa20022679469887d");
        getPresenter().getIndustryHomeData(industryType, "");
        // Shows the agreement popup or goes straight to the permission request; see
        // showCenterPopupIfNeeded.
        showCenterPopupIfNeeded();
    }

    @Override
    public void finishRefresh() {
        // Ends the refresh animation at once, marked successful, without setting the no-more-data
        // state.
        refreshLayout.finishRefresh(0, true, Boolean.FALSE);
    }

    @Override
    public void getTheMessageSuccessfully(int count) {
        // A count of 0 hides the badge; a count of 5 shows it with the text "5".
        if (count == 0) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(String.valueOf(count));
        }
    }

    @Override
    public void initIndustryLayout(IndustryHomeBean industryHomeBean) {
        try {
            finishRefresh();
            // Reuses the tab chosen under the previous helper so a refresh stays on it; the first
            // load starts at 0.
            int selectedPosition = modelHelper != null ? modelHelper.getSelectedPosition() : 0;
            // On an empty or too short response the current screen stays as it is; the refresh has
            // already been ended above.
            if (industryHomeBean == null
                    || EmptyUtil.isEmpty(industryHomeBean.getInfoFlow())
                    || industryHomeBean.getInfoFlow().size() <= selectedPosition) {
                return;
            }

            appBarLayout.setVisibility(View.VISIBLE);
            buildHeaderAdapter(industryHomeBean);
            List<HomeContent> contentList = new ArrayList<>();
            // When the response has no "view" entries, the header is rebuilt but the pager keeps
            // its old pages.
            if (EmptyUtil.isEmpty(infoFlowList)) {
                return;
            }
            // infoFlowList can be shorter than the full flow list; e.g. three flows with one
            // "view" entry and selected tab 2 falls back to tab 0.
            if (infoFlowList.size() <= selectedPosition) {
                selectedPosition = 0;
            }
            // Only the selected flow's preloaded page of content is handed on; if it has none, an
            // empty list is passed.
            if (infoFlowList.get(selectedPosition) != null &&
                    infoFlowList.get(selectedPosition).getInstancePage() != null) {
                contentList = infoFlowList.get(selectedPosition).getInstancePage().getContent();
            }
            // A new helper is made on every successful load, bound to the same views and the
            // freshly filled list.
            modelHelper = new ModelFragmentHelp(appBarLayout, tabLayout, linIndustry, infoFlowList);
            List<ModelFragment> createdFragments = modelHelper.createFragments(contentList, selectedPosition);
            viewPager.removeAllViews();
            // The adapter pairs each entry of infoFlowList with its created fragment, so the two
            // lists must line up by index.
            PagerAdapter pagerAdapter = new PagerAdapter(getFragmentManager2(), infoFlowList, createdFragments);
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the title bar and badge reflect a login or read
        // messages that happened in another activity.
        updateLoginViews();
        getPresenter().getNewsNumber();
    }

    private void initTitleBar() {
        EditText centerSearchEditText = commonBar.getCenterSearchEditText();
        centerSearchEditText.setHint(getString(R.string.titlebar_keyword_search_hint));
        // The search box only opens IndustrySearchActivity on click.
        centerSearchEditText.setOnClickListener(v -> ActivityUtils.startActivity(IndustrySearchActivity.class));
        loginSuccessImage = commonBar.findViewById(R.id.img_LoginSuccess);
        notLoggedInText = commonBar.findViewById(R.id.tv_NotLoggedIn);
        // Must come after both views are looked up, since it changes their visibility.
        updateLoginViews();
        loginSuccessImage.setOnClickListener(view -> onLoginClick());
        notLoggedInText.setOnClickListener(view -> onLoginClick());
        // Logged in opens the message screen; otherwise the same login branch as onLoginClick
        // runs.
        commonBar.getRightImageButton().setOnClickListener(v -> {
            if (UserLoginConfig.getInstance().isLogin()) {
                ActivityUtils.startActivity(UnionMessageActivity.class);
                return;
            }
            // Without a SIM card the phone login route is opened; with one, the presenter's
            // shanYanLogin is called with "CommonTopActivity", the state string the WeChat
            // subscriber also checks.
            if (!PhoneUtils.hasSimCard(getActivity2())) {
                ARouter.getInstance().build("/login/PhoneLoginTopActivity").navigation();
            } else {
                getPresenter().shanYanLogin("CommonTopActivity");
            }
        });
    }

    /**
     * 标题栏对于用户是否登录
     */
    private void updateLoginViews() {
        if (UserLoginConfig.getInstance().isLogin()) {
            notLoggedInText.setVisibility(View.GONE);
            loginSuccessImage.setVisibility(View.VISIBLE);
        } else {
            loginSuccessImage.setVisibility(View.GONE);
            notLoggedInText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Logged-in users go to MyActivity; others are sent to login exactly as with the message
     * button.
     */
    private void onLoginClick() {
        if (UserLoginConfig.getInstance().isLogin()) {
            startActivity(new Intent(getActivity2(), MyActivity.class));
            return;
        }
        if (!PhoneUtils.hasSimCard(getActivity2())) {
            ARouter.getInstance().build("/login/PhoneLoginTopActivity").navigation();
        } else {
            getPresenter().shanYanLogin("CommonTopActivity");
        }
    }

    /**
     * 设置滑动监听，可对滑动设置
     */
    private void initAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int vertical = verticalOffset;
                // An offset of 0 means the app bar is fully expanded; the current style is left
                // unchanged.
                if (vertical == 0) {
                    return;
                }
                // The threshold is the header list's height; e.g. with a height of 600, an offset
                // of -650 switches to the white bar and -300 switches back.
                int measuredHeight = recyclerView.getHeight();
                int measuredHeightAbs = Math.abs(vertical);
                if (measuredHeightAbs >= measuredHeight) {
                    if (!darkTitleBar) {
                        toggleTitleBarStyle();
                    }
                }
                if (measuredHeightAbs <= measuredHeight) {
                    if (darkTitleBar) {
                        toggleTitleBarStyle();
                    }
                }
            }
        });
    }

    /**
     * Records which style is applied, so the listener only toggles when the scroll crosses the
     * threshold.
     */
    private boolean darkTitleBar = false;

    private void showCenterPopupIfNeeded() {
        // If isShowUserAgreement is true, the popup is skipped and the permission is requested at
        // once; otherwise the permission is requested only after the popup is dismissed.
        if (UserLoginConfig.getInstance().isShowUserAgreement()) {
            requestPhonePermission();
            return;
        }
        if (refreshLayout != null) {
            // Waits 500 ms before showing the popup; back press and outside touches cannot close
            // it, so only the popup's own actions dismiss it.
            refreshLayout.postDelayed(() -> {
                if (centerPopup == null) {
                    centerPopup = new MyCenterPopupView(getActivity2());
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    requestPhonePermission();
                                }
                            })
                            .asCustom(centerPopup).show();
                }
            }, 500);
        }
    }

    private void toggleTitleBarStyle() {
        // Applies a matching set: a white bar with dark text and icons when scrolled past the
        // header, and a transparent bar with white text and icons otherwise.
        if (!darkTitleBar) {
            darkTitleBar = true;
            StatusBarUtils.setDarkMode(this.requireActivity().getWindow());
            tvMessage.setTextColor(ColorUtils.getColor(R.color.white));
            tvMessage.setBackground(ResourceUtils.getDrawable(R.drawable.message_number_red_bg));
            commonBar.setBackgroundColor(ColorUtils.getColor(R.color.white));
            loginSuccessImage.setImageResource(R.mipmap.my_back_img);
            commonBar.getRightImageButton().setImageResource(R.mipmap.union_message_back);
            notLoggedInText.setTextColor(ColorUtils.getColor(R.color.black));
        } else {
            darkTitleBar = false;
            StatusBarUtils.setLightMode(this.requireActivity().getWindow());
            notLoggedInText.setTextColor(ColorUtils.getColor(R.color.white));
            tvMessage.setTextColor(ColorUtils.getColor(R.color.red));
            tvMessage.setBackground(ResourceUtils.getDrawable(R.drawable.message_number_white_bg));
            loginSuccessImage.setImageResource(R.mipmap.my_white_img);
            commonBar.getRightImageButton().setImageResource(R.mipmap.union_message_white);
            commonBar.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        }
    }


    /**
     * 监听微信登录返回的回调
     */
    @Subscribe(tags = {@Tag("weChat_login")}, thread = EventThread.IO)
    public void onWeChatLogInResult(BaseResp resp) {
        // Runs on an IO thread and only handles SendAuth responses whose state is
        // "CommonTopActivity"; the auth code is passed to the presenter.
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp sendAuth = (SendAuth.Resp) resp;
            if (sendAuth.state.equals("CommonTopActivity")) {
                KLog.e("---onWeChatLogInResult>>>>");
                String code = ((SendAuth.Resp) resp).code;
                getPresenter().getWeChatRelatedInformation(code);
            }
        }
    }

    /**
     * Returns at once if already granted; both callbacks are empty, so the result is not acted on
     * here.
     */
    public void requestPhonePermission() {
        String permission = Manifest.permission.READ_PHONE_STATE;
        if (PermissionUtils.isGranted(permission)) {
            return;
        }
        PermissionUtils.permission(permission).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied() {
            }
        }).request();
    }

    @NonNull
    @Override
    public IndustryHomeContract.Presenter createPresenter() {
        return new IndustryHomeContract.Presenter(this);
    }

    private void buildHeaderAdapter(IndustryHomeBean industryHomeBean) {
        if (industryHomeBean == null) {
            return;
        }
        //公告
        List<BannerBean> bannerList = industryHomeBean.getBanner();
        // The notice list comes from inside the notice object, not from the top level of the
        // response.
        List<HomeMessage> noticeList = industryHomeBean.getNotice().getContent();
        //底部分类
        List<IndustryHomeBean.InfoFlowBean> industryHomeList = industryHomeBean.getInfoFlow();
        List<IndustryHomeBean.InfoFlowBean> infoFlowBeanList = new ArrayList<>();
        // The field is cleared and then refilled here, before initIndustryLayout reads it.
        if (infoFlowList != null)
            infoFlowList.clear();
        if (EmptyUtil.isNotEmpty(industryHomeList)) {
            for (IndustryHomeBean.InfoFlowBean infoFlowBean : industryHomeList) {
                // "button" entries become the header's bottom section, "view" entries become
                // pages, and any other category is dropped.
                if ("button".equals(infoFlowBean.getCategoryType())) {
                    infoFlowBeanList.add(infoFlowBean);
                } else if ("view".equals(infoFlowBean.getCategoryType())) {
                    infoFlowList.add(infoFlowBean);
                }
            }
        }
        //开启适配器布局
        List infoFlowList = new ArrayList<>();
        //标题页面轮播图
        if (EmptyUtil.isNotEmpty(bannerList)) {
            HomeHeadEntity headEntity = new HomeHeadEntity();
            headEntity.setType("layout_commodity_1");
            headEntity.setBanner(bannerList);
            infoFlowList.add(headEntity);
        }
        //标题页面公告新闻
        if (EmptyUtil.isNotEmpty(noticeList)) {
            HomeHeadEntity homeHeadEntity = new HomeHeadEntity();
            homeHeadEntity.setType("layout_commodity_2");
            homeHeadEntity.setContent(noticeList);
            infoFlowList.add(homeHeadEntity);
        }
        //标题页面搜搜
        List<SocietySearchBean> societySearchList = new ArrayList<>();
        // The first search entry is always the fixed directory label; the server's search bean is
        // added second only if present, e.g. none gives one entry.
        SocietySearchBean bean = new SocietySearchBean();
        bean.setName(ResourceUtil.getString2(R.string.union_directory_of_industrial_associations));
        societySearchList.add(bean);
        if (industryHomeBean.getSearchBean() != null) {
            societySearchList.add(industryHomeBean.getSearchBean());
        }
        HomeHeadEntity headEntity = new HomeHeadEntity();
        headEntity.setType("layout_commodity_3");
        headEntity.setSocietySearchBeans(societySearchList);
        infoFlowList.add(headEntity);
        //标题页面底部显示
        if (EmptyUtil.isNotEmpty(infoFlowBeanList)) {
            HomeHeadEntity headEntityTwo = new HomeHeadEntity();
            headEntityTwo.setType("layout_commodity_4");
            headEntityTwo.setInfoFlowBeans(infoFlowBeanList);
            infoFlowList.add(headEntityTwo);
        }
        // A new adapter and layout manager are set on every load, so the header always shows the
        // latest response.
        headAdapter = new HeadLayoutAdapter<>(infoFlowList, getContext());
        LinearLayoutManager layoutVertical = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutVertical);
        recyclerView.setAdapter(headAdapter);
        linLayout.setVisibility(View.VISIBLE);
    }
}
