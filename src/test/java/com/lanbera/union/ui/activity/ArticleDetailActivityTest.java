/*
 * Checks the article detail page for a logged-in user. The page is routed with an ActionTypeInfo
 * naming art-001, and the test reads what the window shows, compares it with the driver's backend
 * request log, and drives pull-to-refresh, the follow button and share. State carries from step to
 * step: the refresh must show the visit counted by the first load, and the follow taps start from
 * the seed's existing follow. Clearing UserLoginConfig at the end turns the same button into a
 * redirect to login.
 */
package com.lanbera.union.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.common.utils.route.ActionTypeInfo;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.host.AppDriver;
import com.lanbera.login.ui.activity.PhoneLoginTopActivity;
import com.lanbera.union.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {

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
    public void nativeArticleShowsRecommendationsCountsTheVisitAndFollowsAndShares() throws Exception {
        // Login comes first, because following needs a user.
        driver.loginBySms("13800000001");
        ARouter.getInstance().build("/union/ArticleDetailsActivity")
                .withParcelable("actionTypeInfo", new ActionTypeInfo("home", "art-001")).navigation();
        Activity page = driver.launch(driver.nextStarted(null));
        driver.settle(1000);
        List<String> texts = AppDriver.visibleTexts(page.getWindow().getDecorView());
        // The category label and the visit count come from the seed: 128 is the count before this
        // visit is recorded.
        assertTrue(texts.containsAll(Arrays.asList("2024美业发展趋势报告发布", "美容美发", "128看过")));
        // the body comes as HTML
        assertTrue(texts.stream().anyMatch(text -> text.startsWith("报告显示皮肤管理需求持续增长，门店服务向专业化发展。")));
        // below the article: the same industry's other articles
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // There are three related articles. Scrolling to the last one lays out the rows that were
        // off screen, so their texts can be read.
        assertEquals(3, list.getAdapter().getItemCount());
        list.scrollToPosition(2);
        driver.settle(300);
        texts = AppDriver.visibleTexts(page.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("相关推荐", "美容美发美发门店数字化经营实践", "美容美发皮肤管理师职业技能培训开班")));

        // the visit was counted: a pull to refresh shows it
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        // The refreshed count must read 129, one more than the seed, so the first load recorded
        // the visit.
        driver.settle(1500);
        // Scroll back to the top, where the count line is.
        list.scrollToPosition(0);
        driver.settle(300);
        assertTrue(AppDriver.visibleTexts(page.getWindow().getDecorView()).contains("129看过"));

        ImageView wish = page.findViewById(R.id.image_wish);
        // the seed has this user following art-001 already: the first tap cancels, the second follows again
        assertEquals(R.mipmap.icon_wish_selected, shadowOf(wish.getDrawable()).getCreatedFromResId());
        // Each tap flips the icon once the backend answers: first a cancel, then a follow again.
        driver.tap(wish);
        assertEquals(R.mipmap.icon_wish, shadowOf(wish.getDrawable()).getCreatedFromResId());
        driver.tap(wish);
        assertEquals(R.mipmap.icon_wish_selected, shadowOf(wish.getDrawable()).getCreatedFromResId());
        // The cancel is addressed by the seeded follow record fol-001, and the follow again is a
        // fresh POST.
        assertTrue(driver.backend.log.containsAll(Arrays.asList("DELETE /md/inst/user/follow/cancel/fol-001", "POST /md/inst/user/follow")));

        driver.tap(page.findViewById(R.id.image_share));
        assertTrue(AppDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("微信好友"));
        // Opening the share panel also records a share on the backend.
        assertTrue(driver.backend.log.contains("POST /md/article/share/1"));

        // logged out, the wish button asks for a login first
        UserLoginConfig.getInstance().clear();
        // With the config cleared, the tap starts the login screen instead of sending a follow
        // request.
        driver.tap(wish);
        assertEquals(PhoneLoginTopActivity.class.getName(), driver.nextStarted(page).getComponent().getClassName());
    }
}
