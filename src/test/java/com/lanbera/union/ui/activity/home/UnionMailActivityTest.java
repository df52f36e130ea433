/*
 * Checks the association contact form. With a field left empty, the send button only shows a
 * prompt toast and makes no request. Once every field is filled, it posts the message to the
 * association named in the intent and closes. The form is opened directly with the association id,
 * as the home screen's contact tab would open it.
 */
package com.lanbera.union.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lanbera.common.widgets.CommonInfo2View;
import com.lanbera.host.AppDriver;
import com.lanbera.union.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnionMailActivityTest {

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
     * Fills the right-hand edit field of a labelled info row. The name and phone fields are such
     * rows, while the message box is a plain EditText set directly.
     */
    private static void type(Activity mail, int id, String text) {
        ((CommonInfo2View) mail.findViewById(id)).getRightEdit().setText(text);
    }

    @Test
    public void contactFormAsksForTheEmptyFieldThenSendsTheMessage() throws Exception {
        // as the association home's "联系我们" tab opens it
        Intent intent = new Intent(driver.app, UnionMailActivity.class).putExtra(UnionMailActivity.EXTRA_SOCIETY_SN, "soc-001");
        Activity mail = driver.launch(intent);
        type(mail, R.id.tv_email_phone, "13900001111");
        ((EditText) mail.findViewById(R.id.tv_email_context)).setText("想了解入会流程");
        driver.tap(mail.findViewById(R.id.btn_email_send));
        assertEquals("请填写姓名或留言", AppDriver.latestToast());
        // The empty-field check runs before any network call, so the backend log holds no post
        // yet.
        assertFalse(driver.backend.log.contains("POST /md/common/email/soc-001"));

        type(mail, R.id.tv_email_name, "周敏");
        driver.tap(mail.findViewById(R.id.btn_email_send));
        // The short settle lets the post complete before its toast and the screen's finish are
        // checked.
        driver.settle(300);
        assertTrue(driver.backend.log.contains("POST /md/common/email/soc-001"));
        assertEquals("留言已发送", AppDriver.latestToast());
        assertTrue(mail.isFinishing());
    }
}
