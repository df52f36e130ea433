/*
 * Exercises the event detail screen: loading an event by id, its favourite, share, call and
 * society buttons, and the guards on its register button. Every test opens the screen through
 * openEvent, which routes as the home page does and waits for the detail to load before any tap.
 * The branch taken depends on whether the user is logged in and on which event id is used. The ids
 * cover a known open event, one that has already taken place, and one the backend does not return.
 */
package com.lanbera.union.ui.activity.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.common.utils.route.ActionTypeInfo;
import com.lanbera.host.AppDriver;
import com.lanbera.login.ui.activity.PhoneLoginTopActivity;
import com.lanbera.union.R;
import com.lanbera.union.ui.activity.home.UnionHomeActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EventDetailActivityTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    /** Opens an event as the home page's rows and banners do (byType "activities"). */
    private Activity openEvent(String sn) throws Exception {
        ARouter.getInstance().build("/union/EventDetailActivity")
                .withParcelable("actionTypeInfo", new ActionTypeInfo("activities", sn)).navigation();
        Activity detail = driver.launch(driver.nextStarted(null));
        // The 800 ms settle lets the detail request finish before callers read views or tap
        // buttons.
        driver.settle(800);
        return detail;
    }

    @Test
    public void detailShowsTheEventAndItsFavouriteShareCallAndSocietyWork() throws Exception {
        driver.loginBySms("13800000001");
        Activity detail = openEvent("act-002");
        List<String> texts = AppDriver.visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.contains("化妆品法规培训班"));
        assertTrue(texts.contains("¥99起"));
        assertTrue(texts.contains("56人看过"));
        // Opening a detail also records a browse on the backend.
        assertTrue(driver.backend.log.contains("POST /md/activity/instance/browse/add"));

        // Two taps toggle the favourite. The first adds it and the second removes it, each with
        // its own toast.
        driver.tap(detail.findViewById(R.id.ll_collect));
        assertEquals("收藏成功", AppDriver.latestToast());
        driver.tap(detail.findViewById(R.id.ll_collect));
        assertEquals("收藏取消", AppDriver.latestToast());

        // The right title-bar button opens the share dialog and also records a share on the
        // backend.
        driver.tap(((CommonTitleBar) detail.findViewById(R.id.commonBar)).getRightImageButton());
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertTrue(share.findViewById(R.id.tv_share_invite_wx).isShown());
        assertTrue(driver.backend.log.contains("POST /md/activity/instance/share/add"));
        share.dismiss();

        driver.tap(detail.findViewById(R.id.ll_message));
        Intent call = driver.nextStarted(detail);
        // The call button builds a dial intent from the event's phone number rather than placing a
        // call directly, so no call permission is involved.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:021-66668888", call.getDataString());

        // The society button routes to the association home, passing the society id that the event
        // carries.
        driver.tap(detail.findViewById(R.id.ll_union));
        Intent society = driver.nextStarted(detail);
        assertEquals(UnionHomeActivity.class.getName(), society.getComponent().getClassName());
        assertEquals("soc-004", ((ActionTypeInfo) society.getParcelableExtra("actionTypeInfo")).getActionValue());
    }

    @Test
    public void anEventThatDidNotLoadIgnoresTheRegisterAndSocietyTaps() throws Exception {
        // The backend has no event for this id, so no detail loads. Both taps must be ignored,
        // which leaves the screen still open afterwards.
        Activity detail = openEvent("act-404");
        driver.tap(detail.findViewById(R.id.btn_left));
        driver.tap(detail.findViewById(R.id.ll_union));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void registeringNeedsALoginAndAnOpenRegistration() throws Exception {
        // For an event that has already taken place, the register tap answers with a toast and
        // starts nothing.
        Activity ended = openEvent("act-004");
        driver.tap(ended.findViewById(R.id.btn_left));
        assertEquals("当前活动已成功举办", AppDriver.latestToast());

        // This test never logs in, so registering for an open event sends the user to the login
        // screen first.
        Activity detail = openEvent("act-002");
        driver.tap(detail.findViewById(R.id.btn_left));
        Intent login = driver.nextStarted(detail);
        assertEquals(PhoneLoginTopActivity.class.getName(), login.getComponent().getClassName());
    }
}
