/*
 * Follows one link button on the home screen to the web container, then checks that screen's
 * refresh and back controls. Robolectric only records started activities, so the test takes the
 * intent the tap started and launches it itself. webViewIn finds the WebView wherever the web
 * layout placed it.
 */
package com.lanbera.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.common.R;
import com.lanbera.host.AppDriver;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonAgentWebTopActivityTest {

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
     * Depth-first search: returns the view itself when it is a WebView, else the first match among
     * its children in child order, or null when the subtree has none.
     */
    private static WebView webViewIn(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aLinkButtonOpensItsPageWhichReloadsAndGoesBack() throws Exception {
        Activity home = driver.launch(new Intent(driver.app, CommonTopActivity.class));
        // Settling lets the home fragment fill its header list before its rows are indexed.
        driver.settle(800);
        RecyclerView header = ((CommonTopActivity) home).getSupportFragmentManager().getFragments().get(0).getView().findViewById(com.lanbera.union.R.id.recyclerView);
        // Positions are zero-based: the fourth row of the first fragment's list, then the second
        // tag in that row's flow layout.
        TagFlowLayout buttons = header.getChildAt(3).findViewById(com.lanbera.union.R.id.flow_Layout);
        driver.tap(buttons.getChildAt(1));
        Intent intent = driver.nextStarted(home);
        assertEquals(driver.backend.baseUrl() + "pages/association", intent.getStringExtra("url"));

        Activity page = driver.launch(intent);
        WebView webView = webViewIn(page.findViewById(R.id.lin_webViewLayout));
        // startsWith because a client-type query is appended to the page URL; any parameters after
        // it are left unchecked.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(driver.backend.baseUrl() + "pages/association?merryClientType=Android"));

        driver.tap(page.findViewById(R.id.iv_refresh));
        // The shadow counts reload calls, so exactly one shows that a single tap reloads once.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        driver.tap(((CommonTitleBar) page.findViewById(R.id.common_TitleBar)).getLeftTextView());
        // Only finishing is checked; the driver's close takes the activity down later.
        assertTrue(page.isFinishing());
    }
}
