/*
 * Checks along two routes that agreement texts shown in the app come from the backend. On the
 * phone login page, the second clickable span must start WebH5Activity, whose rich text view then
 * holds the privacy text. An ARouter navigation to the web page with an sn and a title must show
 * the service agreement text. pageText launches an intent, waits for the fetch and returns the
 * text of text_rich.
 */
package com.lanbera.union.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.host.AppDriver;
import com.lanbera.login.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebH5ActivityTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    private String pageText(Intent intent) throws Exception {
        Activity page = driver.launch(intent);
        driver.settle(300);
        // text_rich comes from the union R, while the login R imported above serves the login
        // page's link view.
        return ((TextView) page.findViewById(com.lanbera.union.R.id.text_rich)).getText().toString();
    }

    @Test
    public void agreementLinksShowTheTextsTheBackendHolds() throws Exception {
        ARouter.getInstance().build("/login/PhoneLoginTopActivity").navigation();
        Activity login = driver.launch(driver.nextStarted(null));
        driver.settle(300);
        TextView links = login.findViewById(R.id.tv_Hyperlinks);
        Spanned text = (Spanned) links.getText();
        // Spans are returned in text order, and index 1 is the privacy link, so reordering the
        // links in the sentence changes the page opened.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // The span's onClick is called with the link view, standing for a tap on that part of the
        // text.
        spans[1].onClick(links);
        Intent privacy = driver.nextStarted(login);
        assertEquals(WebH5Activity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(pageText(privacy).contains("我们仅在提供服务所必需的范围内收集和使用您的信息"));

        // the one-key page's links name the text by its sn, and the page fetches it
        ARouter.getInstance().build("/union/WebH5Activity").withString("sn", "5efb08d9809844548dbd93106ce8aa05")
                .withString("title", "用户服务协议").navigation();
        // The intent the navigation started is taken with null as its source, because no activity
        // started it.
        assertTrue(pageText(driver.nextStarted(null)).contains("欢迎使用蓝贝拉协会"));
    }
}
