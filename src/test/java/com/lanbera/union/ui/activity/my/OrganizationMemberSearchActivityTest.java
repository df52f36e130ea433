/*
 * Logs in as a plain user, types one character into the search bar, and checks that the result
 * list holds one row with that member's name and phone. Removing that row through its more menu
 * still sends a DELETE for the institution and user, shows the refusal toast, and leaves the row
 * in the list.
 */
package com.lanbera.union.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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
public class OrganizationMemberSearchActivityTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    /** Nothing opens the member search; it is launched as a plain Intent. A plain member finds themself and may not remove themself. */
    @Test
    public void aMemberFindsMembersByNameAndCannotRemoveThemself() throws Exception {
        driver.loginBySms("13800000002");
        // The role is fixed to user, so the screen behaves as a plain member's whatever the login
        // stored.
        UserLoginConfig.getInstance().setOrganizationRole("user");
        Activity search = driver.launch(new Intent(driver.app, OrganizationMemberSearchActivity.class));
        ((EditText) search.findViewById(R.id.member_search_bar)).setText("李");
        // Setting the text starts the search, and this wait lets its result arrive before the list
        // is read.
        driver.settle(500);
        RecyclerView list = search.findViewById(R.id.rv_organization_member_old);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("李敏", "13800000002"), AppDriver.visibleTexts(list.getChildAt(0)));

        driver.tap(list.getChildAt(0).findViewById(R.id.iv_member_old_more));
        driver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_member_delete));
        driver.settle(300);
        assertEquals("不能将自己移出机构", AppDriver.latestToast());
        // The request is sent and the refusal comes back in its answer, which is why the row count
        // below stays at one.
        assertTrue(driver.backend.log.contains("DELETE /md/inst/user/101/5f2a0c1e9b7d4e31a8c6f0d2b4e6a802"));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
