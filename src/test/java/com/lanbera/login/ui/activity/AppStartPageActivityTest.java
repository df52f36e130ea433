/*
 * Robolectric tests for the start flow. The splash screen starts either WelcomeTopActivity or
 * CommonTopActivity depending on UserLoginConfig's agreement flag, and the welcome pager's start
 * button opens CommonTopActivity with IndustryHomeFragment as its first fragment. A third test
 * recreates both screens and checks that their pages, tab and home fragment come back intact. A
 * fresh AppDriver is created before each test and closed after it, and settle is called after
 * actions whose effects on the views are read next.
 */
package com.lanbera.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lanbera.union.ui.fragments.IndustryHomeFragment;
import com.lanbera.common.ui.activity.CommonTopActivity;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.host.AppDriver;
import com.lanbera.login.R;
import com.lanbera.login.ui.fragments.WelcomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        // No agreement flag is set here, so the splash is expected to route to onboarding.
        Activity splash = driver.launch(driver.launcherIntent());
        Intent next = driver.nextStarted(splash);
        assertEquals(WelcomeTopActivity.class.getName(), next.getComponent().getClassName());

        Activity welcome = driver.launch(next);
        ViewPager pager = welcome.findViewById(R.id.viewPager);
        // Index 2 is the third welcome page; the start button is then looked up inside that page's
        // view.
        pager.setCurrentItem(2);
        driver.settle(100);
        View lastPage = pager.getChildAt(2);
        lastPage.findViewById(R.id.bt_Start).performClick();

        Intent main = driver.nextStarted(welcome);
        assertEquals(CommonTopActivity.class.getName(), main.getComponent().getClassName());
        CommonTopActivity top = (CommonTopActivity) driver.launch(main);
        // The container must show IndustryHomeFragment first, along with the expected tab text.
        assertTrue(top.getSupportFragmentManager().getFragments().get(0) instanceof IndustryHomeFragment);
        assertTrue(AppDriver.visibleTexts(top.getWindow().getDecorView()).contains("首页"));
    }

    @Test
    public void userWhoAcceptedTheAgreementGoesFromSplashToTheMainContainer() throws Exception {
        // Setting the flag before launch makes the splash skip onboarding.
        UserLoginConfig.getInstance().setShowUserAgreement(true);
        Activity splash = driver.launch(driver.launcherIntent());
        Intent next = driver.nextStarted(splash);
        assertEquals(CommonTopActivity.class.getName(), next.getComponent().getClassName());
    }

    /** After a configuration change or a process restore, the system re-creates both screens from saved state. */
    @Test
    public void theWelcomePagesAndTheMainContainerComeBackWhenRecreated() throws Exception {
        // setup brings the activity to resumed, and recreate destroys it and rebuilds it from
        // saved state, as a configuration change would.
        ActivityController<WelcomeTopActivity> welcome = Robolectric.buildActivity(WelcomeTopActivity.class).setup().recreate();
        driver.settle(200);
        List<String> titles = new ArrayList<>();
        // Only WelcomeFragment instances are read, in fragment-manager order, which must match
        // explanations 1 to 3.
        for (Fragment page : welcome.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof WelcomeFragment) {
                titles.add(((TextView) page.getView().findViewById(R.id.tv_Title)).getText().toString());
            }
        }
        assertEquals(Arrays.asList(welcome.get().getString(R.string.login_explanation1),
                welcome.get().getString(R.string.login_explanation2), welcome.get().getString(R.string.login_explanation3)), titles);
        // Each controller is torn down before the next activity is built.
        welcome.pause().stop().destroy();

        ActivityController<CommonTopActivity> top = Robolectric.buildActivity(CommonTopActivity.class).setup();
        // Settling both before and after recreate lets the first build finish before its state is
        // saved.
        driver.settle(1000);
        top.recreate();
        driver.settle(1000);
        // Exactly one bottom tab must exist after recreation.
        assertEquals(1, ((CommonTabLayout) top.get().findViewById(com.lanbera.common.R.id.tabLayoutBottom)).getTabCount());
        // Counting instead of checking the first fragment catches a restored home fragment sitting
        // beside a new one, since homes would then be 2.
        int homes = 0;
        for (Fragment tab : top.get().getSupportFragmentManager().getFragments()) {
            homes += tab instanceof IndustryHomeFragment ? 1 : 0;
        }
        assertEquals(1, homes);
        assertTrue(AppDriver.visibleTexts(top.get().getWindow().getDecorView()).contains("首页"));
        top.pause().stop().destroy();
    }
}
