/*
 * Drives the message-centre flow on Robolectric: a logged-in user taps the bell on the top screen,
 * the message list opens, and the test checks the backend traffic, the list contents and how a
 * tapped message is routed. Each test gets a fresh AppDriver in setUp and closes it in tearDown,
 * so login state and the backend log never carry from one test to the next. The steps must run in
 * order, because the message screen is reached only through the intent the home screen started.
 */
package com.lanbera.union.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.common.entity.union.MessageStatusBean;
import com.lanbera.common.ui.activity.CommonTopActivity;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.route.ActionTypeInfo;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.host.AppDriver;
import com.lanbera.union.R;
import com.lanbera.union.ui.activity.event.EventDetailActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnionMessageActivityTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    public void theBellOpensTheMessagesWhichAreMarkedReadAndRouteByType() throws Exception {
        // The unread-count query below reads its instance id from the login config, so the login
        // must come before it.
        driver.loginBySms("13800000001");
        Activity home = driver.launch(new Intent(driver.app, CommonTopActivity.class));
        driver.settle(800);
        // The bell sits in the first fragment's title bar, not in the activity's own layout, so
        // the lookup goes through the fragment manager.
        CommonTitleBar bar = ((CommonTopActivity) home).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.commonBar);
        driver.tap(bar.getRightImageButton());
        Activity messages = driver.launch(driver.nextStarted(home));
        driver.settle(800);

        // Opening the list alone must mark every message read on the backend, and the unread count
        // of 0 checked below depends on that request.
        assertTrue(driver.backend.log.contains("PUT /md/message/instance/read/all"));
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(AppDriver.visibleTexts(list).contains("【活动】活动报名成功"));
        MessageStatusBean unread = HttpUtils.getInstance().getApiServer()
                .getUnreadMessageCount(UserLoginConfig.getInstance().getBizMdInstId()).blockingFirst();
        assertEquals(0, unread.getNum());

        // The first row is the event message, so tapping it must route by its type to the event
        // detail and pass the event id in the action info.
        driver.tap(list.getChildAt(0));
        Intent opened = driver.nextStarted(messages);
        assertEquals(EventDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("act-001", ((ActionTypeInfo) opened.getParcelableExtra("actionTypeInfo")).getActionValue());
    }
}
