/*
 * Checks the payment result screen when it is given an order the way the payment screen hands it
 * on. It covers the success text and paid amount, and the invite poster built from the backend's
 * share answer. It also checks saving the poster to the album, the poster's layout on a small
 * screen, and the detail link that opens the registration and closes the result screen.
 */
package com.lanbera.union.ui.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.common.entity.union.event.OrderBean;
import com.lanbera.host.AppDriver;
import com.lanbera.union.R;
import com.lanbera.union.ui.activity.my.EventItemActivity;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderPayResultActivityTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    /**
     * The qualifiers fix a 360dp by 640dp xhdpi screen, so the poster layout check below does not
     * depend on the runner's default screen size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theResultInvitesByPosterAndOpensTheRegistration() throws Exception {
        driver.loginBySms("13800000001");
        // the seed's paid registration, as the payment screen hands it on
        OrderBean order = new OrderBean();
        order.setSuccess(true);
        order.setOrderNo("EV20240609000001");
        // The backend still holds this order as unpaid, since its pay endpoint never changes
        // payState. The screen's texts are checked against this bean only.
        order.setPayState("unpaid");
        // An amount of 897 is expected as 实付：¥897, with no decimals added.
        order.setAmount(new BigDecimal("897"));
        ARouter.getInstance().build("/union/OrderPayResultActivity").withSerializable("orderBean", order).navigation();
        Activity result = driver.launch(driver.nextStarted(null));
        List<String> texts = AppDriver.visibleTexts(result.getWindow().getDecorView());
        assertTrue(texts.contains("支付成功"));
        assertTrue(texts.contains("实付：¥897"));

        driver.tap(result.findViewById(R.id.tv_create_bill));
        // The poster waits for the invite-share POST. Its message is built by the backend as the
        // inviter's name (or phone number when the user has no name) followed by 邀请您参加「title」.
        driver.settle(300);
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster.isShowing());
        assertTrue(AppDriver.visibleTexts(poster.getWindow().getDecorView()).contains("陈晓邀请您参加「化妆品法规培训班」"));
        assertTrue(driver.backend.log.contains("POST /md/activity/instance/invite/share"));
        // The permission is granted just before the save, so the save writes to external storage
        // instead of stopping at a permission request.
        Shadows.shadowOf(driver.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File album = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        driver.tap(poster.findViewById(R.id.tv_poster_save));
        assertEquals("已保存至相册", AppDriver.latestToast());
        // Exactly one file means the single save wrote one image into DCIM.
        assertEquals(1, album.listFiles().length);
        // the 300dp poster is laid out within the popup's width (80% of the start runner's screen), its share button whole
        View share = poster.findViewById(R.id.tv_poster_share);
        Rect shown = new Rect();
        // getGlobalVisibleRect gives only the part that is on screen. Equal widths therefore mean
        // the share button is not clipped by the popup's edge.
        assertTrue(share.getGlobalVisibleRect(shown) && shown.width() == share.getWidth());
        // The poster is dismissed so the detail tap below acts on the result screen alone.
        poster.dismiss();

        driver.tap(result.findViewById(R.id.tv_pay_result_detail));
        Intent registration = driver.nextStarted(result);
        assertEquals(EventItemActivity.class.getName(), registration.getComponent().getClassName());
        // The order number must be handed on unchanged in the orderBean extra.
        assertEquals("EV20240609000001", ((OrderBean) registration.getSerializableExtra("orderBean")).getOrderNo());
        assertTrue(result.isFinishing());
    }
}
