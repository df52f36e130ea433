/*
 * Runs the account security screen's flows end to end against the backend replacement: changing
 * the phone number, setting a first password, changing a password with an SMS code, and deleting
 * the account. Each test signs in by SMS through the driver and opens the screen by its ARouter
 * path. It then follows each tap's started intent and launches that screen itself. Outcomes are
 * checked afterward through the API (user id, password flag, organization list) or by logging in
 * again.
 */
package com.lanbera.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.common.entity.login.UserInfoEntity;
import com.lanbera.common.ui.activity.CommonTopActivity;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.host.AppDriver;
import com.lanbera.login.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTopActivityTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    private Activity openAccountSecurity(String phone) throws Exception {
        driver.loginBySms(phone);
        // navigation() with no activity starts the screen through the application, so
        // nextStarted(null) picks it up.
        ARouter.getInstance().build("/login/AccountSecurityTopActivity").navigation();
        Activity page = driver.launch(driver.nextStarted(null));
        // Lets the screen's requests answer before the status texts are read.
        driver.settle(300);
        return page;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private UserInfoEntity currentUser() {
        // Fetches the signed-in user from the API and blocks for the first answer.
        return HttpUtils.getInstance().getApiServer().getUserIntegrity().blockingFirst();
    }

    @Test
    public void changingThePhoneVerifiesBothNumbersAndForcesANewLogin() throws Exception {
        Activity security = openAccountSecurity("13800000001");
        // The masked form keeps the first three and last four digits: 13800000001 shows as
        // 138****0001.
        assertEquals("138****0001", ((TextView) security.findViewById(R.id.tv_PhoneStatus)).getText().toString());
        driver.tap(security.findViewById(R.id.lin_ModifyMobilePhoneNumber));

        Activity verification = driver.launch(driver.nextStarted(security));
        driver.tap(verification.findViewById(R.id.tv_GetVerificationCode));
        // The code sent to the old number is read from the backend's outbox, so the send tap must
        // come first.
        type(verification, R.id.edit_Phone, driver.backend.lastCode("13800000001"));
        driver.tap(verification.findViewById(R.id.bt_NextStep));

        Activity modify = driver.launch(driver.nextStarted(verification));
        type(modify, R.id.edit_Phone, "13911112222");
        driver.tap(modify.findViewById(R.id.tv_GetVerificationCode));
        type(modify, R.id.edit_VerificationCode, driver.backend.lastCode("13911112222"));
        driver.tap(modify.findViewById(R.id.bt_Login));

        // A set, because the two activities started by the confirm tap are compared without regard
        // to order.
        Set<String> opened = new HashSet<>();
        opened.add(driver.nextStarted(modify).getComponent().getClassName());
        opened.add(driver.nextStarted(modify).getComponent().getClassName());
        assertEquals(new HashSet<>(Arrays.asList(CommonTopActivity.class.getName(), PhoneLoginTopActivity.class.getName())), opened);
        assertFalse(UserLoginConfig.getInstance().isLogin());
        driver.loginBySms("13911112222");
        // The new number must now sign in to the account the backend holds under this id.
        assertEquals("5f2a0c1e9b7d4e31a8c6f0d2b4e6a801", currentUser().getUserId());
    }

    @Test
    public void aFirstPasswordIsSetWhereTheAccountHasNone() throws Exception {
        Activity security = openAccountSecurity("13800000002");
        // This account has no password yet, so its status row shows the set-password label and the
        // tap opens PerfectPasswordActivity; the other account opens ChangePasswordTopActivity
        // instead.
        assertEquals(security.getString(R.string.login_set_password),
                ((TextView) security.findViewById(R.id.tv_PasswordStatus)).getText().toString());
        driver.tap(security.findViewById(R.id.lin_SetPassword));

        Activity perfect = driver.launch(driver.nextStarted(security));
        assertEquals(PerfectPasswordActivity.class, perfect.getClass());
        type(perfect, R.id.edit_EnterPassword, "limin2024");
        type(perfect, R.id.edit_ConfirmPassword, "limin2024");
        driver.tap(perfect.findViewById(R.id.bt_SetPassword));
        driver.settle(300);

        assertTrue(perfect.isFinishing());
        // The API's password flag confirms that the backend stored the password, not just that the
        // screen closed.
        assertTrue(currentUser().isPassword());
    }

    @Test
    public void changingThePasswordNeedsTheCodeSentToTheAccountsPhone() throws Exception {
        Activity security = openAccountSecurity("13800000001");
        driver.tap(security.findViewById(R.id.lin_SetPassword));
        Activity change = driver.launch(driver.nextStarted(security));
        assertEquals(ChangePasswordTopActivity.class, change.getClass());

        driver.tap(change.findViewById(R.id.tv_GetVerificationCode));
        String code = driver.backend.lastCode("13800000001");
        // Picks a code sure to differ from the one sent: 000000, or 111111 when 000000 was the
        // code sent.
        type(change, R.id.edit_VerificationCode, "000000".equals(code) ? "111111" : "000000");
        type(change, R.id.edit_EnterPassword, "chenxiao99");
        type(change, R.id.edit_ConfirmPassword, "chenxiao99");
        driver.tap(change.findViewById(R.id.bt_ConfirmTheChanges));
        driver.settle(300);
        // The wrong code must be refused with this toast while the screen stays open for a retry.
        assertEquals("验证码错误", AppDriver.latestToast());

        type(change, R.id.edit_VerificationCode, code);
        driver.tap(change.findViewById(R.id.bt_ConfirmTheChanges));
        driver.settle(300);
        assertTrue(change.isFinishing());
        // Clearing the config logs out, so the password login below succeeds only with the new
        // password.
        UserLoginConfig.getInstance().clear();
        Activity login = driver.launch(new Intent(driver.app, PassWordLoginTopActivity.class));
        type(login, R.id.edit_AccountNumber, "13800000001");
        type(login, R.id.edit_Password, "chenxiao99");
        ((android.widget.CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        driver.tap(login.findViewById(R.id.bt_Login));
        driver.settle(300);
        assertTrue(UserLoginConfig.getInstance().isLogin());
    }

    @Test
    public void deletingTheAccountRemovesItAndGoesHomeLoggedOut() throws Exception {
        Activity security = openAccountSecurity("13800000002");
        driver.tap(security.findViewById(R.id.lin_Logout));
        Activity logout = driver.launch(driver.nextStarted(security));
        driver.tap(logout.findViewById(R.id.bt_Determine));

        assertEquals(CommonTopActivity.class.getName(), driver.nextStarted(logout).getComponent().getClassName());
        assertFalse(UserLoginConfig.getInstance().isLogin());
        driver.loginBySms("13800000002");
        // Signing in again with the same number finds no organizations, so the deleted account's
        // memberships are gone.
        assertEquals(0, HttpUtils.getInstance().getApiServer().getInstList("all").blockingFirst().size());
    }
}
