/*
 * Drives the phone-login screen against the test backend held by AppDriver. Each test routes or
 * launches the screen, fills its fields and taps its buttons, then checks which screen the app
 * starts next and what UserLoginConfig holds. The smsLogin helper is the shared path: it requests
 * a code, reads that code back from the backend's outbox and submits it with the agreement box
 * ticked. The phone number alone then picks the outcome, by how many organizations the seed gives
 * it: one, two or none. A fresh driver is built before every test and closed after it.
 */
package com.lanbera.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.common.entity.union.OrganizationEntity;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.ui.activity.CommonTopActivity;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.host.AppDriver;
import com.lanbera.login.R;
import com.lanbera.shop.wxapi.WXEntryActivity;
import com.lanbera.union.ui.activity.OrganizationChooseActivity;
import com.lanbera.union.ui.activity.OrganizationCreateActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTopActivityTest {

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
     * Opening by ARouter path also exercises the route registration. The intent the navigation
     * produced is taken from the driver and then launched.
     */
    private Activity openPhoneLogin() throws Exception {
        ARouter.getInstance().build("/login/PhoneLoginTopActivity").navigation();
        return driver.launch(driver.nextStarted(null));
    }

    /** Types the phone, sends the code, types the code read from the SMS outbox and logs in. */
    private Intent smsLogin(Activity login, String phone) {
        ((EditText) login.findViewById(R.id.edit_Phone)).setText(phone);
        // The code has to be requested before it is read. lastCode has something for this phone
        // only after this tap has reached the backend.
        driver.tap(login.findViewById(R.id.tv_GetVerificationCode));
        ((EditText) login.findViewById(R.id.edit_VerificationCode)).setText(driver.backend.lastCode(phone));
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        // The agreement box is ticked before this tap, as on every login path in these tests. The
        // intent returned is whatever screen the login result opened.
        driver.tap(login.findViewById(R.id.bt_Login));
        return driver.nextStarted(login);
    }

    @Test
    public void smsLoginWithOneOrganizationStoresItAndGoesHome() throws Exception {
        // This phone is seeded with exactly one organization. Login stores it directly and goes
        // home without a choice screen.
        Intent next = smsLogin(openPhoneLogin(), "13800000001");

        assertEquals(CommonTopActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserLoginConfig.getInstance().isLogin());
        // Id 101 and the name that follows belong to the seed's single organization for this
        // phone.
        assertEquals(101, UserLoginConfig.getInstance().getBizMdInstId());
        assertEquals("蓝贝拉科技", UserLoginConfig.getInstance().getOrganizationName());
    }

    @Test
    public void smsLoginWithSeveralOrganizationsLetsTheUserChooseOne() throws Exception {
        // With two organizations, login is not complete yet. isLogin stays false until one of them
        // is picked.
        Intent choose = smsLogin(openPhoneLogin(), "13800000002");
        assertEquals(OrganizationChooseActivity.class.getName(), choose.getComponent().getClassName());
        assertFalse(UserLoginConfig.getInstance().isLogin());

        Activity organizations = driver.launch(choose);
        RecyclerView list = organizations.findViewById(com.lanbera.union.R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // getChildAt(1) is the second row, the organization with id 102. Tapping it finishes the
        // login with that choice stored.
        driver.tap(list.getChildAt(1));

        assertEquals(102, UserLoginConfig.getInstance().getBizMdInstId());
        assertEquals("美丽人生", UserLoginConfig.getInstance().getOrganizationName());
    }

    @Test
    public void smsLoginWithNoOrganizationCreatesOne() throws Exception {
        // This number has no organization in the seed, so the app sends the user to the create
        // screen.
        Intent create = smsLogin(openPhoneLogin(), "13912345678");
        assertEquals(OrganizationCreateActivity.class.getName(), create.getComponent().getClassName());

        Activity page = driver.launch(create);
        driver.settle(300);
        // The create page leaves this toast as it starts, so it is checked before any input is
        // typed.
        assertEquals("机构名称不能为空", AppDriver.latestToast());
        ((EditText) page.findViewById(com.lanbera.union.R.id.et_organization_name)).setText("  ");
        // A name made only of spaces counts as empty. The tap shows the enter-a-name prompt
        // instead of creating anything.
        driver.tap(page.findViewById(com.lanbera.union.R.id.bt_Create));
        assertEquals(page.getString(com.lanbera.union.R.string.union_please_enter_the_name_of_the_organization), AppDriver.latestToast());

        ((EditText) page.findViewById(com.lanbera.union.R.id.et_organization_name)).setText("宁波新颜美业");
        driver.tap(page.findViewById(com.lanbera.union.R.id.bt_Create));
        assertTrue(UserLoginConfig.getInstance().isLogin());
        assertEquals("宁波新颜美业", UserLoginConfig.getInstance().getOrganizationName());
        // The backend's "all" list is read synchronously with blockingFirst. Its first entry must
        // be the organization just created, which is now the stored current one.
        List<OrganizationEntity> mine = HttpUtils.getInstance().getApiServer().getInstList("all").blockingFirst();
        assertEquals(UserLoginConfig.getInstance().getBizMdInstId(), mine.get(0).getBizMdInstId());
    }

    @Test
    public void theScreenChecksThePhoneAndTheBackendTheCode() throws Exception {
        Activity login = openPhoneLogin();
        driver.tap(login.findViewById(R.id.tv_GetVerificationCode));
        // An empty phone field is refused by the screen before any request is made.
        assertEquals(login.getString(R.string.home_enter_mobile_number), AppDriver.latestToast());

        ((EditText) login.findViewById(R.id.edit_Phone)).setText("1380000");
        driver.tap(login.findViewById(R.id.tv_GetVerificationCode));
        // Seven digits fail the screen's format check. The empty outbox shows that no send-code
        // request reached the backend.
        assertEquals(login.getString(R.string.home_wrong_phone_number), AppDriver.latestToast());
        assertTrue(driver.backend.outbox.isEmpty());

        ((EditText) login.findViewById(R.id.edit_Phone)).setText("13800000001");
        driver.tap(login.findViewById(R.id.tv_GetVerificationCode));
        ((EditText) login.findViewById(R.id.edit_VerificationCode)).setText("000000".equals(driver.backend.lastCode("13800000001")) ? "111111" : "000000");
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        // The typed code was picked to differ from the one sent: 000000, or 111111 when the sent
        // code is 000000. This login therefore reaches the backend and is rejected there.
        driver.tap(login.findViewById(R.id.bt_Login));
        driver.settle(500);
        // The rejection text arrives from the backend only after the wait, and nothing is stored
        // as logged in.
        assertEquals("验证码错误", AppDriver.latestToast());
        assertFalse(UserLoginConfig.getInstance().isLogin());
    }

    @Test
    public void oneClickLoginWithoutCarrierFallsBackToSmsLogin() throws Exception {
        // The screen is launched by plain intent with login_tag register_log_in, not through its
        // route.
        Intent intent = new Intent(driver.app, PhoneLoginTopActivity.class).putExtra("login_tag", "register_log_in");
        Activity login = driver.launch(intent);
        // With no carrier in the test environment, one-click login falls back: the screen starts
        // itself again for SMS login.
        driver.tap(login.findViewById(R.id.tv_OneClick));

        Intent next = driver.nextStarted(login);
        assertEquals(PhoneLoginTopActivity.class.getName(), next.getComponent().getClassName());

        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        // With the agreement ticked, the WeChat button first checks for the client, and none is
        // installed here.
        driver.tap(login.findViewById(R.id.img_WeChatLogin));
        assertEquals("您还未安装微信客户端", AppDriver.latestToast());
    }

    @Test
    public void weChatsAuthAnswerShowsTheLoadingAndAsksWeChatForTheToken() throws Exception {
        PhoneLoginTopActivity login = (PhoneLoginTopActivity) openPhoneLogin();
        // WeChat's SDK hands its answer (errCode 0: granted) to WXEntryActivity.onResp, which posts it on RxBus's IO thread
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-auth-code";
        resp.state = "PhoneLoginTopActivity";
        ((WXEntryActivity) driver.launch(new Intent(driver.app, WXEntryActivity.class))).onResp(resp);
        // The wait covers the hop from the IO thread to the screen. After it, the latest dialog
        // shown must be this login screen's loading popup, which proves the answer reached it.
        driver.settle(1000);
        assertSame(login.loadingPopup.dialog, ShadowDialog.getLatestDialog());
        // WeChat's server is not on this machine: the token call fails and the app's error handling says so
        assertFalse(login.loadingPopup.isShow());
        // Any error toast is accepted, since its wording comes from the shared error handling.
        assertNotNull(AppDriver.latestToast());
        assertFalse(UserLoginConfig.getInstance().isLogin());
    }
}
