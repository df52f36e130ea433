/*
 * Shows one event's detail screen. On start it asks the presenter for the event by the routed
 * action value, and the showEventDetail callback fills the banner, tags, times, society header,
 * sessions, rich-text content, price and sign-up button. The click handlers share eventDetail, the
 * chosen session and the wish state, and each does nothing while eventDetail is null (collect
 * checks login first). Sign-up, collecting and picking a session all require login, otherwise
 * starting one-key login through the presenter or opening the phone login page. Wish results come
 * back through updateWishStatus, login and wish changes travel over EventBus, and WeChat auth
 * replies arrive over RxBus.
 */
package com.lanbera.union.ui.activity.event;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kingja.loadsir.callback.Callback;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.common.entity.union.event.EventDetailBean;
import com.lanbera.common.entity.union.event.PlacesBean;
import com.lanbera.common.entity.union.society.SocietyInfoBean;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.KMTimeUtils;
import com.lanbera.common.utils.PhoneUtils;
import com.lanbera.common.utils.ResourceUtil;
import com.lanbera.common.utils.event.EventBusHelper;
import com.lanbera.common.utils.event.KMEvent;
import com.lanbera.common.utils.loadsir.LoadSirUtil;
import com.lanbera.common.utils.route.ActionTypeInfo;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.common.widgets.CommonInfo1View;
import com.lanbera.union.R;
import com.lanbera.union.contract.event.EventDetailContract;
import com.lanbera.union.ui.activity.base.ParticularsBaseActivity;
import com.lanbera.union.ui.dialog.event.SessionInfoPop;
import com.lanbera.union.utils.CMForwardHelp;
import com.lanbera.union.utils.ShareUtils;
import com.lanbera.union.widgets.EventSessionInfoView;
import com.lanbera.union.widgets.UnionHeadInfoView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import com.zzhoujay.richtext.RichText;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 活动详情
 */
@Route(path = "/union/EventDetailActivity")
public class EventDetailActivity extends ParticularsBaseActivity<CommonContract.View, EventDetailContract.Presenter> implements
        EventDetailContract.View {

    @BindView(2131427841)
    SmartRefreshLayout refreshLayout;
    @BindView(2131427432)
    Banner banner;

    @BindView(2131427493)
    CommonTitleBar commonBar;
    @BindView(2131427486)
    UnionHeadInfoView clUnionInfo;
    @BindView(2131428016)
    TextView textSelectTitle;
    @BindView(2131427547)
    EventSessionInfoView esEventSelect;
    @BindView(2131427852)
    RelativeLayout rlEventDetailSelect;
    @BindView(2131427453)
    AppCompatTextView btnLeft;
    @BindView(2131427454)
    Button btnRight;
    @BindView(2131427845)
    TextView contentRichText;
    @BindView(2131427700)
    LinearLayout llCollect;
    @BindView(2131427711)
    LinearLayout llMessage;
    @BindView(2131427736)
    LinearLayout llUnion;
    @BindView(2131427631)
    ImageView wishImage;
    @BindView(2131428000)
    TextView wishText;


    @BindView(2131428185)
    CommonInfo1View tvEventStartEnd;
    @BindView(2131428178)
    CommonInfo1View tvEventClose;

    @BindView(2131428177)
    TextView tvEventBrowse;
    @BindView(2131428184)
    TextView tvEventPrice;
    @BindView(2131428187) TextView tvEventTag1;
    @BindView(2131428188) TextView tvEventTag2;
    @BindView(2131428191) TextView tvEventTitle;
    @BindView(2131428183) TextView tvEventPlaces;
    @BindView(2131427793) NestedScrollView nestedScrollView;
    /**
     * Set from the launching intent by the generated ARouter syringe; its action value is the only
     * key passed to getEventDetail, so every load depends on it.
     */
    @Autowired
    ActionTypeInfo actionTypeInfo;
    /**
     * Latest loaded detail, null until the first response and reset to null when a response
     * carries no bean.
     */
    EventDetailBean eventDetail;
    /**
     * Message shown when sign-up is tapped outside the registering state; updateStatusView sets it
     * per status, and statuses it does not set keep the previous text, starting empty.
     */
    private String statusTip = "";
    private PlacesBean mSelectPlaces;
    /**
     * Together with mSelectPlaces, decides whether sign-up goes straight to payment or opens the
     * session picker first.
     */
    private boolean isSelected = false;
    private boolean isWished = false;
    /**
     * Needed to cancel a wish; a wished item with an empty id ignores the collect tap.
     */
    private String wishId;
    /**
     * Source label sent with wish and view-count requests; the only value this class assigns is
     * the "home" default.
     */
    private String sourceType;
    private LoadSirUtil loadSirUtil;
    /**
     * Index of the chosen session, handed to SessionInfoPop so it opens on the previous choice; 0
     * until a session is picked.
     */
    private int selectedIndex;

    /**
     * Switches the title bar at half the banner height: with a 600 px banner, an offset of 300 px
     * or more gives a white bar with dark icons and dark status-bar text, and anything less
     * restores the transparent bar with white icons.
     */
    public void initScrollListener() {
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        //滚动超过Banner一半高度时切换为深色标题栏
                        if (banner.getHeight() / 2 <= scrollY) {
                            // Runs on every scroll change, so the look flips back and forth each
                            // time the offset crosses the threshold; requireNonNull throws if
                            // getActivity2 returns null.
                            StatusBarUtils.setDarkMode(Objects.requireNonNull(getActivity2()).getWindow());
                            commonBar.setBackgroundColor(ColorUtils.getColor(R.color.white));
                            commonBar.getRightImageButton().setImageResource(R.mipmap.union_share_back);
                            commonBar.getLeftImageButton().setImageResource(R.mipmap.b_back_black);
                        }
                        else {
                            StatusBarUtils.setLightMode(Objects.requireNonNull(getActivity2()).getWindow());
                            commonBar.getLeftImageButton().setImageResource(R.mipmap.back_left_w_img);
                            commonBar.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
                            commonBar.getRightImageButton().setImageResource(R.mipmap.union_share_white);
                        }
                    }
                }
        );
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_event_detail;
    }

    @Override
    protected void onDestroy() {
        // Drops the EventBus registration made in onResume and clears the RichText work bound to
        // this activity in showContent.
        super.onDestroy();
        EventBusHelper.unregister(this);
        RichText.clear(this);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered check keeps repeated resumes from registering the same subscriber
        // again; onDestroy is the only place it is undone.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusHelper.register(this);
        }
    }


    @OnClick({2131427852, 2131428326
            , 2131427453, 2131427736
            , 2131427711
            , 2131427700})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; listed ids with no branch below do nothing.
        int id = view.getId();
        if (id == R.id.rl_event_detail_select) {
            showSessionSelectPop();
        }
        else if (id == R.id.tv_union_go || id == R.id.ll_union) {
            if (eventDetail == null || eventDetail.getSociety() == null) {
                return;
            }
            // Opens the society home page keyed by the society's sn.
            CommonRouteUtil.getInstance().navigateWithActionInfo("/union/UnionHomeActivity", eventDetail.getSociety().
                    getSn());
        }
        else if (id == R.id.btn_left) {
            if (eventDetail == null) {
                return;
            }
            // Outside the registering state the tap only shows statusTip, e.g. status "close"
            // shows the closed-registration message.
            if (!("registering".equals(eventDetail.getStateShow()))) {
                showMessage(statusTip);
                return;
            }
            //判断是否登录
            if (!UserLoginConfig.getInstance().isLogin()) {
                // One-key login runs through the presenter when the device supports it, otherwise
                // the phone login page opens; either way the tap ends and must be repeated after
                // login.
                if (!PhoneUtils.canOneKeyLogin(EventDetailActivity.this)) {
                    ARouter.getInstance().build("/login/PhoneLoginTopActivity").navigation();
                }
                else {
                    getPresenter().shanYanLogin("EventDetailActivity");
                }
                return;
            }
            //跳转支付界面
            if (!isSelected || mSelectPlaces == null) {
                // Without a chosen session the picker opens instead, and picking one in
                // selectSession opens payment by itself.
                showSessionSelectPop();
                return;
            }
            // Payment receives the whole detail and the chosen session as serializable extras,
            // plus the query type "activities".
            ARouter.getInstance().build("/union/EventPayActivity")
                    .withSerializable("eventDetailBean", eventDetail)
                    .withSerializable("placesItem", mSelectPlaces)
                    .withString("queryType", "activities").navigation();
        }
        else if (id == R.id.ll_message) {
            // Dials only the first contact; a null, empty or null-first contact list makes the tap
            // do nothing.
            if (eventDetail == null || eventDetail.getContacts() == null || eventDetail.getContacts().isEmpty()
                    || eventDetail.getContacts().get(0) == null) {
                return;
            }
            CMForwardHelp.dialPhone(this, eventDetail.getContacts().get(0).getMobile());
        }
        else if (id == R.id.ll_collect) {
            //判断是否登录
            if (!UserLoginConfig.getInstance().isLogin()) {
                if (!PhoneUtils.canOneKeyLogin(EventDetailActivity.this)) {
                    ARouter.getInstance().build("/login/PhoneLoginTopActivity").navigation();
                }
                else {
                    getPresenter().shanYanLogin("EventDetailActivity");
                }
                return;
            }
            if (eventDetail == null || eventDetail.getBasic() == null) {
                return;
            }
            // Same default as initView, kept in case sourceType is still empty when collecting.
            if (TextUtils.isEmpty(sourceType)) {
                sourceType = "home";
            }
            // Toggles the wish: cancel by stored id when wished, otherwise add by event sn and
            // title; the result returns through updateWishStatus.
            if (isWished) {
                if (!TextUtils.isEmpty(wishId)) {
                    getPresenter().cancelWishItem(wishId);
                }
            }
            else {
                getPresenter().addWishItem(eventDetail.getBasic().getSn(), eventDetail.getBasic().getTitle()
                        , sourceType);
            }
        }
    }
    @Subscribe(
            tags = {@Tag("weChat_login")}
            ,thread = EventThread.IO
    )
    public void onWeChatLogInResult(BaseResp event) {
        // Runs on an RxBus IO thread for tag "weChat_login"; only SendAuth replies whose state
        // string equals "EventDetailActivity" are handled, so replies carrying other states are
        // ignored.
        if (event instanceof SendAuth.Resp) {
            SendAuth.Resp resp02 = (SendAuth.Resp) event;
            String result02 = resp02.state;
            if (result02.equals("EventDetailActivity")) {
                handleWeChatAuth(resp02);
            }
        }
    }
    @Override
    public void showEventDetail(EventDetailBean bean) {
        // Stops the pull-to-refresh spinner first so it ends for both empty and filled responses.
        refreshLayout.finishRefresh(0, true, Boolean.FALSE);
        eventDetail = bean;
        if (bean == null) {
            // A null bean switches to the error page and leaves eventDetail null, so later clicks
            // do nothing.
            loadSirUtil.showCallback(LoadSirUtil.TYPE_ERROR);
            return;
        }
        else {
            loadSirUtil.showCallback(LoadSirUtil.TYPE_SUCCESS);
        }
        // Share poster data falls back to "" and 0 where basic or society info is missing.
        ShareUtils.getInstance(this)
                .setPosterData(eventDetail.getContentImageUrl(),
                        eventDetail.getIndustryItemName(), eventDetail.getBasic() != null ? eventDetail.getBasic().getTitle() : "",
                        eventDetail.getBasic() != null ? eventDetail.getBasic().getStartAt() : 0, eventDetail.getSociety() != null
                        ? eventDetail.getSociety().getName() : "");
        showTags(bean.getTags());
        showBasicInfo(bean.getBasic());
        setupBanner(banner, bean.getContentImageUrlList());
        showSocietyInfo(bean.getSociety());
        // Runs before updateStatusView, so in the registering state the price-based label set
        // there replaces the one selectSession set from a single session's price.
        showPlaces(bean.getPlaces(), bean.getStateShow());
        showContent(bean.getContext());
        updateStatusView(bean.getStateShow());
        // Prefixes the server's display price with the currency string resource.
        tvEventPrice.setText(ResourceUtil.getString2(R.string.money_rmb) + bean.getPriceShow());
        // Wish status and view-count requests need the event's sn and id, so both are skipped when
        // basic info is missing.
        if (eventDetail.getBasic() != null) {
            getPresenter().getWishStatus(eventDetail.getBasic().getSn());
            getPresenter().getActivityCount(eventDetail.getBasic().getId(), sourceType);

        }
    }

    /**
     * 更新登录成功状态信息
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLoginSuccess(KMEvent kmEvent) {
        // Ignores null events; after "EVENT_LOGIN_SUCCESS" it reloads the wish status so the
        // collect icon matches the newly logged-in user.
        if (kmEvent == null) {
            return;
        }
        String kmEventName = kmEvent.getName();
        if ("EVENT_LOGIN_SUCCESS".equals(kmEventName)
                && eventDetail != null && eventDetail.getBasic() != null) {
            getPresenter().getWishStatus(eventDetail.getBasic().getSn());
        }
    }
    @Override
    public void updateWishStatus(boolean isWished, String wishId, boolean refresh) {
        this.isWished = isWished;
        this.wishId = wishId;
        if (isWished) {
            wishImage.setBackgroundResource(R.mipmap.icon_wish_selected);
            wishText.setTextColor(ResourceUtil.getColor2(R.color.common_color_437DFE));
            if (refresh) {
                showMessage("收藏成功");
            }

        }
        else {
            wishImage.setBackgroundResource(R.mipmap.icon_wish);
            wishText.setTextColor(ResourceUtil.getColor2(R.color.common_color_333333));
            if (refresh) {
                showMessage("收藏取消");
            }

        }
        if (refresh) {
            // Broadcasts "EVENT_WISH_UPDATE" over EventBus with no payload, only after a tap
            // changed the wish.
            EventBusHelper.post(new KMEvent("EVENT_WISH_UPDATE", null));
        }

    }

    private void updateStatusView(String status) {
        // Only the registering state gets the filled blue button; every other status gets the grey
        // outlined look.
        if ("registering".equals(status)) {
            btnLeft.setBackgroundResource(R.drawable.shape_blue_radius_23_bg);
            btnLeft.setTextColor(ColorUtils.getColor(R.color.text_white));
        }
        else {
            btnLeft.setTextColor(ColorUtils.getColor(R.color.common_color_999999));
            btnLeft.setBackgroundResource(R.drawable.shape_white_radius_18_line_999999_bg);
        }
        // Switching on a String requires status to be non-null; unknown statuses keep the current
        // label and statusTip.
        switch (status) {
            // "forbid" and "end" share the same held-successfully text.
            case "forbid":
            case "end":
                btnLeft.setText("已成功举办");
                statusTip = "当前活动已成功举办";
                break;
            case "ing":
                btnLeft.setText("活动进行中");
                statusTip = "当前活动进行中";
                // While the event is running the session row is hidden.
                rlEventDetailSelect.setVisibility(View.GONE);
                break;
            case "close":
                btnLeft.setText("截止报名");
                statusTip = "当前活动已截止报名";
                break;
            case "registering":
                // The free label is chosen only when priceShow equals the exact free marker text;
                // any other price text gets the regular sign-up label.
                if ("免费".equals(eventDetail.getPriceShow())) {
                    btnLeft.setText("免费报名");
                }
                else {
                    btnLeft.setText("立即报名");
                }
                break;
            case "live":
                btnLeft.setText("活动进行中");
                statusTip = "当前活动进行中";
                break;
            default:
                break;
        }

    }

    @NonNull
    @Override
    public EventDetailContract.Presenter createPresenter() {
        return new EventDetailContract.Presenter(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Defaults sourceType before any request uses it.
        if (TextUtils.isEmpty(sourceType)) {
            sourceType = "home";
        }
        setupBackButton(commonBar);
        applyLightModeLater(commonBar);
        setupRefreshListener(refreshLayout);
        textSelectTitle.setText("选择场次");

        // The title bar's right button starts sharing through a separate click listener class.
        commonBar.getRightImageButton().setOnClickListener(new EventDetailShareClickListener(this));
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads without the loading page because the spinner already
                // shows progress.
                requestEventDetail(true);
            }
        });
        initScrollListener();
        // Created here because initData's first request calls showCallback on it, so initView must
        // run before initData.
        loadSirUtil = new LoadSirUtil();
        // Wraps refreshLayout with a no-content page whose reload action requests the detail
        // again.
        loadSirUtil
                .registerWithImageMessageType(refreshLayout, R.mipmap.model_no_data,
                        R.string.common_no_content_yet,
                        1, (Callback.OnReloadListener) v -> {
                            requestEventDetail(true);
                        });

    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // First load, shown with the full loading page.
        requestEventDetail(false);
    }

    /**
     * @param refresh 是否刷新
     */
    private void requestEventDetail(boolean refresh) {
        if (!refresh) {
            // Only non-refresh loads show the loading page; refreshes keep the current content
            // under the spinner.
            loadSirUtil.showCallback(LoadSirUtil.TYPE_LOADING);
        }
        // actionTypeInfo must be non-null here; the result arrives later in showEventDetail.
        getPresenter().getEventDetail(actionTypeInfo.getActionValue());

    }

    protected void handleWeChatAuth(SendAuth.Resp resp) {
        // A null reply is ignored; otherwise the auth code goes to the presenter to fetch the
        // linked account data.
        if (resp != null) {
            String code = resp.code;
            getPresenter().getWeChatRelatedInformation(code);
        }
    }
    /**
     * Records the picked session, switches the session row from the place list to the session
     * view, sets the button label from the session price and then opens payment at once.
     */
    private void selectSession(PlacesBean placesBean, int selectIndex) {
        //判断是否登录
        if (!UserLoginConfig.getInstance().isLogin()) {
            if (!PhoneUtils.canOneKeyLogin(EventDetailActivity.this)) {
                ARouter.getInstance().build("/login/PhoneLoginTopActivity").navigation();
            }
            else {
                getPresenter().shanYanLogin("EventDetailActivity");
            }
            // Not logged in: nothing is recorded, so isSelected and mSelectPlaces keep their
            // previous values.
            return;
        }
        isSelected = true;
        mSelectPlaces = placesBean;
        selectedIndex = selectIndex;
        tvEventPlaces.setVisibility(View.GONE);
        esEventSelect.setVisibility(View.VISIBLE);
        esEventSelect.setPlacesInfo(mSelectPlaces);
        textSelectTitle.setText("已选场次");
        esEventSelect.setSessionInfoType(false);
        // Exact float comparison, so only a price of exactly 0 gets the free label; e.g. 0.01 gets
        // the regular sign-up label.
        if (placesBean.getPrice() == 0.0F) {
            btnLeft.setText("免费报名");
        }
        else {
            btnLeft.setText("立即报名");
        }
        //选择后跳转支付界面
        ARouter.getInstance().build("/union/EventPayActivity")
                .withSerializable("eventDetailBean", eventDetail)
                .withSerializable("placesItem", mSelectPlaces)
                .withString("queryType", "activities").navigation();
    }
    private void showSessionSelectPop() {
        if (eventDetail == null) {
            return;
        }
        // The picker opens on the last selected index and reports a pick through selectSession.
        SessionInfoPop sessionInfoPop = new SessionInfoPop(this, eventDetail,
                selectedIndex, (placesBean, selectIndex) -> {
            selectSession(placesBean, selectIndex);
        });
        // The popup closes only through its own controls because outside touches are disabled.
        new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
            }
            @Override
            public void onShow(BasePopupView popupView) {
                super.onShow(popupView);
            }
        }).dismissOnTouchOutside(false).asCustom(sessionInfoPop).show();
    }

    /**
     * Shows up to two tags: ["a","b","c"] displays "a" and "b"; a null or empty list returns early
     * and leaves both views as they were.
     */
    private void showTags(List<String> tags) {
        if (EmptyUtil.isEmpty(tags)) {
            return;
        }
        if (tags.size() == 1) {
            tvEventTag1.setVisibility(View.VISIBLE);
            tvEventTag2.setVisibility(View.GONE);
            tvEventTag1.setText(tags.get(0));
        }
        else if (tags.size() >= 2) {
            tvEventTag1.setVisibility(View.VISIBLE);
            tvEventTag2.setVisibility(View.VISIBLE);
            tvEventTag1.setText(tags.get(0));
            tvEventTag2.setText(tags.get(1));
        }
        else if (tags.size() == 0) {
            tvEventTag1.setVisibility(View.GONE);
            tvEventTag2.setVisibility(View.GONE);
        }

    }
    private void showBasicInfo(EventDetailBean.BasicBean basicBean) {
        if (basicBean != null) {
            // Views count is shown with a fixed "people viewed" suffix.
            tvEventBrowse.setText(basicBean.getBrowseCount() + "人看过");
            tvEventTitle.setText(basicBean.getTitle());
            String startDate =
                    KMTimeUtils.formatDate(basicBean.getStartAt(), "yyyy/MM/dd HH:mm");
            String endDate = KMTimeUtils
                    .formatDate(basicBean.getEndAt(), "yyyy/MM/dd HH:mm");
            // Start and end render as "yyyy/MM/dd HH:mm ~ yyyy/MM/dd HH:mm"; the close time uses
            // the same pattern; a null basic bean leaves these views untouched.
            tvEventStartEnd.setRightText(startDate + " ~ " + endDate);
            tvEventClose.setRightText(KMTimeUtils
                    .formatDate(basicBean.getCloseAt(), "yyyy/MM/dd HH:mm"));
        }
    }
    private void showSocietyInfo(SocietyInfoBean societyInfoBean) {
        if (societyInfoBean != null) {
            // A null society leaves the header as it was.
            clUnionInfo.setSocietyHeadInfo(societyInfoBean);
        }
    }
    /**
     * With several sessions their names are joined with "/", e.g. A, B, C gives "A/B/C"; the
     * session row is visible only while registering.
     */
    private void showPlaces(List<PlacesBean> places, String status) {
        if (places == null || places.size() <= 0) {
            return;
        }
        StringBuilder placeBuilder = new StringBuilder();
        if (places.size() <= 1) {
            // A single session is selected immediately, which (when logged in) also opens payment;
            // the name text then stays empty.
            selectSession(places.get(0), 0);
        }
        else {
            for (int i = 0; i < places.size(); i++) {
                if (i == places.size() - 1) {
                    placeBuilder.append(places.get(i).getName());
                }
                else {
                    placeBuilder.append(places.get(i).getName()).append("/");
                }
            }
        }
        tvEventPlaces.setText(placeBuilder.toString());
        if ("registering".equals(status)) {
            rlEventDetailSelect.setVisibility(View.VISIBLE);
        }
        else {
            rlEventDetailSelect.setVisibility(View.GONE);
        }


    }
    private void showContent(EventDetailBean.ContextBean contextBean) {
        // Renders the content as HTML into the TextView only when it is non-empty; bind(this) ties
        // the rendering to this activity so onDestroy can clear it.
        if (contextBean != null && !TextUtils.isEmpty(contextBean.getContent())) {
            RichText.fromHtml(contextBean.getContent())
                    .bind(this)
                    .showBorder(false)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .into(contentRichText);
        }
    }
}
