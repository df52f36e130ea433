/*
 * Checks the two ways out of the splash screen started from the manifest's launcher intent. With
 * the agreement flag false, as the driver leaves it, the splash goes to onboarding, and the start
 * button on its third page opens the main container showing the industry home fragment. With the
 * flag true, the splash goes straight to the main container.
 */
package com.lanbera.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanbera.union.ui.fragments.IndustryHomeFragment;
import com.lanbera.common.ui.activity.CommonTopActivity;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.host.AppDriver;
import com.lanbera.login.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartPageActivityTest {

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
    public void firstRunShowsOnboardingAndItsStartButtonOpensTheMainContainer() throws Exception {
        Activity splash = driver.launch(driver.launcherIntent());
        Intent next = driver.nextStarted(splash);
        assertEquals(WelcomeTopActivity.class.getName(), next.getComponent().getClassName());

        Activity welcome = driver.launch(next);
        ViewPager pager = welcome.findViewById(R.id.viewPager);
        // Pages are zero-based, so 2 is the third page, the one holding the start button.
        pager.setCurrentItem(2);
        driver.settle(100);
        View lastPage = pager.getChildAt(2);
        // Clicked directly without tap's waits; nextStarted below does the settling.
        lastPage.findViewById(R.id.bt_Start).performClick();

        Intent main = driver.nextStarted(welcome);
        assertEquals(CommonTopActivity.class.getName(), main.getComponent().getClassName());
        CommonTopActivity top = (CommonTopActivity) driver.launch(main);
        // The main container's first fragment must be the industry home, and the home tab label
        // must be on screen.
        assertTrue(top.getSupportFragmentManager().getFragments().get(0) instanceof IndustryHomeFragment);
        assertTrue(AppDriver.visibleTexts(top.getWindow().getDecorView()).contains("首页"));
    }

    @Test
    public void userWhoAcceptedTheAgreementGoesFromSplashToTheMainContainer() throws Exception {
        UserLoginConfig.getInstance().setShowUserAgreement(true);
        Activity splash = driver.launch(driver.launcherIntent());
        Intent next = driver.nextStarted(splash);
        assertEquals(CommonTopActivity.class.getName(), next.getComponent().getClassName());
    }
}
