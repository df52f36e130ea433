/*
 * Walks from a logged-in user's event list into one registration and through its controls. The
 * list holds one event showing its sponsor and a not-started state. Tapping it must start the
 * registration with the order number as orderNo. On the registration, the copy control puts that
 * order number on the clipboard. The first place's map icon opens a dialog, and its close control
 * dismisses it. The sponsor name starts UnionHomeActivity with an ActionTypeInfo whose action
 * value is the sponsor's society serial.
 */
package com.lanbera.union.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.common.utils.route.ActionTypeInfo;
import com.lanbera.common.widgets.CommonInfo1View;
import com.lanbera.host.AppDriver;
import com.lanbera.union.R;
import com.lanbera.union.ui.activity.home.UnionHomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyEventActivityTest {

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
    public void myEventsOpenTheRegistrationWithItsOrderNumberMapAndSponsor() throws Exception {
        driver.loginBySms("13800000001");
        // opened by the "my events" tile of MyActivity
        Activity myEvents = driver.launch(new Intent(driver.app, MyEventActivity.class));
        // The list fills from a request, so this wait must come before the adapter count is read.
        driver.settle(500);
        RecyclerView rows = myEvents.findViewById(R.id.recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        List<String> texts = AppDriver.visibleTexts(rows);
        assertTrue(texts.contains("主办方：中国香料香精化妆品工业协会"));
        assertTrue(texts.contains("未开始"));

        driver.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent open = driver.nextStarted(myEvents);
        assertEquals("EV20240609000001", open.getStringExtra("orderNo"));
        Activity registration = driver.launch(open);
        driver.settle(500);
        assertEquals("报名人：陈晓", ((TextView) registration.findViewById(R.id.text_creator)).getText().toString());
        // The member count is the text of a TextView, so it is compared as the string "2".
        assertEquals("2", ((TextView) registration.findViewById(R.id.tv_union_member_count)).getText().toString());

        // The copy control is looked up inside the pay-number CommonInfo1View, so the tap copies
        // that field's value.
        driver.tap(((CommonInfo1View) registration.findViewById(R.id.tv_union_pay_number)).findViewById(R.id.tv_copy));
        assertEquals("复制成功", AppDriver.latestToast());
        ClipboardManager clipboard = (ClipboardManager) driver.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The system clipboard is read, so the check covers the copy itself and not only the
        // toast.
        assertEquals("EV20240609000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ViewGroup places = registration.findViewById(R.id.rl_place);
        // rl_place holds one child per place, and the map icon of the first place is used.
        driver.tap(places.getChildAt(0).findViewById(R.id.image_map));
        Dialog map = ShadowDialog.getLatestDialog();
        assertTrue(map.isShowing());
        driver.tap(map.findViewById(R.id.tv_event_close));
        // The same dialog object is checked again after the close tap, so it must have been
        // dismissed rather than replaced.
        assertFalse(map.isShowing());

        driver.tap(registration.findViewById(R.id.tv_sponsor_name));
        Intent sponsor = driver.nextStarted(registration);
        assertEquals(UnionHomeActivity.class.getName(), sponsor.getComponent().getClassName());
        // The sponsor arrives as a parcelable ActionTypeInfo rather than a plain string extra.
        assertEquals("soc-004", ((ActionTypeInfo) sponsor.getParcelableExtra("actionTypeInfo")).getActionValue());
    }
}
