/*
 * Covers the order payment screen, reached by registering for a paid session.
 * registerForAPaidSession walks the event detail screen, the session dialog and the registration
 * screen until the order pay screen is started. One test expects WeChat to fail for lack of a
 * client, and an AliPay attempt to leave the order unpaid with the screen still open. The other
 * feeds WeChat pay answers back through the app's entry activity, as the SDK's channel delivers
 * them. payState asks the backend directly, so the order's state is checked apart from what the
 * screen shows.
 */
package com.lanbera.union.ui.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.common.entity.union.event.OrderBean;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.route.ActionTypeInfo;
import com.lanbera.host.AppDriver;
import com.lanbera.shop.wxapi.WXPayEntryActivity;
import com.lanbera.union.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderPayActivityTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        // Every test here needs a token. The backend's registration, pay and order-info endpoints
        // answer 401 without one.
        driver.loginBySms("13800000001");
    }

    @After
    public void tearDown() {
        driver.close();
    }

    /** Registers for the paid session of act-002 (¥299) on the detail and pay screens; returns the payment screen. */
    private Activity registerForAPaidSession() throws Exception {
        // The detail screen is opened through its ARouter path rather than its class, so the test
        // goes through the same route table the app uses.
        ARouter.getInstance().build("/union/EventDetailActivity")
                .withParcelable("actionTypeInfo", new ActionTypeInfo("activities", "act-002")).navigation();
        Activity detail = driver.launch(driver.nextStarted(null));
        driver.settle(800);
        driver.tap(detail.findViewById(R.id.btn_left));
        // The session picker is a dialog, not an activity, so it is found as the latest dialog.
        Dialog sessions = ShadowDialog.getLatestDialog();
        driver.tap(sessions.findViewById(R.id.tv_event_apply_now));
        Activity pay = driver.launch(driver.nextStarted(detail));
        driver.settle(500);
        driver.tap(pay.findViewById(R.id.tv_pay_money));
        Intent orderPay = driver.nextStarted(pay);
        // The target is checked before launching, so a registration that went elsewhere fails here
        // and not in a later view lookup.
        assertEquals(OrderPayActivity.class.getName(), orderPay.getComponent().getClassName());
        return driver.launch(orderPay);
    }

    private String payState(Activity orderPay) {
        // The order number is read back from the orderBean extra because the backend builds it
        // from the clock ("EV" + millis + order count), so no fixed value would match.
        String orderNo = ((OrderBean) orderPay.getIntent().getSerializableExtra("orderBean")).getOrderNo();
        // This is a blocking API call, made outside the screen. The backend's pay endpoint only
        // records payType and never changes payState, so an order that was not paid stays
        // "unpaid".
        return HttpUtils.getInstance().getApiServer().getActivityInfo(orderNo).blockingFirst().getPay().getState();
    }

    @Test
    public void anUnpaidOrderStaysOnThePaymentScreen() throws Exception {
        Activity orderPay = registerForAPaidSession();
        assertTrue(AppDriver.visibleTexts(orderPay.getWindow().getDecorView()).contains("支付 ¥299"));

        driver.tap(orderPay.findViewById(R.id.bt_pay));
        // With no channel chosen yet, paying takes the WeChat path, which stops at this toast.
        assertEquals("您还未安装微信客户端", AppDriver.latestToast());

        // the Alipay stand-in answers "left without paying" (6001)
        driver.tap(orderPay.findViewById(R.id.ll_ali));
        driver.tap(orderPay.findViewById(R.id.bt_pay));
        driver.settle(500);
        // The order number is part of the logged path, so this matches only this order's AliPay
        // request. Because the order is unpaid, the backend answers it with pay true and an
        // aliPayParam string.
        assertTrue(driver.backend.log.contains("POST /md/activity/instance/pay/"
                + ((OrderBean) orderPay.getIntent().getSerializableExtra("orderBean")).getOrderNo() + "/AliPay"));
        // Leaving AliPay without paying must neither open the result screen nor finish the payment
        // screen.
        assertNull(org.robolectric.Shadows.shadowOf(orderPay).getNextStartedActivity());
        assertTrue(!orderPay.isFinishing());
        assertEquals("unpaid", payState(orderPay));
    }

    @Test
    public void wechatsPayAnswerReachesThePaymentScreenThroughItsEntryActivity() throws Exception {
        Activity orderPay = registerForAPaidSession();
        // A cancel answer only shows a toast. The payment screen must stay open, or the ERR_OK
        // answer below would have no screen to reach.
        sendWeChatPayResult(PayResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("取消支付", AppDriver.latestToast());

        // ERR_OK is expected to start OrderPayResultActivity from the payment screen and finish
        // it, with no backend check in between.
        sendWeChatPayResult(PayResp.ErrCode.ERR_OK);
        Intent result = driver.nextStarted(orderPay);
        assertEquals(OrderPayResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(orderPay.isFinishing());
    }

    /**
     * WeChat hands its pay answer to the app's wxapi.WXPayEntryActivity as a message of the SDK's
     * channel (MMessageActV2: content, version, sender and checksum) plus WeChat's token key.
     */
    private void sendWeChatPayResult(int errCode) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // The response travels as Bundle extras written by the SDK's toBundle, which is how the
        // entry activity reads it back.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = driver.app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        args.launchMode = 0;
        // send starts an activity instead of delivering the message directly, so the intent is
        // taken from the started activities and launched by hand below.
        MMessageActV2.send(driver.app, args);
        Intent message = driver.nextStarted(null);
        message.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        Activity entry = driver.launch(message);
        assertTrue(entry.isFinishing());
        // Gives the answer time to reach the payment screen before the caller checks the toast or
        // the next activity.
        driver.settle(300);
    }
}
