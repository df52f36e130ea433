/*
 * Opens the company list with no login and checks that it holds six rows. The first three rows
 * read, in order, as in review, certified and rejected. A tap on the rejected row must open
 * CompanyItemActivity, showing the not-passed tip, a reason line and the action area. The title
 * bar's right text must open AddCompanyActivity.
 */
package com.lanbera.union.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.host.AppDriver;
import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCompanyActivityTest {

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
     * Casts without a check, so an id that is missing or is not a TextView fails the test at this
     * line.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void myCompaniesListTheirStatusOpenARejectedOneAndAddACompany() throws Exception {
        Activity companies = driver.launch(new Intent(driver.app, MyCompanyActivity.class));
        RecyclerView list = companies.findViewById(R.id.recyclerView);
        // getChildAt reads attached row views, so its indexes match adapter positions only while
        // the list has not scrolled.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("深圳市美容师协会", text(list.getChildAt(0), R.id.tv_company_name));
        assertEquals("审核中", text(list.getChildAt(0), R.id.tv_company_status));
        assertEquals("已认证", text(list.getChildAt(1), R.id.tv_company_status));
        assertEquals("审核驳回", text(list.getChildAt(2), R.id.tv_company_status));

        // Row 2 is the rejected company, and its detail screen is launched from the started intent
        // so that its texts can be read.
        driver.tap(list.getChildAt(2));
        Activity item = driver.launch(driver.nextStarted(companies));
        assertEquals(CompanyItemActivity.class, item.getClass());
        assertEquals("审核未通过", text(item.getWindow().getDecorView(), R.id.tv_authenticated_tip));
        assertTrue(text(item.getWindow().getDecorView(), R.id.tv_authenticated_reason).startsWith("驳回原因"));
        assertEquals(View.VISIBLE, item.findViewById(R.id.ll_company_action).getVisibility());

        CommonTitleBar titleBar = companies.findViewById(R.id.titleBar);
        // The company list is still the source of the next intent, even though a detail screen was
        // launched from it before.
        driver.tap(titleBar.getRightTextView());
        Activity add = driver.launch(driver.nextStarted(companies));
        assertEquals(AddCompanyActivity.class, add.getClass());
    }
}
