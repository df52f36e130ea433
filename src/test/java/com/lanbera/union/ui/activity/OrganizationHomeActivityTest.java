/*
 * Checks the two entries of the organization home for a user with two organizations. Create leads
 * to the organization choice screen, which lists both. Find leads to a search screen whose result
 * appears only once its field has focus, and that result opens the organization info screen.
 */
package com.lanbera.union.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanbera.host.AppDriver;
import com.lanbera.union.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrganizationHomeActivityTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    /** Nothing opens the organization home; it is launched as its own code opens its neighbours. */
    @Test
    public void createLeadsToTheOrganizationChoiceAndFindToTheSearch() throws Exception {
        // This phone has two organizations, so the choice screen has two names to show.
        driver.loginBySms("13800000002");
        Activity home = driver.launch(new Intent(driver.app, OrganizationHomeActivity.class));

        driver.tap(home.findViewById(R.id.view_organization_create));
        Activity choose = driver.launch(driver.nextStarted(home));
        assertEquals(OrganizationChooseActivity.class, choose.getClass());
        List<String> texts = AppDriver.visibleTexts(choose.getWindow().getDecorView());
        // The texts are passed as the failure message, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.contains("杭州蓝贝拉美业科技有限公司") && texts.contains("上海美丽人生美容连锁有限公司"));

        // The find button is tapped on the home screen, which is still alive behind the choice
        // screen.
        driver.tap(home.findViewById(R.id.view_organization_find));
        Activity search = driver.launch(driver.nextStarted(home));
        View result = search.findViewById(R.id.layout_temp);
        assertEquals(View.GONE, result.getVisibility());
        // The result row stays gone until the search field gets focus. The short wait lets the
        // focus change take effect.
        search.findViewById(R.id.et_organization_member_search).requestFocus();
        driver.settle(100);
        assertEquals(View.VISIBLE, result.getVisibility());
        driver.tap(result);
        // The info screen is only checked as the next intent started; it is not launched.
        assertEquals(OrganizationInfoActivity.class.getName(), driver.nextStarted(search).getComponent().getClassName());
    }
}
