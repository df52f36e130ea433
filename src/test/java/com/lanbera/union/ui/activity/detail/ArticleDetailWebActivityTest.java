/*
 * Checks that an article page opened through the router with an article-type action loads the H5
 * address built from the action value, and that it answers each call its page script makes on the
 * "android" bridge. The bridge object is fetched from the WebView shadow and invoked directly in
 * place of page script. Replies are read back as the last JavaScript the WebView evaluated. The
 * steps build on one another: the login request is made while logged out, appInfo is called only
 * after logging in so its reply carries a token, and backView comes last because it closes the
 * page.
 */
package com.lanbera.union.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.common.BuildConfig;
import com.lanbera.common.utils.route.ActionTypeInfo;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.host.AppDriver;
import com.lanbera.login.ui.activity.PhoneLoginTopActivity;
import com.lanbera.union.R;
import com.lanbera.union.ui.activity.base.AndroidInterfaceWeb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailWebActivityTest {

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
     * Depth-first search that returns the first WebView under a view in child order, or null when
     * there is none. The test looks the WebView up through its container's id, not its own.
     */
    private static WebView webViewOf(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewOf(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void articlePageLoadsItsH5AddressAndAnswersThePageScript() throws Exception {
        // as CommonRouteUtil.startActivityByType opens an article item
        ARouter.getInstance().build("/union/ArticleDetailWebActivity")
                .withParcelable("actionTypeInfo", new ActionTypeInfo("article", "art-001")).navigation();
        Activity page = driver.launch(driver.nextStarted(null));
        WebView web = webViewOf(page.findViewById(R.id.lin_webViewLayout));
        // no network here: the address handed to the WebView is what counts
        assertEquals(BuildConfig.H5_BASE_URL + "paratext?sn=art-001", shadowOf(web).getLastLoadedUrl());

        // the page's script calls the "android" object
        AndroidInterfaceWeb bridge = (AndroidInterfaceWeb) shadowOf(web).getJavascriptInterface("android");
        // Called while logged out, appLogin must start the phone login screen.
        bridge.appLogin("{}");
        assertEquals(PhoneLoginTopActivity.class.getName(), driver.nextStarted(page).getComponent().getClassName());

        driver.loginBySms("13800000001");
        bridge.appInfo("{}");
        driver.settle(100);
        // The expected reply wraps the current access token in a classCall.appInfo call, so the
        // token is read only after loginBySms has run.
        assertEquals("classCall.appInfo(\"" + UserLoginConfig.getInstance().getAccessToken() + "\")", shadowOf(web).getLastEvaluatedJavascript());

        // a WebView calls its JS interfaces on its own bridge thread
        Thread bridgeThread = new Thread(() -> bridge.goShare("{\"title\":\"美业趋势\",\"desc\":\"报告全文\",\"imgUrl\":\""
                + driver.backend.baseUrl() + "oss/image/img-art-1.png\",\"link\":\"https://h5.example/paratext?sn=art-001\"}"));
        // Joining before settling makes sure goShare has returned on its own thread. The settle
        // then gives the main looper time to show the share dialog and evaluate the reply.
        bridgeThread.start();
        bridgeThread.join();
        driver.settle(300);
        assertEquals("classCall.goShare(\"true\")", shadowOf(web).getLastEvaluatedJavascript());
        // The share dialog must be showing with its first share target listed.
        assertTrue(AppDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("微信好友"));

        // viewPage opens another activity whose WebView loads the given URL, leaving this page and
        // its WebView in place.
        bridge.viewPage("{\"url\":\"https://h5.example/paratext?sn=art-002\"}");
        driver.settle(100);
        Activity second = driver.launch(driver.nextStarted(page));
        assertEquals("https://h5.example/paratext?sn=art-002",
                shadowOf(webViewOf(second.findViewById(R.id.lin_webViewLayout))).getLastLoadedUrl());

        // backView finishes the page that owns this bridge, not the second one opened above.
        bridge.backView("{}");
        assertTrue(page.isFinishing());
    }
}
