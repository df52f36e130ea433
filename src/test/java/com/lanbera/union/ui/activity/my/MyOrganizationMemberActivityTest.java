/*
 * Checks the member management screen for a user holding the admin role. The visible texts show
 * one pending request, then two members, the first labelled super admin. Through the second row's
 * more menu the admin makes that member a manager, then removes the manager role, then removes the
 * member. After each step, the row's texts or the adapter count show the change.
 */
package com.lanbera.union.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.host.AppDriver;
import com.lanbera.union.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyOrganizationMemberActivityTest {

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
     * The latest dialog is used, so the more icon must be tapped just before this helper is
     * called.
     */
    private void tapInPopup(int id) {
        driver.tap(ShadowDialog.getLatestDialog().findViewById(id));
        // The wait lets the request sent by the menu item finish before the row is read.
        driver.settle(500);
    }

    @Test
    public void theAdminSeesRequestsAndMakesUnmakesAndRemovesAManager() throws Exception {
        driver.loginBySms("13800000001");
        // The role MyActivity keeps from the organization list; the backend replacement's list
        // does not carry roles yet, so the admin role it holds for this user is set here.
        UserLoginConfig.getInstance().setOrganizationRole("admin");
        Activity members = driver.launch(new Intent(driver.app, MyOrganizationMemberActivity.class));
        driver.settle(300);
        View root = members.getWindow().getDecorView();
        // visibleTexts is compared as an ordered list: the header, the request count, then each
        // member's name, role label if any, and phone.
        assertEquals(Arrays.asList("我的员工", "新成员申请（1）", "陈晓", "超级管理员", "13800000001", "李敏", "13800000002"),
                AppDriver.visibleTexts(root));

        RecyclerView list = members.findViewById(R.id.rv_organization_member);
        // Row 0's more icon is hidden, so the super admin cannot be acted on through this menu.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_member_old_more).getVisibility());
        driver.tap(list.getChildAt(1).findViewById(R.id.iv_member_old_more));
        tapInPopup(R.id.tv_member_admin);
        assertEquals(Arrays.asList("李敏", "管理员", "13800000002"), AppDriver.visibleTexts(list.getChildAt(1)));

        driver.tap(list.getChildAt(1).findViewById(R.id.iv_member_old_more));
        // The same menu item now reads as cancel manager, so it toggles the role.
        assertEquals("取消管理员", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_member_admin)).getText().toString());
        tapInPopup(R.id.tv_member_admin);
        assertEquals(Arrays.asList("李敏", "13800000002"), AppDriver.visibleTexts(list.getChildAt(1)));

        driver.tap(list.getChildAt(1).findViewById(R.id.iv_member_old_more));
        tapInPopup(R.id.tv_member_delete);
        // One row is left, and the removed member is gone from both the adapter and the screen.
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(AppDriver.visibleTexts(root).contains("李敏"));
    }
}
