/*
 * Calls the app's API interface directly, with no screen, to check its request handling. A stored
 * access token must be sent as a bearer header. A token the backend replacement has not issued
 * must make the request fail with the login-expired message, clear the login and start the phone
 * login screen.
 */
package com.lanbera.common.utils.https;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.lanbera.common.R;
import com.lanbera.common.entity.my.MySetttingBean;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.host.AppDriver;
import com.lanbera.login.ui.activity.PhoneLoginTopActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    /**
     * Record number passed to getAppInfo; the assertion below expects the user agreement back for
     * it.
     */
    private static final String AGREEMENT_SN = "5efb08d9809844548dbd93106ce8aa05";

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
    public void requestsCarryTheLoggedInUsersToken() {
        // The backend accepts only tokens it has issued, and the config must hold the same token
        // for the header to match.
        driver.backend.issueToken("token-of-13800000000");
        UserLoginConfig.getInstance().setAccessToken("token-of-13800000000");

        MySetttingBean agreement = HttpUtils.getInstance().getApiServer().getAppInfo(AGREEMENT_SN).blockingFirst();

        assertEquals("用户协议", agreement.getTitle());
        assertEquals("Bearer token-of-13800000000", driver.backend.lastAuthorization);
    }

    @Test
    public void anExpiredTokenClearsTheLoginAndOpensPhoneLogin() {
        UserLoginConfig.getInstance().setAccessToken("expired-token");
        // test() subscribes, and awaitDone waits up to 5 s for the stream to end; the first error
        // is the one checked.
        Throwable error = HttpUtils.getInstance().getApiServer().getAppInfo(AGREEMENT_SN)
                .test().awaitDone(5, TimeUnit.SECONDS).errors().get(0);

        assertEquals(driver.app.getString(R.string.login_login_expired), ExceptionUtil.getErrorMessage(error));
        assertFalse(UserLoginConfig.getInstance().isLogin());
        // null because the login screen is started through the application, not from an activity.
        Intent next = driver.nextStarted(null);
        assertEquals(PhoneLoginTopActivity.class.getName(), next.getComponent().getClassName());
    }
}
