/*
 * Checks the industrial reports list: it shows twenty rows, a tap on a row opens the report
 * screen, and a long press on the same row opens the service item screen. The report is launched
 * between the two gestures, and the wait before the long press gives the list time after that
 * launch.
 */
package com.lanbera.union.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.host.AppDriver;
import com.lanbera.union.R;
import com.lanbera.union.ui.activity.my.ServerItemActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndustrialReportsActivityTest {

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
    public void aReportOpensTheReportPageAndALongPressTheServiceItem() throws Exception {
        Activity reports = driver.launch(new Intent(driver.app, IndustrialReportsActivity.class));
        RecyclerView list = reports.findViewById(R.id.recyclerView);
        // Twenty rows are expected right after launch, with no wait.
        assertEquals(20, list.getAdapter().getItemCount());

        driver.tap(list.getChildAt(1));
        Activity report = driver.launch(driver.nextStarted(reports));
        // The exact class is compared, so a subclass of the report screen would fail this check.
        assertEquals(IndustryReportActivity.class, report.getClass());

        driver.settle(450);
        // The long press is performed on the row view itself, not through the driver's tap.
        list.getChildAt(1).performLongClick();
        // The started intent is read from the reports screen, which is the one that started the
        // service item.
        assertEquals(ServerItemActivity.class.getName(), driver.nextStarted(reports).getComponent().getClassName());
    }
}
