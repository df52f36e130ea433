/*
 * Checks the category article list, opened by route with a title and a category sn. The rows live
 * in a ModelFragment, the activity's first fragment, so they are read through it, while load-more
 * and the two-level filter dialog are driven from the activity's views. The counts trace the seed:
 * five rows on the first page, six after loading more, and two after an industry and a type are
 * picked.
 */
package com.lanbera.union.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.host.AppDriver;
import com.lanbera.union.R;
import com.lanbera.union.ui.fragments.ModelFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {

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
    public void categoryListLoadsMoreAndFiltersByIndustryAndType() throws Exception {
        // as UnionCategoryHolder sends it for the home button "行业资讯"
        ARouter.getInstance().build("/union/ArticleListActivity").withString("title", "行业资讯")
                .withString("sn", "cat-news").navigation();
        Activity list = driver.launch(driver.nextStarted(null));
        driver.settle(1000);
        // The title extra must reach the title bar unchanged.
        assertEquals("行业资讯", ((CommonTitleBar) list.findViewById(R.id.title_bar)).getCenterTextView().getText().toString());
        // get(0) relies on the list fragment being the first one attached to the activity.
        ModelFragment fragment = (ModelFragment) ((ArticleListActivity) list).getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = fragment.getRecyclerView();
        assertEquals(5, rows.getAdapter().getItemCount());
        assertTrue(AppDriver.visibleTexts(list.getWindow().getDecorView()).contains("2024美业发展趋势报告发布"));

        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Loading more adds one article, so 5 + 1 = 6 is the category's whole set.
        driver.settle(1500);
        assertEquals(6, rows.getAdapter().getItemCount());

        // the industry tab opens the filter: industries first, then the chosen one's types
        driver.tap(list.findViewById(R.id.lin_ChildIndustry));
        // Each filter level is read from the latest dialog. Both lists begin with the 全部 (all)
        // entry, so index 1 is the first real industry or type.
        RecyclerView industries = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("全部", "美容美发", "化妆品", "健康养生"), AppDriver.visibleTexts(industries));
        driver.tap(industries.getChildAt(1));
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewSecondLevel);
        assertEquals(Arrays.asList("全部", "皮肤管理", "美发造型"), AppDriver.visibleTexts(types));
        driver.tap(types.getChildAt(1));
        // The type choice reloads the list, so the count below replaces the six loaded rows rather
        // than adding to them.
        driver.settle(1000);
        // 美容美发 / 皮肤管理: art-001 and art-006 of the category's six
        assertEquals(2, rows.getAdapter().getItemCount());
        List<String> texts = AppDriver.visibleTexts(list.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("美容美发", "皮肤管理", "2024美业发展趋势报告发布", "皮肤管理师职业技能培训开班")));
    }
}
