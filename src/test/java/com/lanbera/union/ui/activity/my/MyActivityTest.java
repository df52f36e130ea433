/*
 * Checks the personal page of a logged-in user in three steps. The header shows the current
 * organization's short name, with its first letter as the avatar. The organization picker switches
 * the current institution and refreshes the header in place. Each of nine tiles starts its own
 * screen. UserLoginConfig is the shared state read here: its organization role after login and its
 * institution id after the switch.
 */
package com.lanbera.union.ui.activity.my;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.host.AppDriver;
import com.lanbera.union.R;
import com.lanbera.union.ui.activity.IndustrialReportsActivity;
import com.lanbera.union.ui.activity.OrganizationInfoActivity;
import com.lanbera.union.ui.activity.other.WishListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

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
    public void myPageShowsTheOrganizationSwitchesItAndOpensEachTile() throws Exception {
        driver.loginBySms("13800000002");
        // the home avatar opens it so once logged in
        Activity my = driver.launch(new Intent(driver.app, MyActivity.class));
        assertEquals("蓝贝拉科技", ((TextView) my.findViewById(R.id.tv_my_user_name)).getText().toString());
        // The avatar is a TextView holding one letter, and it changes together with the name after
        // the switch below.
        assertEquals("L", ((TextView) my.findViewById(R.id.iv_my_head_img)).getText().toString());
        assertEquals("user", UserLoginConfig.getInstance().getOrganizationRole());

        driver.tap(my.findViewById(R.id.ll_my_company));
        // The picker is a dialog, so its list is found through the latest dialog rather than
        // through the activity's views.
        Dialog pop = ShadowDialog.getLatestDialog();
        RecyclerView organizations = pop.findViewById(R.id.recyclerView);
        assertEquals(2, organizations.getAdapter().getItemCount());
        assertEquals("上海美丽人生美容连锁有限公司", ((TextView) organizations.getChildAt(1).findViewById(R.id.tv_OrganizationName)).getText().toString());
        // Tapping row 1 sets the institution id to 102 and refreshes the header without a
        // relaunch, because the same activity is read again below.
        driver.tap(organizations.getChildAt(1));
        assertEquals(102, UserLoginConfig.getInstance().getBizMdInstId());
        assertEquals("美丽人生", ((TextView) my.findViewById(R.id.tv_my_user_name)).getText().toString());
        assertEquals("M", ((TextView) my.findViewById(R.id.iv_my_head_img)).getText().toString());

        // tiles and screens are parallel arrays in which tile i must start screens[i], so an added
        // tile needs an entry in both at the same index.
        int[] tiles = {R.id.tv_my_member, R.id.tv_my_company, R.id.tv_my_information, R.id.tv_my_union, R.id.tv_my_event,
                R.id.tv_my_server, R.id.tv_my_report, R.id.tv_my_collect, R.id.tv_my_setting};
        Class<?>[] screens = {MyOrganizationMemberActivity.class, MyCompanyActivity.class, OrganizationInfoActivity.class,
                MyUnionActivity.class, MyEventActivity.class, MyServerActivity.class, IndustrialReportsActivity.class,
                WishListActivity.class, MySettingActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            driver.tap(my.findViewById(tiles[i]));
            // Each started intent is only checked and never launched, so the personal page stays
            // in front for the next tap.
            assertEquals(screens[i].getName(), driver.nextStarted(my).getComponent().getClassName());
        }
    }
}
