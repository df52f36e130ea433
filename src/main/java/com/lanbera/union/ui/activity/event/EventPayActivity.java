/*
 * Runs the sign-up screen for one session of an event. The session, the event detail and queryType
 * arrive through ARouter injection. initData fills the header, price, session view and ticket
 * stepper. If the user is logged in, it then asks the presenter for identities; getApplyList picks
 * one, or ApplyTypeActivity returns one through onActivityResult. Both paths set the shared
 * applyId, bodyType and contact fields, then call updateTicketInfo to recompute the ticket limits
 * and the total. A pay or apply click checks these fields and submits through the presenter, which
 * reports back through showEventOrder.
 */
package com.lanbera.union.ui.activity.event;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.event.EventDetailBean;
import com.lanbera.common.entity.union.event.OrderBean;
import com.lanbera.common.entity.union.event.PlacesBean;
import com.lanbera.common.entity.union.other.ApplyTypeBean;
import com.lanbera.common.entity.union.society.SocietyInfoBean;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.ResourceUtil;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.common.widgets.CommonInfo1View;
import com.lanbera.common.widgets.RoundBackgroundColorSpan;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.event.EventPayContract;
import com.lanbera.union.ui.activity.other.ApplyTypeActivity;
import com.lanbera.union.widgets.AmountView;
import com.lanbera.union.widgets.EventSessionInfoView;
import com.lanbera.wechat.entity.PayWeChatBean;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/union/EventPayActivity")
public class EventPayActivity extends
    BaseTopActivity<EventPayContract.View, EventPayContract.Presenter> implements
    EventPayContract.View {

  /*工具条*/
  @BindView(R2.id.titleBar)
  CommonTitleBar titleBar;
  /*参与身份类型*/
  @BindView(R2.id.text_hint)
  TextView tvHint;
  /*选择活动场次*/
  @BindView(R2.id.es_pay_info_view)
  EventSessionInfoView esPayInfoView;
  /*Header*/
  @BindView(R2.id.header_image)
  KmImageUrlView imageHeader;
  @BindView(R2.id.text_title_header)
  TextView tvHeader;
  /*票数*/
  @BindView(R2.id.av_tickets_count)
  com.lanbera.union.widgets.AmountView avTicketsCount;
  @BindView(R2.id.text_left_count)
  TextView tvLeftCount;
  @BindView(R2.id.total_price)
  TextView tvTotalPrice;
  /*Bottom*/
  @BindView(R2.id.rl_union_bottom_pay)
  RelativeLayout rlUnionBottomPay;
  /*活动界面信息介绍*/
  @BindView(R2.id.iv_event_head_info_img)
  KmImageUrlView ivEventHeadInfoImg;
  @BindView(R2.id.tv_event_head_info_price)
  TextView tvEventHeadInfoPrice;
  @BindView(R2.id.tv_pay_money)
  TextView tvPayMoney;
  @BindView(R2.id.tv_event_head_info_title)
  TextView tvEventHeadInfoTitle;
  @BindView(R2.id.cl_union_company_info)
  ConstraintLayout clUnionCompanyInfo;
  @BindView(R2.id.tv_union_company_info)
  TextView tvUnionCompanyInfo;
  @BindView(R2.id.tv_union_company_name)
  CommonInfo1View tvUnionCompanyName;
  @BindView(R2.id.tv_union_company_phone)
  CommonInfo1View tvUnionCompanyPhone;
  @BindView(R2.id.tv_union_company_store)
  TextView tvUnionCompanyStore;
  @BindView(R2.id.ll_event_session_info)
  LinearLayout llEventSessionInfo;
  @BindView(R2.id.text_apply)
  AppCompatTextView textFreeApply;
  /*参与信息ID*/
  private int applyId = -1;
  /**
   * bodyType is "company" or "personal" when it comes from getApplyList, or whatever
   * ApplyTypeActivity returns. An empty value means no identity has been chosen yet, and
   * submission is refused in that case. The applyId field above stays -1 until an identity is set.
   */
  private String bodyType;
  private String contactMan;
  private String contactPhone;

  /**
   * The name maps this field to the intent extra key "placesItem" instead of the field name.
   */
  @Autowired(name = "placesItem")
  PlacesBean placesBean;

  @Autowired
  EventDetailBean eventDetailBean;

  /**
   * Only passed on unchanged to ApplyTypeActivity when the identity info is tapped.
   */
  @Autowired
  String queryType;

  @Override
  public int getLayoutId() {
    return R.layout.activity_event_pay;
  }

  /**
   * Left empty; all setup happens in initData once the injected beans are available.
   */
  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Without both beans the screen is left unfilled, and even the title bar is not set up.
    if (placesBean == null || eventDetailBean == null) {
      return;
    }
    /*工具条*/
    initTitleBar(titleBar);
    titleBar.getCenterTextView().setText("活动报名");

    EventDetailBean.BasicBean basicBean = eventDetailBean.getBasic();
    SocietyInfoBean societyBean = eventDetailBean.getSociety();
    if (basicBean == null || societyBean == null) {
      return;
    }

    /*如果是参与个人显示*/
    tvHint.setVisibility("person".equals(eventDetailBean.getAccessionType()) ? View.VISIBLE
        : View.GONE);

    tvHeader.setText(societyBean.getName());

    imageHeader.setImageUrl(societyBean.getContentImageUrl());
    // Builds the title as the industry item name with a rounded colored tag, then a space, then
    // the event title. The span covers only the item name: for a 5-character name it spans 0 to 5,
    // the space is at 5 and the title starts at 6.
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    String itemTitle = eventDetailBean.getIndustryItemName();
    spannableStringBuilder.append(itemTitle).append(" ");
    RoundBackgroundColorSpan roundBackgroundColorSpan1 = new RoundBackgroundColorSpan(10, 12, 10, Color.WHITE,
        ColorUtils.getColor(R.color.common_color_1690CB));
    spannableStringBuilder.setSpan(roundBackgroundColorSpan1, 0, itemTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    tvEventHeadInfoTitle.setText(spannableStringBuilder.append(basicBean.getTitle()));

    // A price of zero or below counts as free: the paid bottom bar is hidden and the free apply
    // button is shown. Both buttons lead to the same submit path in onViewClicked.
    if (placesBean.getPrice() <= 0.0f) {
      tvEventHeadInfoPrice.setText(ResourceUtil.getString2(R.string.text_free));
      rlUnionBottomPay.setVisibility(View.GONE);
      textFreeApply.setVisibility(View.VISIBLE);
    } else {
      tvEventHeadInfoPrice
          .setText(ResourceUtil.getString2(R.string.money_rmb) + placesBean.getPrice());
      rlUnionBottomPay.setVisibility(View.VISIBLE);
      textFreeApply.setVisibility(View.GONE);
    }
    ivEventHeadInfoImg.setImageUrlWithRound(eventDetailBean.getContentImageUrl());

    /*选择报名的场次*/
    esPayInfoView.setPlacesInfo(placesBean);

    // The total is recomputed from placesBean.getTotalPrice on every stepper change. Going past
    // the limit triggers onAmountOut, which does nothing here.
    avTicketsCount.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
      @Override
      public void onAmountChange(View view, int amount) {
        tvTotalPrice.setText(
            ResourceUtil.getString2(R.string.money_rmb)
                + placesBean.getTotalPrice(amount));
      }

      @Override
      public void onAmountOut(View view, int amount, int maxAmount) {

      }
    });

    // When the user is not logged in, no identity is loaded here and bodyType stays empty, so a
    // submit is refused until one is chosen.
    if (UserLoginConfig.getInstance().isLogin()) {
      getPresenter().getApplyType();
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only result code 101 with extras carries a chosen identity. The fields are set before
    // showCompanyInfo, which depends on bodyType. Any other return reloads the identity list only
    // while none is chosen, since a reload picks the first identity again.
    if (resultCode == 101 && data != null && data.getExtras() != null
    ) {
      Bundle bundle = data.getExtras();
      // Bundle.getInt returns 0 when "id" is absent, so the -1 marker is replaced even then.
      applyId = bundle.getInt("id");
      bodyType = bundle.getString("bodyType");
      String name = bundle.getString("companyName");
      contactMan = bundle.getString("contactMan");
      contactPhone = bundle.getString("contactPhone");
      showCompanyInfo(name, contactMan, contactPhone);
    } else if (TextUtils.isEmpty(bodyType)) {
      getPresenter().getApplyType();
    }
    // The ticket limits follow the identity, after any screen returns.
    updateTicketInfo();
  }

  @OnClick({R2.id.tv_pay_money, R2.id.cl_union_company_info, R2.id.text_apply})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.tv_pay_money || id == R.id.text_apply) {
      if (placesBean == null) {
        return;
      }
      if (TextUtils.isEmpty(bodyType)) {
        showMessage("请选择活动入会方式");
        return;
      }
      // Tickets still open are the total minus those used and those locked. For example, 100 - 60
      // - 10 leaves 30; zero or fewer stops the submit.
      int left =
          placesBean.getTicketsCount() - placesBean.getTicketsUsed() - placesBean.getTicketsLock();
      if (left <= 0) {
        showMessage("剩余票数不足");
        return;
      }
      // The stepper amount is already capped by the maximum that updateTicketInfo set.
      int amount = avTicketsCount.getAmount();
      // The free flag uses the same zero-or-below test as initData.
      boolean free = placesBean.getPrice() <= 0.0f;
      /*报名提交*/
      getPresenter().postEventApply(placesBean.getId(), eventDetailBean.getBasic().getId(), amount,
          applyId,
          bodyType, contactMan,
          contactPhone, free);
    } else if (id == R.id.cl_union_company_info) {
      //修改企业信息
      SPUtils.getInstance().put("mBodyId", applyId);
      Bundle bundle = new Bundle();
      bundle.putString("queryType", queryType);
      ActivityUtils.startActivityForResult(bundle, this, ApplyTypeActivity.class, 100);
    }
  }


  /**
   * Refreshes the identity label, the text showing tickets left, the stepper maximum and the
   * total. It uses the current bodyType, so callers set the identity first.
   */
  private void updateTicketInfo() {
    if (placesBean == null || eventDetailBean == null) {
      return;
    }
    if ("personal".equals(bodyType)) {
      tvUnionCompanyInfo.setText("个人信息");
    } else {
      tvUnionCompanyInfo.setText("企业信息");
    }
    int totalCount = placesBean.getTicketsCount();
    int used = placesBean.getTicketsUsed();
    int lock = placesBean.getTicketsLock();
    int left = totalCount - used - lock;
    int maxLeftCount = 0;
    // 这里判断活动站位限制数
    if (eventDetailBean.getAstricts() != null) {
      if ("personal".equals(bodyType)) {
        maxLeftCount = eventDetailBean.getAstricts().getPersonal();
      } else {
        maxLeftCount = eventDetailBean.getAstricts().getCompany();
      }
      // With a limit of 2 and 30 tickets left, the text shows both numbers. With a limit of 0 it
      // shows only the 30 left.
      if (maxLeftCount > 0) {
        tvLeftCount.setText(String.format(ResourceUtil.getString2(R.string.pay_left_count),
            maxLeftCount,
            left));
      } else {
        tvLeftCount
            .setText(String.format(ResourceUtil.getString2(R.string.pay_left_count_1), left));
      }
    } else {
      tvLeftCount.setText(String.format(ResourceUtil.getString2(R.string.pay_left_count_1), left));
    }

    // A limit of 0 means no per-identity cap, so the stepper may go up to all tickets left.
    // Otherwise, a limit of 2 with 30 left caps the stepper at 2.
    if (maxLeftCount == 0) {
      avTicketsCount.setMaxAmount(left);
    } else {
      avTicketsCount.setMaxAmount(Math.min(maxLeftCount, left));
    }

    // The total is refreshed because the new maximum may have changed the amount shown.
    int count = avTicketsCount.getAmount();
    tvTotalPrice.setText(
        ResourceUtil.getString2(R.string.money_rmb) + placesBean.getTotalPrice(count));
  }

  @NonNull
  @Override
  public EventPayContract.Presenter createPresenter() {
    return new EventPayContract.Presenter(this);
  }

  @Override
  public void showEventOrder(OrderBean orderBean) {
    // On success, payState "complete" opens the result screen, and any other state opens the pay
    // screen. Both get the order and the event image, and this screen then finishes. On failure it
    // stays open with a message.
    if (orderBean.isSuccess()) {
      if ("complete".equals(orderBean.getPayState())) {
        ARouter.getInstance()
            .build("/union/OrderPayResultActivity")
            .withSerializable("orderBean", orderBean)
            .withString("shareImageUrl", eventDetailBean.getContentImageUrl())
            .navigation()
        ;
      } else {
        Postcard postcard = ARouter.getInstance()
            .build("/union/OrderPayActivity");
        postcard.withSerializable("orderBean", orderBean)
            .withString("shareImageUrl", eventDetailBean.getContentImageUrl())
            .navigation();
      }
      finish();
    } else {
      showMessage("报名失败");
    }

  }

  /**
   * Left empty; no WeChat payment data is handled on this screen.
   */
  @Override
  public void showEventPay(PayWeChatBean payWeChatBean) {

  }


  @Override
  public void getApplyList(ApplyTypeBean bean) {
    if (bean == null) {
      return;
    }

    if (EmptyUtil.isNotEmpty(bean.getCompanyList())) {
      ApplyTypeBean.CompanyListBean companyListBean = bean.getCompanyList().get(0);
      if (companyListBean != null) {
        bodyType = "company";
        applyId = companyListBean.getId();
        contactMan = companyListBean.getContactMan();
        contactPhone = companyListBean.getContactPhone();

        showCompanyInfo(companyListBean.getCompanyName(), companyListBean.getContactMan(),
            companyListBean.getContactPhone());
      }
    } else if (bean.getUser() != null) {
      bodyType = "personal";
      showCompanyInfo("", bean.getUser().getContactMan(), bean.getUser().getContactPhone());

      contactMan = bean.getUser().getContactMan();
      contactPhone = bean.getUser().getContactPhone();
      applyId = bean.getUser().getId();
    }
    updateTicketInfo();
  }

  /**
   * Reads the bodyType field to decide whether to show the company name, so both callers set
   * bodyType before calling it. The contact name and phone are shown for either identity.
   */
  private void showCompanyInfo(String name, String contactMan, String contactPhone) {
    tvUnionCompanyName.setRightText(contactMan);
    tvUnionCompanyPhone.setRightText(contactPhone);
    if ("company".equals(bodyType)) {
      tvUnionCompanyStore.setVisibility(View.VISIBLE);
      tvUnionCompanyStore.setText(name);
    } else {
      tvUnionCompanyStore.setVisibility(View.GONE);
    }
  }
}
