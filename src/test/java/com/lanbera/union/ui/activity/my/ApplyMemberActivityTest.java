/*
 * Follows a logged-in member from an event registration to its member list and removes one member.
 * The registration's member entry must start ApplyMemberActivity with the registration's order
 * number passed on. The list then holds two rows, of which only the second can be checked.
 * Deleting with nothing checked only raises a prompt toast. Deleting the checked row sends a
 * DELETE for that order and member and removes the row from the adapter.
 */
package com.lanbera.union.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.host.AppDriver;
import com.lanbera.union.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplyMemberActivityTest {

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
    public void anInvitedMemberIsRemovedFromTheRegistration() throws Exception {
        driver.loginBySms("13800000001");
        // the registration page, as "my events" opens it
        Activity registration = driver.launch(new Intent(driver.app, EventItemActivity.class).putExtra("orderNo", "EV20240609000001"));
        driver.settle(500);
        driver.tap(registration.findViewById(R.id.ll_union_member_go));
        // The intent is read before launching because the registration was opened with the number
        // under orderNo, while the member page receives it under orderId.
        Intent open = driver.nextStarted(registration);
        assertEquals(ApplyMemberActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("EV20240609000001", open.getStringExtra("orderId"));

        Activity members = driver.launch(open);
        driver.settle(500);
        RecyclerView rows = members.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        List<String> texts = AppDriver.visibleTexts(rows);
        assertTrue(texts.contains("王芳"));
        // only an invited member (type 3) has a check box; the applicant has none
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_check).getVisibility());

        // With no row checked, delete stops at a toast asking the user to choose a member first.
        driver.tap(members.findViewById(R.id.tv_member_delete));
        assertEquals("请先选择要删除的成员", AppDriver.latestToast());

        // Row 1 is the invited member whose check box is shown, and checking it makes it the row
        // that delete removes.
        driver.tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_check));
        driver.tap(members.findViewById(R.id.tv_member_delete));
        driver.settle(300);
        assertEquals("删除成功", AppDriver.latestToast());
        // The path carries the order number, then the member id of the checked row.
        assertTrue(driver.backend.log.contains("DELETE /md/activity/instance/actor/EV20240609000001/m-0002"));
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
