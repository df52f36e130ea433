/*
 * Follows a free registration from the event detail to the order result. A session is picked in
 * the detail's session dialog and the pay screen opens with that session. The applicant is then
 * switched from company to person, one ticket is added and the registration is submitted. The
 * applicant picker runs as a separately launched activity, so its result is handed back to the pay
 * screen by hand through receiveResult. The final check reads the registration back from the
 * backend by order number, so ticket count, session and applicant type are verified as stored, not
 * just as shown.
 */
package com.lanbera.union.ui.activity.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.common.entity.union.activity.ActivityDetailBean;
import com.lanbera.common.entity.union.event.OrderBean;
import com.lanbera.common.entity.union.event.PlacesBean;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.route.ActionTypeInfo;
import com.lanbera.host.AppDriver;
import com.lanbera.union.R;
import com.lanbera.union.ui.activity.other.OrderPayResultActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EventPayActivityTest {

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
    public void aSessionPickedOnTheDetailIsRegisteredForFreeWithTheChosenTickets() throws Exception {
        driver.loginBySms("13800000001");
        ARouter.getInstance().build("/union/EventDetailActivity")
                .withParcelable("actionTypeInfo", new ActionTypeInfo("activities", "act-001")).navigation();
        Activity detail = driver.launch(driver.nextStarted(null));
        driver.settle(800);
        driver.tap(detail.findViewById(R.id.btn_left));
        Dialog sessions = ShadowDialog.getLatestDialog();
        RecyclerView rows = sessions.findViewById(R.id.pop_rv_event_address);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Scrolling first gives the second row a laid-out view holder. Without it,
        // findViewHolderForAdapterPosition can return null and the tap has nothing to hit.
        rows.scrollToPosition(1);
        driver.settle(100);
        driver.tap(rows.findViewHolderForAdapterPosition(1).itemView);
        driver.tap(sessions.findViewById(R.id.tv_event_apply_now));
        // Applying starts the pay screen with the chosen session passed as a serializable extra.
        Intent payIntent = driver.nextStarted(detail);
        assertEquals(EventPayActivity.class.getName(), payIntent.getComponent().getClassName());
        assertEquals("线上直播", ((PlacesBean) payIntent.getSerializableExtra("placesItem")).getName());

        Activity pay = driver.launch(payIntent);
        driver.settle(500);
        List<String> texts = AppDriver.visibleTexts(pay.getWindow().getDecorView());
        assertTrue(texts.contains("免费报名"));
        // The remaining-count line shows a per-identity limit of 5 and 550 tickets left for this
        // session.
        assertEquals("每个身份限报5张，剩余550张", ((TextView) pay.findViewById(R.id.text_left_count)).getText().toString());
        // Before any choice is made, the applicant defaults to the user's company.
        assertEquals("杭州蓝贝拉美业科技有限公司", ((TextView) pay.findViewById(R.id.tv_union_company_store)).getText().toString());
        // the applicant is changed to the person
        driver.tap(pay.findViewById(R.id.cl_union_company_info));
        Intent choose = driver.nextStarted(pay);
        Activity applicants = driver.launch(choose);
        driver.settle(500);
        driver.tap(applicants.findViewById(R.id.ll_apply_type_personal));
        // Feeds the picker's result code and intent into the pay screen's result handling, as the
        // framework would on return.
        shadowOf(pay).receiveResult(choose, shadowOf(applicants).getResultCode(), shadowOf(applicants).getResultIntent());
        driver.settle(500);
        assertEquals("个人信息", ((TextView) pay.findViewById(R.id.tv_union_company_info)).getText().toString());
        // backing out of the picker keeps the chosen applicant
        driver.tap(pay.findViewById(R.id.cl_union_company_info));
        // A cancelled result with no data must leave the personal applicant chosen earlier in
        // place.
        shadowOf(pay).receiveResult(driver.nextStarted(pay), Activity.RESULT_CANCELED, null);
        driver.settle(500);
        assertEquals("个人信息", ((TextView) pay.findViewById(R.id.tv_union_company_info)).getText().toString());
        // One increase takes the ticket count from 1 to 2, which the stored registration is
        // checked against below.
        driver.tap(pay.findViewById(R.id.btn_increase));
        driver.tap(pay.findViewById(R.id.text_apply));

        Intent resultIntent = driver.nextStarted(pay);
        assertEquals(OrderPayResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        OrderBean order = (OrderBean) resultIntent.getSerializableExtra("orderBean");
        assertEquals("complete", order.getPayState());
        // The pay screen finishes itself once it hands off to the result screen.
        assertTrue(pay.isFinishing());
        ActivityDetailBean registration = HttpUtils.getInstance().getApiServer().getActivityInfo(order.getOrderNo()).blockingFirst();
        assertEquals(2, registration.getInstance().getTicketsCount());
        assertEquals("线上直播", registration.getPlace().getName());
        assertEquals("personal", registration.getInstance().getBodyType());
    }
}
