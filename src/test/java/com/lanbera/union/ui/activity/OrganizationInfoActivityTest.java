/*
 * Checks renaming the current organization from the profile. The path runs from MyActivity through
 * the info screen to the rename screen, each launched from the intent the screen before it
 * started. A blank name is refused on the screen and no PUT reaches the backend. A real name
 * finishes the rename screen, updates UserLoginConfig, and a newly launched MyActivity shows it.
 */
package com.lanbera.union.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.common.widgets.CommonInfoView;
import com.lanbera.host.AppDriver;
import com.lanbera.union.R;
import com.lanbera.union.ui.activity.my.MyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrganizationInfoActivityTest {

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
    public void theNameRowRenamesTheOrganizationButNotToNothing() throws Exception {
        // This is the single-organization phone, so the info screen has a current organization to
        // show.
        driver.loginBySms("13800000001");
        Activity my = driver.launch(new Intent(driver.app, MyActivity.class));
        driver.tap(my.findViewById(R.id.tv_my_information));
        Activity info = driver.launch(driver.nextStarted(my));
        assertEquals("蓝贝拉科技", ((CommonInfoView) info.findViewById(R.id.tv_OrganizationName)).getTvRight().getText().toString());

        driver.tap(info.findViewById(R.id.tv_OrganizationName));
        Activity change = driver.launch(driver.nextStarted(info));
        EditText name = change.findViewById(R.id.et_organization_new_name);
        // The rename field starts out filled with the current name.
        assertEquals("蓝贝拉科技", name.getText().toString());
        name.setText("  ");
        // Two spaces count as no name. The toast appears and the log shows that nothing was sent.
        driver.tap(change.findViewById(R.id.bt_change));
        assertEquals("请输入机构名称", AppDriver.latestToast());
        assertFalse(driver.backend.log.contains("PUT /md/inst/current"));

        name.setText("蓝贝拉美业");
        driver.tap(change.findViewById(R.id.bt_change));
        // A successful save closes the rename screen.
        assertTrue(change.isFinishing());
        assertEquals("蓝贝拉美业", UserLoginConfig.getInstance().getOrganizationName());
        // A new MyActivity is launched, so the name is read afresh instead of from the earlier
        // screen.
        my = driver.launch(new Intent(driver.app, MyActivity.class));
        assertEquals("蓝贝拉美业", ((TextView) my.findViewById(R.id.tv_my_user_name)).getText().toString());
    }
}
