/*
 * Checks the association directory for a user whose organization belongs to one association. The
 * directory is reached from the home page's third header row; the test then pages it, refreshes
 * it, filters it by industry and level, and opens a search screen from it. The list state carries
 * through the test: load-more and refresh move the count between 10 and 12, and a filter chosen
 * after loading more must restart from the first page. Only a joined association's row opens its
 * home.
 */
package com.lanbera.union.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.common.ui.activity.CommonTopActivity;
import com.lanbera.common.utils.route.ActionTypeInfo;
import com.lanbera.host.AppDriver;
import com.lanbera.union.R;
import com.lanbera.union.ui.activity.home.UnionHomeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProductSocietiesDirectoryActivityTest {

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
    public void theDirectoryListsPagesFiltersAndSearchesAssociations() throws Exception {
        // signed in with an organization that is a member of 中国美容美发协会 (soc-001)
        driver.loginBySms("13800000001");
        // Login comes first, because whether a row opens depends on the organization's
        // memberships.
        Activity home = driver.launch(new Intent(driver.app, CommonTopActivity.class));
        driver.settle(800);
        // The home page's first fragment holds a header list. Row index 2 is the block whose tags
        // open the directory.
        RecyclerView header = ((CommonTopActivity) home).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        TagFlowLayout directoryTags = header.getChildAt(2).findViewById(R.id.flow_Layout);
        driver.tap(directoryTags.getChildAt(0));
        Activity directory = driver.launch(driver.nextStarted(home));
        driver.settle(800);
        RecyclerView list = directory.findViewById(R.id.recyclerView);
        // The first page brings 10 associations, and loading more adds the remaining 2, for 10 + 2
        // = 12.
        assertEquals(10, list.getAdapter().getItemCount());
        SmartRefreshLayout refresh = directory.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        driver.settle(800);
        assertEquals(12, list.getAdapter().getItemCount());
        // a refresh asks for every association again (empty filters) and starts from its first page
        refresh.autoRefresh();
        driver.settle(1500);
        // After the refresh only the first page's 10 remain, not 12.
        assertEquals(10, list.getAdapter().getItemCount());

        // only an association the organization has joined opens its home
        driver.tap(list.getChildAt(2));
        // Row index 2 is an association the organization has not joined, so nothing starts and
        // nextStarted returns null.
        assertNull(driver.nextStarted(directory));
        driver.tap(list.getChildAt(0));
        Intent association = driver.nextStarted(directory);
        assertEquals(UnionHomeActivity.class.getName(), association.getComponent().getClassName());
        // The association's id travels to its home as the ActionTypeInfo action value.
        assertEquals("soc-001", ((ActionTypeInfo) association.getParcelableExtra("actionTypeInfo")).getActionValue());

        // a filter chosen after load-more (page 1) starts again from the first page
        refresh.autoLoadMore();
        driver.settle(800);
        // Loading more again brings the count back to 12, so the filter below starts from page 1.
        assertEquals(12, list.getAdapter().getItemCount());
        driver.tap(directory.findViewById(R.id.lin_Industry));
        driver.settle(500);
        RecyclerView industries = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        driver.tap(industries.getChildAt(1));
        RecyclerView levels = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewSecondLevel);
        driver.tap(levels.getChildAt(1));
        driver.settle(500);
        // A single match, and not rows added onto the twelve, shows that the filtered query
        // restarted from the first page.
        assertEquals(1, list.getAdapter().getItemCount());

        CommonTitleBar bar = directory.findViewById(R.id.commonBar);
        // The directory's search field opens a separate search screen rather than filtering in
        // place.
        driver.tap(bar.getCenterSearchEditText());
        Activity search = driver.launch(driver.nextStarted(directory));
        EditText box = ((CommonTitleBar) search.findViewById(R.id.commonBar)).getCenterSearchEditText();
        box.setText("杭州");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle(800);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // The query 杭州 finds exactly one association.
        assertEquals(1, found.getAdapter().getItemCount());
        assertTrue(AppDriver.visibleTexts(search.getWindow().getDecorView()).contains("杭州市美业协会"));
    }
}
