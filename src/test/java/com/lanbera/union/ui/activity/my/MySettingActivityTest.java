/*
 * Covers the settings screen for a user logged in by SMS. One test writes a file into the cache
 * directory and checks that the cache size shown is not zero and drops to zero after a tap. It
 * then checks the screens started by the profile, real-name, account-security and about entries,
 * and reads the about page's title and text. The other test logs out and checks the home screen,
 * the login state and the toast. It then checks that a second tap offers the login page, and that
 * a client given the old token back is refused and sent to log in.
 */
package com.lanbera.union.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanbera.common.ui.activity.CommonTopActivity;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.common.widgets.CommonInfoView;
import com.lanbera.host.AppDriver;
import com.lanbera.login.ui.activity.AccountSecurityTopActivity;
import com.lanbera.login.ui.activity.PhoneLoginTopActivity;
import com.lanbera.union.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MySettingActivityTest {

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
     * The login comes before the launch, so the screen opens already logged in.
     */
    private Activity openSettings() throws Exception {
        driver.loginBySms("13800000001");
        return driver.launch(new Intent(driver.app, MySettingActivity.class));
    }

    /**
     * Returns the class name of the next intent started from the given activity, without launching
     * it.
     */
    private String opened(Activity from) {
        return driver.nextStarted(from).getComponent().getClassName();
    }

    @Test
    public void settingsOpenTheirPagesClearTheCacheAndShowAboutUs() throws Exception {
        // A 2048-byte file is written before the screen opens, so the size shown at first cannot
        // already be zero.
        Files.write(new File(driver.app.getCacheDir(), "page.tmp").toPath(), new byte[2048]);
        Activity settings = openSettings();
        CommonInfoView cache = settings.findViewById(R.id.tv_clear_cache);
        // "0.000B" is the text shown for an empty cache, which the tap below must produce.
        assertNotEquals("0.000B", cache.getTvRight().getText().toString());
        driver.tap(cache);
        assertEquals("0.000B", cache.getTvRight().getText().toString());

        driver.tap(settings.findViewById(R.id.rl_my_info));
        assertEquals(MyInfoActivity.class.getName(), opened(settings));
        driver.tap(settings.findViewById(R.id.tv_real_authentication));
        // This screen is launched rather than only checked, so it must also open.
        assertEquals(RealAuthenticationActivity.class, driver.launch(driver.nextStarted(settings)).getClass());
        driver.tap(settings.findViewById(R.id.tv_account_security));
        assertEquals(AccountSecurityTopActivity.class.getName(), opened(settings));

        driver.tap(settings.findViewById(R.id.tv_about_us));
        Activity about = driver.launch(driver.nextStarted(settings));
        driver.settle(300);
        assertEquals("关于蓝贝拉协会", ((TextView) about.findViewById(R.id.tv_about_title)).getText().toString());
        assertEquals("蓝贝拉协会汇聚美业行业协会，提供协会名录、行业资讯、活动报名与会员服务。",
                ((TextView) about.findViewById(R.id.tv_about_content)).getText().toString().trim());
    }

    @Test
    public void logoutEndsTheTokenGoesHomeAndThenOffersTheLogin() throws Exception {
        Activity settings = openSettings();
        // The token is kept so it can be put back after logout for the refused-token check.
        String token = UserLoginConfig.getInstance().getAccessToken();
        driver.tap(settings.findViewById(R.id.tv_login_out));
        assertEquals(CommonTopActivity.class.getName(), opened(settings));
        assertFalse(UserLoginConfig.getInstance().isLogin());
        assertEquals("已退出登录", AppDriver.latestToast());

        // Once logged out, the same entry starts the login page instead of logging out again.
        driver.tap(settings.findViewById(R.id.tv_login_out));
        assertEquals(PhoneLoginTopActivity.class.getName(), opened(settings));

        // a client still holding the old token is refused and sent to log in again
        UserLoginConfig.getInstance().setAccessToken(token);
        // The old token is put back together with institution 101 before MyActivity opens, so its
        // request reaches the backend with that token.
        UserLoginConfig.getInstance().setBizMdInstId(101);
        Activity my = driver.launch(new Intent(driver.app, MyActivity.class));
        driver.settle(300);
        // A refused token leads to the login page, the expired-login toast and a cleared login
        // state.
        assertEquals(PhoneLoginTopActivity.class.getName(), opened(my));
        assertEquals("登录已过期，请重新登录", AppDriver.latestToast());
        assertFalse(UserLoginConfig.getInstance().isLogin());
    }
}
