/*
 * Runs the home tab inside CommonTopActivity against the backend. It covers the header and tab
 * strip, pull-to-refresh, the one-time agreement dialog, the title bar's colours as the header
 * collapses, and paging and industry filtering inside a category tab. It also covers event row
 * texts, routing of list and banner items by type, the default holder for unknown layout names and
 * the unread badge. openHome launches the activity and waits for the home load. homeTab takes the
 * first fragment, whose views are read through its fields. backdrop finds the colour drawn behind
 * a view for the contrast check.
 */
package com.lanbera.union.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.lanbera.common.ui.activity.CommonTopActivity;
import com.lanbera.common.ui.adapter.holder.LayoutManageHelp;
import com.lanbera.common.ui.adapter.holder.ZDefaultHolder;
import com.lanbera.common.utils.route.ActionTypeInfo;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.host.AppDriver;
import com.lanbera.union.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IndustryHomeFragmentTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    private Activity openHome() throws Exception {
        Activity home = driver.launch(new Intent(driver.app, CommonTopActivity.class));
        driver.settle(1000);
        return home;
    }

    /** The home tab (its list rows reuse some of its view ids, so its views are read from its fields). */
    private static IndustryHomeFragment homeTab(Activity home) {
        // Index 0 relies on the home tab being the first fragment in the activity's fragment
        // manager.
        return (IndustryHomeFragment) ((CommonTopActivity) home).getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void homePageShowsTheInfoFlowRefreshesAndAsksForTheAgreementOnce() throws Exception {
        Activity home = openHome();
        RecyclerView header = home.findViewById(R.id.recyclerView);
        assertEquals(4, header.getAdapter().getItemCount());
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());
        assertTrue(AppDriver.visibleTexts(home.getWindow().getDecorView()).contains("2024中国美业博览会报名开启"));
        assertTrue(driver.backend.log.contains("GET /oss/common/list/seqs"));

        // autoRefresh runs the same load as a pull, so the home endpoint is called a second time;
        // one call on open plus this one gives the 2 below.
        homeTab(home).refreshLayout.autoRefresh();
        driver.settle(1500);
        assertEquals(2, Collections.frequency(driver.backend.log, "GET /md/common/info/flow/platform/home"));

        // The agreement dialog is expected to be showing after the first open. Confirming it
        // stores the flag that UserLoginConfig then reports.
        driver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(UserLoginConfig.getInstance().isShowUserAgreement());
    }

    /** The colour that shows through behind the view: its nearest opaque background. */
    private static int backdrop(View view) {
        // Walks from the view up through its parents while they are Views. The root's parent is
        // not a View, which ends the loop.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // Only a fully opaque ColorDrawable decides the colour. A translucent or non-colour
            // background lets what is under it show, so the walk goes on.
            if (v.getBackground() instanceof ColorDrawable && Color.alpha(((ColorDrawable) v.getBackground()).getColor()) == 255) {
                return ((ColorDrawable) v.getBackground()).getColor();
            }
        }
        // With nothing opaque up the chain, white is assumed.
        return Color.WHITE;
    }

    @Test
    public void theTitleBarReadsOverTheHeaderAndTurnsWhiteAboveTheTabsWhenItCollapses() throws Exception {
        Activity home = openHome();
        IndustryHomeFragment tab = homeTab(home);
        TextView login = tab.commonBar.findViewById(R.id.tv_NotLoggedIn);
        // calculateContrast ranges from 1 (the same colour) to 21 (black on white). A ratio of at
        // least 3 means the login text must stand out from whatever colour it is drawn over while
        // the header is expanded.
        assertTrue(ColorUtils.calculateContrast(login.getCurrentTextColor(), backdrop(login)) >= 3);

        // the filter bar collapses the header
        driver.tap(home.findViewById(R.id.lin_ChildIndustry));
        driver.settle(800);
        assertEquals(Color.WHITE, ((ColorDrawable) tab.commonBar.getBackground()).getColor());
        assertEquals(Color.BLACK, login.getCurrentTextColor());
        int[] bar = new int[2];
        int[] tabs = new int[2];
        tab.commonBar.getLocationOnScreen(bar);
        tab.tabLayout.getLocationOnScreen(tabs);
        // The tabs' top must be at or below the bar's bottom, so the bar never covers them. For
        // example, a bar at y=0 with height 100 needs the tabs at y>=100.
        assertTrue(tabs[1] >= bar[1] + tab.commonBar.getHeight());
    }

    @Test
    public void aTabPagesItsCategoryAndTheIndustryFilterNarrowsIt() throws Exception {
        Activity home = openHome();
        IndustryHomeFragment tab = homeTab(home);
        tab.tabLayout.getTabAt(1).select();
        driver.settle(800);
        ModelFragment news = (ModelFragment) ((FragmentStatePagerAdapter) tab.viewPager.getAdapter()).getItem(1);
        // The backend pages a category 5 rows at a time (CATEGORY_PAGE_SIZE), so 5 means the first
        // page is full.
        assertEquals(5, news.getRecyclerView().getAdapter().getItemCount());

        news.refreshLayout.autoLoadMore();
        driver.settle(1000);
        // Loading more asks for page 1, which holds this category's one remaining row: 5 + 1 = 6.
        assertEquals(6, news.getRecyclerView().getAdapter().getItemCount());

        driver.tap(home.findViewById(R.id.lin_ChildIndustry));
        driver.settle(800);
        RecyclerView industries = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // The first industry row is 全部. The backend narrows a category by industry (containerId)
        // and item (custId), keeping a row when any of its refs matches both.
        assertEquals("全部", ((TextView) industries.getChildAt(0)).getText().toString());
        driver.tap(industries.getChildAt(2));
        driver.settle(500);
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewSecondLevel);
        driver.tap(items.getChildAt(2));
        driver.settle(800);
        // The backend log is the failure message, so a wrong count shows which requests were made.
        assertTrue(driver.backend.log.toString(), news.getRecyclerView().getAdapter().getItemCount() == 1);
    }

    @Test
    public void anEventRowShowsItsPriceRangeWeekdayAndRegisterButton() throws Exception {
        IndustryHomeFragment tab = homeTab(openHome());
        tab.tabLayout.getTabAt(2).select();
        driver.settle(800);
        ModelFragment events = (ModelFragment) ((FragmentStatePagerAdapter) tab.viewPager.getAdapter()).getItem(2);
        // 化妆品法规培训班: sessions at ¥299 and ¥99, on Sunday 30 June 2024, open for registration
        View row = events.getRecyclerView().getChildAt(1);
        // For an event item the backend sends amountStart and amountEnd as the lowest and highest
        // session prices. These are floats, so 99 and 299 arrive as 99.0 and 299.0.
        assertEquals("￥99.0-299.0", ((TextView) row.findViewById(R.id.tv_Price)).getText().toString());
        assertEquals("06月30日  周日  上海市静安区会议中心", ((TextView) row.findViewById(R.id.tv_TimeAndLocation)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.bt_Quality).getVisibility());
    }

    @Test
    public void listAndBannerItemsRouteByTheirType() throws Exception {
        Activity home = openHome();
        IndustryHomeFragment tab = homeTab(home);
        ModelFragment recommended = (ModelFragment) ((FragmentStatePagerAdapter) tab.viewPager.getAdapter()).getItem(0);
        // the home answer's own first page shows the event's register button too
        assertEquals(View.VISIBLE, recommended.getRecyclerView().getChildAt(1).findViewById(R.id.bt_Quality).getVisibility());
        // Row 1 is an item with actionType activities and actionSn act-001, which must route to
        // EventDetailActivity.
        driver.tap(recommended.getRecyclerView().getChildAt(1));
        Intent event = driver.nextStarted(home);
        assertEquals(com.lanbera.union.ui.activity.event.EventDetailActivity.class.getName(), event.getComponent().getClassName());
        ActionTypeInfo info = event.getParcelableExtra("actionTypeInfo");
        assertEquals("act-001", info.getActionValue());

        Banner banner = tab.recyclerView.getChildAt(0).findViewById(R.id.banner);
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child. The current page's
        // view is found there by position and tapped.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        driver.tap(pages.getLayoutManager().findViewByPosition(banner.getViewPager2().getCurrentItem()));
        Intent society = driver.nextStarted(home);
        assertEquals(com.lanbera.union.ui.activity.home.UnionHomeActivity.class.getName(), society.getComponent().getClassName());
        assertEquals("soc-001", ((ActionTypeInfo) society.getParcelableExtra("actionTypeInfo")).getActionValue());
    }

    @Test
    public void aRowOfUnknownLayoutTypeGetsTheDefaultHolder() {
        // The layout-name mapping is built without a screen. An unknown name maps to view type 0,
        // whose holder must be the default one.
        LayoutManageHelp help = new LayoutManageHelp();
        assertEquals(0, help.getItemViewType("unknownLayout"));
        assertTrue(help.getHolder(driver.app, new android.widget.FrameLayout(driver.app), 0) instanceof ZDefaultHolder);
        assertEquals(31, help.getItemViewType("activities"));
    }

    @Test
    public void theBellShowsTheUnreadCountOnceLoggedIn() throws Exception {
        Activity home = openHome();
        // Logged out, the badge is hidden. After login the home is opened again, so the unread
        // count is fetched with the new token.
        assertEquals(View.GONE, homeTab(home).tvMessage.getVisibility());
        driver.loginBySms("13800000001");
        home = openHome();
        TextView badge = homeTab(home).tvMessage;
        assertEquals(View.VISIBLE, badge.getVisibility());
        // 2 is the number of this user's messages with beRead 0, as the backend's unread-count
        // endpoint counts them.
        assertEquals("2", badge.getText().toString());
    }
}
