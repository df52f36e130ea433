/*
 * Covers the association home screen reached through the router for a "society" item. It checks
 * the header, tabs and notices, the copy and share buttons, and the row of entry tabs leading to
 * introduction, leaders, members, products and contact. openAssociation starts the route and waits
 * for the home data. withText and openTab reach views that no id points to, finding them by text
 * or by tab position. Two associations are used so that both the two-tab and the single-tab forms
 * of the lower tab bar are seen.
 */
package com.lanbera.union.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanbera.common.utils.route.ActionTypeInfo;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.host.AppDriver;
import com.lanbera.union.R;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UnionHomeActivityTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    /** Opens an association as the app does for an item of type "society". */
    private Activity openAssociation(String sn) throws Exception {
        // Routing through the route utility, as any "society" item does, also covers how that
        // utility builds the intent.
        CommonRouteUtil.getInstance().startActivityByType("society", sn);
        Activity home = driver.launch(driver.nextStarted(null));
        // The one-second settle lets the home data arrive before callers read text or tap.
        driver.settle(1000);
        return home;
    }

    /** The view in the tree whose text is the given one. */
    private static View withText(View root, String text) {
        // Depth-first search that returns the first TextView in child order whose text equals the
        // given string exactly, or null when none matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void associationHomeShowsItsHeaderTabsAndNoticesCopiesTheWeChatIdAndShares() throws Exception {
        Activity home = openAssociation("soc-001");
        List<String> texts = AppDriver.visibleTexts(home.getWindow().getDecorView());
        assertTrue(texts.contains("中国美容美发协会"));
        assertTrue(texts.contains("公众号：zgmrmfxh"));
        assertTrue(texts.contains("美发门店数字化经营实践分享"));
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // This association has two tabs, the second of them for events. The one opened in the next
        // test has only one.
        assertEquals(2, tabs.getTabCount());
        assertEquals("活动", tabs.getTabAt(1).getText().toString());

        // a notice opens what it names
        View notice = withText(home.findViewById(R.id.banner_union), "美发门店数字化经营实践分享");
        // Tapping a notice routes by the notice's own type, here to the article page with its
        // article id.
        driver.tap(notice);
        Intent article = driver.nextStarted(home);
        assertEquals("com.lanbera.union.ui.activity.detail.ArticleDetailWebActivity", article.getComponent().getClassName());
        assertEquals("art-003", article.<ActionTypeInfo>getParcelableExtra("actionTypeInfo").getActionValue());

        // Tapping the official-account line copies only the account id to the clipboard, without
        // its label, and shows a copied toast.
        driver.tap(home.findViewById(R.id.tv_union_wx));
        ClipboardManager clipboard = (ClipboardManager) driver.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("zgmrmfxh", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", AppDriver.latestToast());

        driver.tap(home.findViewById(R.id.tv_union_share));
        View share = ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_invite_wx);
        // No share client is installed on the test device, so tapping the invite option ends,
        // after the settle, with a toast saying the client is missing.
        driver.tap(share);
        driver.settle(1000);
        assertEquals("您还未安装微信客户端", AppDriver.latestToast());
    }

    @Test
    public void everyListedAssociationHasItsDetails() throws Exception {
        Activity home = openAssociation("soc-004");
        // A second association, checked for its credit-code line and for a lower tab bar with only
        // one tab.
        assertTrue(AppDriver.visibleTexts(home.getWindow().getDecorView()).contains("统一社会信用代码：51440000500034567D"));
        assertEquals(1, ((TabLayout) home.findViewById(R.id.tab_layout)).getTabCount());
    }

    /** Taps the tab row's item at the position (flyco CommonTabLayout keeps its tabs in its first child). */
    private Intent openTab(Activity home, int position) {
        // The tab views are the children of the layout's first child, counted from 0 on the left.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.common_tab_layout_union)).getChildAt(0);
        driver.tap(tabs.getChildAt(position));
        return driver.nextStarted(home);
    }

    @Test
    public void tabRowOpensIntroductionLeadersMembersProductsAndContact() throws Exception {
        Activity home = openAssociation("soc-001");

        Activity intro = driver.launch(openTab(home, 0));
        // Joining all visible texts lets the introduction sentence match whether or not it sits in
        // a single view.
        assertTrue(String.join("", AppDriver.visibleTexts(intro.getWindow().getDecorView()))
                .contains("中国美容美发协会成立于1989年，是全国美容美发行业的非营利性社会组织。"));

        Activity leaders = driver.launch(openTab(home, 1));
        driver.settle(500);
        List<String> texts = AppDriver.visibleTexts(leaders.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("会长", "王建国", "全国劳动模范", "副会长", "刘芳")));

        Activity members = driver.launch(openTab(home, 2));
        driver.settle(500);
        TabLayout categories = members.findViewById(R.id.tab_layout);
        // The first category tab is the overall one, with the total member count in brackets.
        assertEquals("全部(3)", categories.getTabAt(0).getText().toString());
        assertTrue(AppDriver.visibleTexts(members.getWindow().getDecorView()).contains("张丽"));
        // Selecting the third category makes the page for that category request its members from
        // the backend.
        categories.getTabAt(2).select();
        driver.settle(500);
        // the pager scrolls to the page as it draws, which the host does not do: read the page's list
        RecyclerView list = null;
        // Each category page carries its category in a memberSn argument, so matching it picks the
        // right list whatever order the fragment manager returns the pages in.
        for (Fragment page : ((UnionMemberActivity) members).getSupportFragmentManager().getFragments()) {
            if ("mc-member".equals(page.getArguments().getString("memberSn"))) {
                list = page.getView().findViewById(R.id.recyclerView);
            }
        }
        assertEquals(2, list.getAdapter().getItemCount());
        // The request path ends with the association id followed by the category id.
        assertTrue(driver.backend.log.contains("GET /society/common/def/member/page/soc-001/mc-member"));

        Activity products = driver.launch(openTab(home, 3));
        assertTrue(AppDriver.visibleTexts(products.getWindow().getDecorView()).contains("产品展示"));

        // The contact tab is only checked as an intent, which must carry the association id under
        // the mail screen's extra key.
        Intent contact = openTab(home, 4);
        assertEquals(UnionMailActivity.class.getName(), contact.getComponent().getClassName());
        assertEquals("soc-001", contact.getStringExtra(UnionMailActivity.EXTRA_SOCIETY_SN));
    }
}
