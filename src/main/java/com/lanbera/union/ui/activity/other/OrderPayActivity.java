/*
 * Lets the user choose WeChat or Alipay for an order that ARouter injects, shows the order amount
 * and asks the presenter to create the payment. The presenter answers through showOrderPay. It
 * either passes the returned channel parameters to the WeChat or Alipay helper, or, when no
 * payment step is needed, goes straight to the result screen. Payment outcomes arrive later as
 * RxBus events on the main thread, and success in either channel opens OrderPayResultActivity with
 * the same orderBean and closes this screen. payType is the shared state: it starts as
 * "WeChatPay", the two option rows switch it, and the pay button sends it to the presenter.
 */
package com.lanbera.union.ui.activity.other;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.event.OrderBean;
import com.lanbera.common.utils.KmPriceUtil;
import com.lanbera.union.R;
import com.lanbera.union.contract.other.OrderPayContract;
import com.lanbera.wechat.entity.KmPayBean;
import com.lanbera.wechat.manage.AliPayHelper;
import com.lanbera.wechat.manage.WeChatHelper;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/union/OrderPayActivity")
public class OrderPayActivity extends BaseTopActivity<OrderPayContract.View, OrderPayContract.Presenter> implements OrderPayContract.View {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.bt_pay)
    TextView btPay;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.cb_ali)
    CheckBox cbAli;
    @BindView(R.id.ll_ali)
    LinearLayout llAli;
    /**
     * Filled from the route extra of the same name by ARouter injection; it stays null when the
     * caller passed none, which is why initView and initData both check it.
     */
    @Autowired
    OrderBean orderBean;
    /**
     * Used only in the no-payment branch of showOrderPay, where it is forwarded to the result
     * screen.
     */
    @Autowired
    String shareImageUrl;
    /**
     * Only "WeChatPay" and "AliPay" are ever assigned here, and these match the cases that
     * showOrderPay switches on.
     */
    private String payType = "WeChatPay";

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (orderBean == null) {
            this.finish();
        }
        initTitleBar(titlebar);
        // Checking the WeChat box keeps the UI in step with payType's default, since neither box
        // is cleared elsewhere on start.
        cbWechat.setChecked(true);
        payType = "WeChatPay";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without an orderBean the screen is already finishing, so nothing is shown. The amount is
        // converted to double before formatting.
        if (orderBean == null) {
            return;
        }
        tvPayAmount.setText(KmPriceUtil.formatYuanPrice(orderBean.getAmount().doubleValue()));
        btPay.setText("支付 " + KmPriceUtil.formatYuanPrice(orderBean.getAmount().doubleValue()));
    }

    @NonNull
    @Override
    public OrderPayContract.Presenter createPresenter() {
        return new OrderPayContract.Presenter(this);
    }

    @Override
    public void showOrderPay(String payType, Object payBeans) {
        // A null or unsuccessful response ends here without any message to the user.
        KmPayBean payBean = (KmPayBean) payBeans;
        if (payBean == null || !payBean.isSuccess()) {
            return;
        }
        // When isPay is true the response carries channel parameters for the SDK; otherwise the
        // order needs no payment, so the user goes directly to the result screen with
        // shareImageUrl as well.
        if (payBean.isPay()) {
            // This switch uses the payType argument from the presenter, not the field, so an
            // unknown key falls to default and nothing happens.
            switch (payType) {
                case "WeChatPay":
                    WeChatHelper.getInstance(this).pay(payBean.getWeChatPayParam());
                    break;
                case "AliPay":
                    AliPayHelper.getInstance(this).pay(payBean.getAliPayParam());
                    break;
                default:
                    break;
            }
        } else {
            ARouter.getInstance().build("/union/OrderPayResultActivity")
                    .withSerializable("orderBean", orderBean)
                    .withString("shareImageUrl", shareImageUrl).navigation();
            // Finishing here means Back from the result screen does not return to this payment
            // page.
            finish();
        }
    }


    @OnClick({R.id.bt_pay, R.id.ll_wechat, R.id.ll_ali})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_pay:
                // Sends the current channel choice; the outcome comes back through showOrderPay.
                getPresenter().postOrderPay(orderBean.getOrderNo(), payType);
                break;
            case R.id.ll_wechat:
                // The two rows act as a radio pair: each click checks one box, clears the other
                // and sets payType, so the next pay click uses that channel.
                cbWechat.setChecked(true);
                cbAli.setChecked(false);
                payType = "WeChatPay";
                break;
            case R.id.ll_ali:
                cbWechat.setChecked(false);
                cbAli.setChecked(true);
                payType = "AliPay";
            default:
                break;
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("BUS_TAG_WECHAT_PAY_RESULT")
    })
    public void onWeChatPayResult(String errorCode) {
        // The WeChat code arrives as a string. 0 means success, -1 shows a failure message and -2
        // a cancel message; any other value does nothing.
        switch (Integer.parseInt(errorCode)) {
            case 0:
                // Only orderBean is forwarded on this path, so the result screen gets no
                // shareImageUrl.
                ARouter.getInstance().build("/union/OrderPayResultActivity").withSerializable("orderBean",
                        orderBean).navigation();
                this.finish();
                break;
            case -1:
                showMessage("支付失败");
                break;
            case -2:
                showMessage("取消支付");
                break;
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("BUS_TAG_ALI_PAY_RESULT")
    })
    public void onAliPayResult(String errorCode) {
        // Alipay code 9000 opens the result screen and 4000 shows a failure message; every other
        // code, for example "6001", shows nothing.
        switch (Integer.parseInt(errorCode)) {
            case 9000:
                ARouter.getInstance().build("/union/OrderPayResultActivity").withSerializable("orderBean",
                        orderBean).navigation();
                this.finish();
                break;
            case 4000:
                showMessage("支付失败");
                break;
        }
    }
}
