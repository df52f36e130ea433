/*
 * Shows the result of an order after payment or a free signup and offers two ways to share.
 * initView chooses the title and tip texts from orderBean's pay state, and it shows the paid
 * amount only when that state is not "complete". The share actions ask the presenter for share
 * data of type "wechat" or "report". The presenter answers through showActivityShare, which either
 * loads shareImageUrl as a bitmap and shares a web page to WeChat, or opens a poster popup. The
 * details action opens the event item screen with the same orderBean and closes this one.
 */
package com.lanbera.union.ui.activity.other;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lanbera.appbase.image.ImageHelper;
import com.lanbera.appbase.image.ImageRequestListener;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.activity.ActitivityShareBean;
import com.lanbera.common.entity.union.event.OrderBean;
import com.lanbera.common.utils.KmPriceUtil;
import com.lanbera.common.utils.ResourceUtil;
import com.lanbera.common.utils.RxSchedulerHelper;
import com.lanbera.union.R;
import com.lanbera.union.contract.other.OrderPayResultContract;
import com.lanbera.union.ui.dialog.my.PosterPop;
import com.lanbera.union.utils.ShareUtils;
import com.lanbera.wechat.manage.WeChatHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/union/OrderPayResultActivity")
public class OrderPayResultActivity extends BaseTopActivity<OrderPayResultContract.View, OrderPayResultContract.Presenter> implements OrderPayResultContract.View {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.iv_pay_result_tip)
    ImageView ivPayResultTip;
    @BindView(R.id.tv_pay_result_tip1)
    TextView tvPayResultTip1;
    @BindView(R.id.tv_pay_result_tip2)
    TextView tvPayResultTip2;
    @BindView(R.id.tv_pay_result_tip3)
    TextView tvPayResultTip3;
    @BindView(R.id.tv_pay_result_detail)
    TextView tvPayResultDetail;
    @BindView(R.id.tv_wechat_share)
    TextView tvWechatShare;
    @BindView(R.id.tv_create_bill)
    TextView tvCreateBill;
    /**
     * Injected from the route extras. initView uses it without a null check, so every route here
     * must supply it; all three navigations in OrderPayActivity do.
     */
    @Autowired
    OrderBean orderBean;
    /**
     * OrderPayActivity passes this only when the order needed no payment, so after a WeChat or
     * Alipay payment it is null.
     */
    @Autowired
    String shareImageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTitleBar(titlebar);
        TextView titleTextView = titlebar.getCenterTextView();
        // The constant is on the left side of equals, so a null pay state is not an error and
        // takes the else branch, showing the payment title and the amount.
        if ("complete".equals(orderBean.getPayState())) {
            tvPayResultTip1.setText(ResourceUtil.getString2(R.string.activity_part_in_success));
            titleTextView.setText(ResourceUtil.getString2(R.string.activity_apply_result));
        } else {
            titleTextView.setText(ResourceUtil.getString2(R.string.activity_pay_result));
            tvPayResultTip1.setText(ResourceUtil.getString2(R.string.activity_pay_success));
            // SpanUtils builds one styled text. Each setForegroundColor colours the append just
            // before it, so the label is dark and the amount, formatted as yuan, is red.
            SpanUtils.with(tvPayResultTip2)
                    .append("实付：")
                    .setForegroundColor(ColorUtils.getColor(R.color.common_color_111111))
                    .append(KmPriceUtil.formatYuanPrice(orderBean.getAmount().doubleValue()))
                    .setForegroundColor(ColorUtils.getColor(R.color.common_color_FF311F))
                    .create();
        }
    }

    /**
     * Left empty; all content is set in initView from the injected orderBean.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @NonNull
    @Override
    public OrderPayResultContract.Presenter createPresenter() {
        return new OrderPayResultContract.Presenter(this);
    }

    @OnClick({R.id.tv_pay_result_detail, R.id.tv_wechat_share, R.id.tv_create_bill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_result_detail:
                // Finishing means Back from the event item screen skips this result page.
                ARouter.getInstance().build("/union/EventItemActivity")
                        .withSerializable("orderBean", orderBean).navigation();
                this.finish();
                break;
            case R.id.tv_wechat_share:
                // The second argument selects the kind of share data; showActivityShare later
                // reads it back through getType to pick WeChat sharing or the poster.
                getPresenter().inviteActivityMember(orderBean.getOrderNo(), "wechat");
                break;
            case R.id.tv_create_bill:
                getPresenter().inviteActivityMember(orderBean.getOrderNo(), "report");
                break;
            default:
                break;
        }
    }

    @Override
    public void showActivityShare(ActitivityShareBean actitivityShareBean) {
        if (actitivityShareBean == null) {
            return;
        }
        // Only "wechat" loads an image; every other type, including "report", opens the poster
        // popup.
        if (actitivityShareBean.getType().equals("wechat")) {
            // The bitmap fetch starts from an IO thread through RxSchedulerHelper; the listener
            // passes whatever bitmap it receives to shareToWeChat, which handles null.
            RxSchedulerHelper.runOnIo(() -> {
                ImageHelper.fetchBitmap(OrderPayResultActivity.this, shareImageUrl, new ImageRequestListener<Bitmap>() {
                    @Override
                    public void onImageRequestFinish(Bitmap bitmap) {
                        shareToWeChat(actitivityShareBean, bitmap);
                    }
                });
            });
        } else {
            // The poster gets both the server share data and the poster bean from ShareUtils, and
            // XPopup shows it horizontally centred with no animation.
            PosterPop posterPop = new PosterPop(this);
            posterPop.setShareBean(actitivityShareBean);
            posterPop.setPosterShareBean(ShareUtils.getInstance(this).getPosterBean());
            new XPopup.Builder(this)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .isCenterHorizontal(true)
                    .asCustom(posterPop)
                    .show();
        }
    }

    /**
     * 分享到微信
     */
    private void shareToWeChat(ActitivityShareBean actitivityShareBean, Bitmap bitmap) {
        // A missing bitmap is replaced by the bundled share_logo, so the WeChat share always has a
        // thumbnail.
        if (bitmap == null) {
            bitmap = ImageUtils.getBitmap(R.mipmap.share_logo);
        }
        WeChatHelper.getInstance(this)
                .shareWebpage(this, actitivityShareBean.getLink(), actitivityShareBean.getShareTitle(), actitivityShareBean.getMessage(), bitmap, 1);
    }
}
