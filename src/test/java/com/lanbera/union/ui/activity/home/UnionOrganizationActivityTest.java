/*
 * Launches the association organization screen with a society serial in its intent and checks two
 * results. The screen must have asked driver.backend for the institution context of that serial,
 * and the structure description from the answer must appear among the window's visible texts. Each
 * test builds a fresh AppDriver and closes it afterwards, so no state carries over between tests.
 */
package com.lanbera.union.ui.activity.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lanbera.host.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnionOrganizationActivityTest {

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
    public void organizationPageShowsTheAssociationsStructure() throws Exception {
        // nothing opens this screen; the intent is the one its start() builds
        Intent intent = new Intent(driver.app, UnionOrganizationActivity.class).putExtra(UnionOrganizationActivity.societySnKey, "soc-001");
        Activity organization = driver.launch(intent);
        // This wait lets the request and its rendering finish, because the log and text checks
        // below read their results.
        driver.settle(300);
        assertTrue(driver.backend.log.contains("GET /md/common/def/context/inst/soc-001"));
        assertTrue(String.join("", AppDriver.visibleTexts(organization.getWindow().getDecorView()))
                .contains("协会设会员大会、理事会和秘书处，下设美容、美发、培训三个专业委员会。"));
    }
}
