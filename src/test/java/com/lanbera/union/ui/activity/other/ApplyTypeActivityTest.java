/*
 * Drives the applicant list end to end. A logged-in user opens the first company applicant's edit
 * screen from the list, changes its contact name and phone, and saves from the title bar. The test
 * expects a PUT for that applicant, the success toast, the edit screen closed, and the list
 * reloaded with the new values.
 */
package com.lanbera.union.ui.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.host.AppDriver;
import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplyTypeActivityTest {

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
    public void editingAnApplicantSavesItAndReloadsTheList() throws Exception {
        driver.loginBySms("13800000001");
        // as the join screen opens it (for a result)
        Activity applicants = driver.launch(new Intent(driver.app, ApplyTypeActivity.class));
        RecyclerView companies = applicants.findViewById(R.id.rv_apply_type_company);
        // Only a tap on the row's image opens the edit screen. The test then launches the intent
        // the list screen started by hand, so the edit screen runs inside this test.
        driver.tap(companies.getChildAt(0).findViewById(R.id.iv_union_apply_img));
        Activity edit = driver.launch(driver.nextStarted(applicants));
        assertEquals("陈晓", ((EditText) edit.findViewById(R.id.tv_apply_edit_name)).getText().toString());

        ((EditText) edit.findViewById(R.id.tv_apply_edit_name)).setText("王小明");
        ((EditText) edit.findViewById(R.id.tv_apply_edit_phone)).setText("13900002222");
        driver.tap(((CommonTitleBar) edit.findViewById(R.id.title_bar)).getRightTextView());
        // The checks below read the backend log and the toast, so the save request and its answer
        // must have been handled first.
        driver.settle(300);
        // 101 is the id of the applicant in the first row. The backend accepts this PUT only when
        // both contactMan and contactPhone are non-blank, which the two setText calls above
        // ensure.
        assertTrue(driver.backend.log.contains("PUT /md/inst/company/way/101"));
        assertEquals("修改成功", AppDriver.latestToast());
        assertTrue(edit.isFinishing());

        // Two loads are expected: one when the list opened and one after the edit screen finished.
        // A single load would mean the list ignored the edit's result.
        assertEquals(2, Collections.frequency(driver.backend.log, "GET /md/inst/company/way/list"));
        assertTrue(AppDriver.visibleTexts(companies).containsAll(Arrays.asList("王小明", "13900002222")));
    }
}
