/*
 * Checks screens whose content never changes. For each one, the full list of visible texts must
 * equal a single title, and the routed banner screens must also hold three images. texts gathers
 * every visible text in a window. route opens a screen by its ARouter path and launches the intent
 * the router produced. The closing check on the backend log covers every launch in the test.
 */
package com.lanbera.union.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.host.AppDriver;
import com.lanbera.union.R;
import com.youth.banner.Banner;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The service, report and showcase screens: fixed mock-ups with no API. */
@RunWith(RobolectricTestRunner.class)
public class IndustryInformationActivityTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    private List<String> texts(Activity activity) {
        return AppDriver.visibleTexts(activity.getWindow().getDecorView());
    }

    private Activity route(String path) throws Exception {
        // Opening by path also proves that each screen is registered with the router.
        ARouter.getInstance().build(path).navigation();
        return driver.launch(driver.nextStarted(null));
    }

    @Test
    public void staticScreensShowTheirFixedContent() throws Exception {
        // opened by MyServerActivity and IndustrialReportsActivity with plain intents: a title only
        // (RightsProtectionActivity reuses the industry-information layout, title included)
        assertEquals(Arrays.asList("行业资讯"), texts(driver.launch(new Intent(driver.app, IndustryInformationActivity.class))));
        assertEquals(Arrays.asList("质量认证"), texts(driver.launch(new Intent(driver.app, QualityCertificationActivity.class))));
        assertEquals(Arrays.asList("行业资讯"), texts(driver.launch(new Intent(driver.app, RightsProtectionActivity.class))));
        assertEquals(Arrays.asList("行业报告"), texts(driver.launch(new Intent(driver.app, IndustryReportActivity.class))));
        // routed mock-ups: three fixed banner images under the title
        String[][] banners = {{"/union/ServerCertificationDetailActivity", "服务认证详情"},
                {"/union/ProjectRecommendationHomeActivity", "项目推荐"}, {"/union/AssociationRecruitmentActivity", "协会招募"}};
        // Each pair is a route and the only text its screen should show.
        for (String[] screen : banners) {
            Activity page = route(screen[0]);
            assertEquals(Arrays.asList(screen[1]), texts(page));
            // getRealCount counts the images supplied, not any extra pages a looping banner adds.
            assertEquals(3, ((Banner) page.findViewById(R.id.banner)).getRealCount());
        }
        assertEquals(Arrays.asList("特色专区"), texts(route("/union/FeaturesDetailsActivity")));
        assertEquals(Arrays.asList("直播列表"), texts(route("/union/liveStreamingListActivity")));
        // A single request from any of the screens above makes the log non-empty and fails the
        // test.
        assertTrue("no API", driver.backend.log.isEmpty());
    }
}
