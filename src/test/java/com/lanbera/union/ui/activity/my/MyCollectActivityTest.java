/*
 * Opens the collection screen and checks its tab strip against its pager. There must be seven tab
 * titles in a fixed order. A tap on a tab must move the pager to the same index. The page at that
 * index must be a MyCollectFragment, and only that fragment's list view is inspected.
 */
package com.lanbera.union.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanbera.host.AppDriver;
import com.lanbera.union.R;
import com.lanbera.union.ui.fragments.MyCollectFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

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
     * Nothing in the app opens this screen; it is opened here by a plain Intent, as MyActivity opens
     * its pages. As written, each tab's page reads no rows: its list stays without an adapter, so
     * the rows' delete and share buttons (CollectManagementAdapter) never appear.
     */
    @Test
    public void collectionsShowOneTabPerKindWithAnEmptyList() throws Exception {
        Activity collect = driver.launch(new Intent(driver.app, MyCollectActivity.class));
        TabLayout tabs = collect.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        // Titles are collected by index, so the comparison below checks their order as well as
        // their names.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(java.util.Arrays.asList("全部", "协会", "资讯", "活动", "项目", "服务", "报告"), titles);

        // Tab 3 is the fourth title above, and its view is tapped the way a user would tap it.
        driver.tap(tabs.getTabAt(3).view);
        ViewPager pager = collect.findViewById(R.id.view_pager);
        assertEquals(3, pager.getCurrentItem());
        // The adapter is asked for position 3 to get the page object it manages there, whose view
        // is then searched for the list.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 3);
        assertEquals(MyCollectFragment.class, page.getClass());
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // A list with no adapter is the state expected for this page.
        assertNull(list.getAdapter());
    }
}
