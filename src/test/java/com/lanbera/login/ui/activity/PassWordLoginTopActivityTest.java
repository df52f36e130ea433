/*
 * Drives the password login screen, opened through its ARouter path. A wrong password must be
 * refused with a toast and leave the user logged out. The right password must log in and start the
 * main container. The register link and the forgot-password dialog must both lead to the phone
 * login screen.
 */
package com.lanbera.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.common.ui.activity.CommonTopActivity;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.host.AppDriver;
import com.lanbera.login.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PassWordLoginTopActivityTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    private Activity openPasswordLogin() throws Exception {
        ARouter.getInstance().build("/login/PassWordLoginTopActivity").navigation();
        // ARouter starts the screen through the application, hence nextStarted(null).
        return driver.launch(driver.nextStarted(null));
    }

    @Test
    public void passwordLoginChecksThePasswordThenGoesHome() throws Exception {
        Activity login = openPasswordLogin();
        ((EditText) login.findViewById(R.id.edit_AccountNumber)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edit_Password)).setText("wrong2024");
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        driver.tap(login.findViewById(R.id.bt_Login));
        driver.settle(300);
        // The error comes back as a toast, and the login config stays empty.
        assertEquals("账号或密码错误", AppDriver.latestToast());
        assertFalse(UserLoginConfig.getInstance().isLogin());

        ((EditText) login.findViewById(R.id.edit_Password)).setText("lanbera2024");
        // The same screen is reused; tap first waits out the click debounce since the previous
        // tap.
        driver.tap(login.findViewById(R.id.bt_Login));
        Intent next = driver.nextStarted(login);
        assertEquals(CommonTopActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserLoginConfig.getInstance().isLogin());
    }

    @Test
    public void registerLinkAndForgotPasswordLeadToSmsLogin() throws Exception {
        Activity login = openPasswordLogin();
        TextView register = login.findViewById(R.id.tv_Registered);
        Spanned text = (Spanned) register.getText();
        // Registering is a clickable span inside the TextView, so its first ClickableSpan is
        // invoked directly rather than clicking the view.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(register);
        Intent next = driver.nextStarted(login);
        assertEquals(PhoneLoginTopActivity.class.getName(), next.getComponent().getClassName());
        // The phone login screen is opened with the register tag in its login_tag extra.
        assertEquals("register_log_in", next.getStringExtra("login_tag"));
        // The password screen finishes itself when it leaves for registration.
        assertTrue(login.isFinishing());

        // A fresh instance is opened for the forgot-password path, because the first one is
        // finishing.
        login = openPasswordLogin();
        driver.tap(login.findViewById(R.id.tv_ForgotPassword));
        // The forgot-password tap opens a dialog, and its bind-phone row is what starts the phone
        // login.
        driver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.lin_BindPhone));
        next = driver.nextStarted(login);
        assertEquals(PhoneLoginTopActivity.class.getName(), next.getComponent().getClassName());
    }
}
