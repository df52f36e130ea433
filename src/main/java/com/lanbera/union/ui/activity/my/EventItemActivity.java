/*
 * Shows the detail screen for one activity order and lets the user open its member list or invite
 * a member. initView settles the order number, and initData shows a loading indicator and asks the
 * presenter for the activity detail, which comes back through showContent or showError.
 * showContent stores the detail in activityDetail, hands poster fields to the ShareUtils singleton
 * and then renders the header, the applicant, the session places and the payment rows. The invite
 * button sends the chosen member to the presenter. showInviteOrganization then either shares a
 * link to WeChat, using a cover fetched on an IO thread, or opens a poster popup that reads the
 * poster fields stored earlier.
 */
package com.lanbera.union.ui.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanbera.appbase.image.ImageHelper;
import com.lanbera.appbase.image.ImageRequestListener;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.activity.ActitivityShareBean;
import com.lanbera.common.entity.union.activity.ActivityDetailBean;
import com.lanbera.common.entity.union.event.OrderBean;
import com.lanbera.common.utils.KMTimeUtils;
import com.lanbera.common.utils.ResourceUtil;
import com.lanbera.common.utils.RxSchedulerHelper;
import com.lanbera.common.widgets.CommonInfo1View;
import com.lanbera.common.widgets.RoundBackgroundColorSpan;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;
import com.lanbera.union.contract.my.UnionEventListContract;
import com.lanbera.union.ui.dialog.event.MapPop;
import com.lanbera.union.ui.dialog.my.PosterPop;
import com.lanbera.union.ui.dialog.my.ShareCustomerPop;
import com.lanbera.union.utils.ShareUtils;
import com.lanbera.wechat.manage.WeChatHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import javax.annotation.Nullable;

/**
 * @function: 活动查看
 */
@Route(path = "/union/EventItemActivity")
public class EventItemActivity extends BaseTopActivity<UnionEventListContract.View, UnionEventListContract
    .Presenter> implements UnionEventListContract.View {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    /**
     * Injected from the "orderBean" extra; when it is present, its order number overrides the
     * "orderNo" extra in initView.
     */
    @Autowired
    OrderBean     orderBean;
    @BindView(R.id.iv_event_head_info_img)
    KmImageUrlView     imageView;
    @BindView(R.id.tv_event_head_info_title)
    TextView           tvActivityName;
    @BindView(R.id.tv_event_head_info_price)
    TextView           tvActivityPrice;
    @BindView(R.id.tv_city_address)
    TextView           tvCityAddress;
    @BindView(R.id.rl_place)
    LinearLayout       llPlaceContainer;
    @BindView(R.id.tv_union_apply_info)
    TextView           textApplyHead;
    @BindView(R.id.tv_union_apply_store)
    TextView           textApplyStore;
    @BindView(R.id.text_phone)
    TextView           textPhone;
    @BindView(R.id.text_creator)
    TextView           textCreatorName;
    @BindView(R.id.text_quantity)
    TextView           tvQuantity;
    @BindView(R.id.tv_union_pay_money)
    CommonInfo1View    tvTotalPrice;
    @BindView(R.id.tv_union_member_count)
    TextView           textMemberCount;
    @BindView(R.id.tv_union_member_invite)
    TextView           tvUnionMemberInvite;
    @BindView(R.id.ll_union_member_go)
    LinearLayout       llUnionMemberGo;
    /**
     * Shows the payment order number, and its copy action is bound in renderActivityDetail.
     */
    @BindView(R.id.tv_union_pay_number)
    CommonInfo1View    tvOrderId;
    @BindView(R.id.tv_union_pay_time)
    CommonInfo1View    tvOderTime;
    /**
     * Visible only while the detail's stateShow is "ing"; it is hidden for every other state.
     */
    @BindView(R.id.activity_state)
    LinearLayout       llActivityState;
    @BindView(R.id.tv_sponsor_name)
    TextView           tvSponsorName;
    @BindView(R.id.society_image_view)
    KmImageUrlView     ivponsorView;
    /**
     * Set only for the three known pay types, so any other pay type leaves the row's previous text
     * unchanged.
     */
    @BindView(R.id.tv_union_pay_way)
    CommonInfo1View    tvPayStatus;

    /**
     * Null until showContent runs. The click handlers check for null before reading it.
     */
    ActivityDetailBean activityDetail;

    /**
     * Order number used by the detail request, the invite request and the member page; it is null
     * if neither the extra nor orderBean supplies one.
     */
    private String orderNo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_event_item;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles both member buttons: opening the member list page and inviting a new member.
     */
    @OnClick({R.id.ll_union_member_go, R.id.tv_union_member_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_union_member_go:
                // Opens the member page with request code 1000, passing the order number and the
                // detail serialized to JSON.
                Intent intent = new Intent(this, ApplyMemberActivity.class);
                intent.putExtra("orderId", orderNo);
                intent.putExtra("detailBean", GsonUtils.toJson(activityDetail));
                startActivityForResult(intent, 1000);
                break;
            case R.id.tv_union_member_invite:
                // Inviting is refused once stateShow is "end". With no detail loaded, both checks
                // are skipped and the share sheet still opens.
                if (activityDetail != null && "end".equals(activityDetail.getStateShow())) {
                    showMessage(ResourceUtil.getString2(R.string.activity_finish));
                    return;
                }
                // Blocks the invite when every ticket is used, e.g. 5 used of 5 gives 5 >= 5 and
                // the full message shows, while 4 of 5 goes on to the share sheet.
                if (activityDetail != null && activityDetail.getInstance() != null
                    && activityDetail.getInstance().getTicketsUsed() >= activityDetail.getInstance()
                    .getTicketsCount()) {
                    showMessage(ResourceUtil.getString2(R.string.activity_member_full));
                    return;
                }
                ShareUtils.showCustomerShare(EventItemActivity.this, new ShareCustomerPop(EventItemActivity.this)
                    , new ShareCustomerPop.ShareItemClick() {
                        @Override
                        public void onItemClick(View view, String memberId) {
                            // The loading shown here is closed when the presenter's result reaches
                            // showInviteOrganization.
                            showLoading();
                            presenter.inviteActivityMember(orderNo, memberId);
                        }
                    });
                break;
            default:
        }
    }

    @Override
    public void showInviteOrganization(final ActitivityShareBean shareBean) {
        closeLoading();
        if (shareBean != null) {
            if (shareBean.getType().equals("wechat")) {
                // The cover bitmap is fetched off the main thread. Without a loaded detail there
                // is no cover URL, so the default logo is shared instead.
                RxSchedulerHelper.runOnIo(new Runnable() {
                    @Override
                    public void run() {
                        if (activityDetail == null) {
                            shareToWeChat(shareBean, null);
                            return;
                        }
                        ImageHelper.fetchBitmap(EventItemActivity.this, activityDetail.getFinalImageUrl(), new
                            ImageRequestListener<Bitmap>() {
                                @Override
                                public void onImageRequestFinish(Bitmap bitmap) {
                                    // A null bitmap here still shares, because shareToWeChat
                                    // substitutes the default logo.
                                    shareToWeChat(shareBean, bitmap);
                                }
                            });
                    }
                });

            } else {
                // Shown centered and without animation; its share link comes from shareBean.
                PosterPop pop = new PosterPop(this);
                pop.setShareBean(shareBean);
                // Poster data is read from ShareUtils, which showContent fills, so this
                // relies on the detail having loaded first.
                pop.setPosterShareBean(ShareUtils.getInstance(EventItemActivity.this).getPosterBean());
                new XPopup.Builder(this)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .isCenterHorizontal(true)
                    .asCustom(pop)
                    .show();
            }

        }

    }

    /**
     * 展示地图
     */
    final void showMapPop() {
        // Opens the map popup, which tapping outside does not dismiss.
        MapPop pop = new MapPop(this);
        new XPopup.Builder(this)
            .setPopupCallback(new SimpleCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    super.onShow(popupView);
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    super.onDismiss(popupView);
                }
            })
            .dismissOnTouchOutside(false)
            .asCustom(pop)
            .show();

    }


    /**
     * No empty state is drawn; the screen keeps whatever it already shows.
     */
    @Override
    public void showEmpty(boolean isRefresh) {

    }

    @Override
    public void initData(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // The indicator is closed by showContent or showError.
        showLoading();
        loadData(true);
    }

    @NonNull
    @Override
    public UnionEventListContract.Presenter createPresenter() {
        return new UnionEventListContract.Presenter(this);
    }

    @Override
    public void initView(@androidx.annotation.Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
        // The "orderNo" extra is only the fallback. The injected orderBean, when present, runs
        // second and overwrites it, so these two steps must stay in this order.
        if (getIntent() != null) {
            orderNo = getIntent().getStringExtra("orderNo");
        }
        if (orderBean != null) {
            orderNo = orderBean.getOrderNo();
        }

        // Tapping the sponsor name opens the society home page (see EventItemSponsorClickListener).
        tvSponsorName.setOnClickListener(new EventItemSponsorClickListener(this));
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Requests the detail for the current orderNo, which initView must already have set.
        presenter.getActivityDetail(orderNo);
    }

    @Override
    public void showContent(boolean isRefresh, ActivityDetailBean bean) {
        // Expects a non-null bean with a non-null def, because both are read here before
        // renderActivityDetail's own null check runs.
        closeLoading();
        activityDetail = bean;
        // Poster fields are stored for the poster popup used later by showInviteOrganization; a
        // missing industry or society becomes an empty string.
        ShareUtils.getInstance(EventItemActivity.this).setPosterData(bean.getFinalImageUrl(), bean.getIndustry() != null
            ? bean.getIndustry().getName() : "", bean.getDef().getTitle(), bean.getDef().getStartAt(),
            bean.getSociety() != null ? bean.getSociety().getName() : "");
        renderActivityDetail(bean);
    }

    /**
     * Fills the views from the detail. Each section runs only if its part of the bean exists, so
     * absent parts leave their views untouched.
     */
    private void renderActivityDetail(ActivityDetailBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getSociety() != null) {
            tvSponsorName.setText(bean.getSociety().getName());
            ivponsorView.setImageUrl(bean.getSociety().getImageUrl());
        }
        // With an industry name, it is drawn as a rounded orange badge in front of the title, e.g.
        // "Food" and "Fair" give "Food Fair" with the span over characters 0 to 4. An empty name
        // shows the title alone, and with no industry object the title view is left as it is.
        if (bean.getIndustry() != null) {
            String indusName = bean.getIndustry().getName();
            SpannableString sb2;
            if (!TextUtils.isEmpty(indusName)) {
                sb2 = new SpannableString(indusName + " " + bean.getDef().getTitle());
                RoundBackgroundColorSpan span2 = new RoundBackgroundColorSpan(10, 12, 10, Color.WHITE, Color
                    .parseColor("#FF5825"));
                sb2.setSpan(span2, 0, indusName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                sb2 = new SpannableString(bean.getDef().getTitle());
            }
            tvActivityName.setText(sb2);
        }

        imageView.setImageUrlWithRound(bean.getFinalImageUrl());

        if (bean.getInstance() != null) {
            // For a "company" body the body name line shows only when the name is non-empty; every
            // other body type hides that line.
            if ("company".equals(bean.getInstance().getBodyType())) {
                textApplyHead.setText(ResourceUtil.getString2(R.string.text_part_company));
                if (TextUtils.isEmpty(bean.getInstance().getBodyName())) {
                    textApplyStore.setVisibility(View.GONE);
                } else {
                    textApplyStore.setVisibility(View.VISIBLE);
                    textApplyStore.setText(bean.getInstance().getBodyName());
                }
            } else {
                textApplyHead.setText(ResourceUtil.getString2(R.string.text_part_personl));
                textApplyStore.setVisibility(View.GONE);
            }
            textPhone.setText(StringUtils.getString(R.string.activity_phone, bean.getInstance().getContactPhone()));
            textCreatorName.setText(StringUtils.getString(R.string.activity_application, bean.getInstance().getContactMan()));

            // The ticket count fills the quantity text, and the used count, turned into a string,
            // becomes the member count.
            tvQuantity.setText(StringUtils.getString(R.string.activity_quality, bean.getInstance().getTicketsCount()));
            textMemberCount.setText("" + bean.getInstance().getTicketsUsed());

        }
        if (bean.getPlace() != null) {
            tvCityAddress.setText(bean.getPlace().getName());

        }

        // Reads the activityDetail field rather than the parameter, which works only because
        // showContent assigns the same bean before calling this method.
        String state = activityDetail.getStateShow();
        if ("ing".equals(state)) {
            llActivityState.setVisibility(View.VISIBLE);
        } else {
            llActivityState.setVisibility(View.GONE);
        }
        // The invite button shows only when isCurrApply is true and the state is "registering" or
        // "close".
        if (activityDetail.isCurrApply()) {
            if ("registering".equals(state) || "close".equals(state)) {
                tvUnionMemberInvite.setVisibility(View.VISIBLE);
            } else {
                tvUnionMemberInvite.setVisibility(View.GONE);
            }


        } else {
            tvUnionMemberInvite.setVisibility(View.GONE);

        }
        renderPlaceItems(bean.getPlaceItems());

        if (bean.getPay() != null) {
            // The amount is joined directly to the yuan suffix, e.g. 99 followed by the suffix,
            // with no formatting of decimals.
            tvTotalPrice.setRightText(bean.getPay().getAmount() + ResourceUtil.getString2(R.string.text_yuan));
            tvOderTime.setRightText(KMTimeUtils.formatTimestamp(bean.getPay().getCompleteAt(),
                "yyyy/MM/dd HH:mm:ss"));
            // Maps the pay type code to a display label for WeChat Pay, Alipay and bank payment.
            if ("WeChatPay".equals(bean.getPay().getPayType())) {
                tvPayStatus.setRightText(ResourceUtil.getString2(R.string.text_pay_wx));
            } else if ("AliPay".equals(bean.getPay().getPayType())) {
                tvPayStatus.setRightText(ResourceUtil.getString2(R.string.text_pay_ali));
            } else if ("BankPay".equals(bean.getPay().getPayType())) {
                tvPayStatus.setRightText(ResourceUtil.getString2(R.string.text_pay_bank));
            }
            tvOrderId.setRightText(bean.getPay().getOrderNo());

            // The copy listener gets this activity and the bean, so it reads the bean as it was at
            // render time.
            tvOrderId.setCopyClick(new EventItemOrderNoCopyClickListener(this, bean));
        }
    }


    /**
     * Only closes the loading indicator; the views keep their content and no message is shown.
     */
    @Override
    public void showError(boolean isRefresh, int errorCode, String msg) {
        closeLoading();
    }

    /**
     * 添加多场次地点
     */
    private void renderPlaceItems(List<ActivityDetailBean.PlaceItemsBean> beans) {
        // A null or empty list returns before removeAllViews, so rows from an earlier render stay
        // on screen.
        if (beans == null || beans.isEmpty()) {
            return;
        }
        if (llPlaceContainer == null) {
            return;
        }
        // Cleared first, so rendering again does not duplicate rows.
        llPlaceContainer.removeAllViews();
        int size = beans.size();
        ActivityDetailBean.PlaceItemsBean bean = null;
        CommonInfo1View infoView1 = null;
        CommonInfo1View infoView2 = null;
        View infoItem = null;
        String type = null;
        for (int i = 0; i < size; i++) {
            bean = beans.get(i);
            // Inflated with no parent and added to the container at the end of each pass.
            infoItem = LayoutInflater.from(this).inflate(R.layout.item_event_place, null,
                false);
            infoView1 = infoItem.findViewById(R.id.tv_session_info_time);
            infoView2 = infoItem.findViewById(R.id.tv_session_info_address);
            AppCompatImageView imageMap = infoItem.findViewById(R.id.image_map);
            imageMap.setOnClickListener(new EventItemMapClickListener(this));


            type = bean.getType();
            // For LIVE sessions only the first row shows the label. Later rows use INVISIBLE,
            // which keeps the space so the times line up: with three live sessions the label
            // appears on row 0 only. The address row is hidden.
            if (ActivityDetailBean.LIVE.equals(type)) {
                infoView1.setLeftText(ResourceUtil.getString2(R.string.text_project_live));
                if (i == 0) {
                    infoView1.setLeftVibile(View.VISIBLE);
                } else {
                    infoView1.setLeftVibile(View.INVISIBLE);
                }
                String time1 = KMTimeUtils.formatDate(bean.getStartAt(), "yyyy/MM/dd HH:mm");
                String time2 = KMTimeUtils.formatDate(bean.getEndAt(), "yyyy/MM/dd HH:mm");
                infoView1.setRightText(time1 + " ~ " + time2);
                infoView2.setVisibility(View.GONE);

            } else {
                // Every non-LIVE type shows a start to end time row and an address row, with the
                // address in bold.
                String time1 = KMTimeUtils.formatDate(bean.getStartAt(), "yyyy/MM/dd HH:mm");
                String time2 = KMTimeUtils.formatDate(bean.getEndAt(), "yyyy/MM/dd HH:mm");
                infoView2.setVisibility(View.VISIBLE);
                infoView1.setLeftText(ResourceUtil.getString2(R.string.text_project_start));
                infoView1.setRightText(time1 + " ~ " + time2);
                infoView2.setLeftText(ResourceUtil.getString2(R.string.text_project_address));
                infoView2.setVisibility(View.VISIBLE);
                infoView2.setRightText(bean.getAddress());
                infoView2.getTvRightValue().getPaint().setFakeBoldText(true);
            }

            llPlaceContainer.addView(infoItem);

        }


    }

    /**
     * Reached from the Runnable run on the IO thread or from the image fetch callback. It reads
     * only shareBean and the bitmap and touches no views.
     */
    private void shareToWeChat(ActitivityShareBean shareBean, Bitmap bitmap) {

        //如果没有找到封面，则使用默认的icon文件
        if (bitmap == null) {
            bitmap = ImageUtils.getBitmap(R.mipmap.share_logo);
        }

        // Shares the link as a web page with the share title, message and thumbnail; the final
        // argument 1 is passed through to WeChatHelper unchanged.
        WeChatHelper.getInstance(this).shareWebpage(this, shareBean.getLink(),
            shareBean.getShareTitle(), shareBean.getMessage(), bitmap, 1);
    }
}
