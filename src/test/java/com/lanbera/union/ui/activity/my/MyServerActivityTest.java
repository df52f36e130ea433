/*
 * Opens the services list without a login and checks that it holds twenty rows. Taps on positions
 * 0 to 2 must start industry information, quality certification and rights protection, in that
 * order, so reordering the rows changes which screen each tap opens. A long press on row 2 must
 * start ServerItemActivity.
 */
package com.lanbera.union.ui.activity.my;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.host.AppDriver;
import com.lanbera.union.R;
import com.lanbera.union.ui.activity.IndustryInformationActivity;
import com.lanbera.union.ui.activity.QualityCertificationActivity;
import com.lanbera.union.ui.activity.RightsProtectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyServerActivityTest {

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
    public void myServicesOpenByPositionAndALongPressOpensTheServiceItem() throws Exception {
        Activity services = driver.launch(new Intent(driver.app, MyServerActivity.class));
        RecyclerView list = services.findViewById(R.id.recyclerView);
        assertEquals(20, list.getAdapter().getItemCount());

        Class<?>[] screens = {IndustryInformationActivity.class, QualityCertificationActivity.class, RightsProtectionActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Scrolling first gives the row a bound view holder, because
            // findViewHolderForAdapterPosition returns null for a row that is not laid out.
            list.scrollToPosition(i);
            driver.settle(100);
            driver.tap(list.findViewHolderForAdapterPosition(i).itemView);
            Activity screen = driver.launch(driver.nextStarted(services));
            assertEquals(screens[i], screen.getClass());
        }

        View row = list.findViewHolderForAdapterPosition(2).itemView;
        driver.settle(450);
        // performLongClick calls the row's long-click handling directly, so no press duration is
        // involved.
        row.performLongClick();
        Activity item = driver.launch(driver.nextStarted(services));
        assertEquals(ServerItemActivity.class, item.getClass());
    }
}
