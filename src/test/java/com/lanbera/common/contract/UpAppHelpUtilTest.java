/*
 * Drives a manual update check against the backend replacement from the home screen. The version
 * request must raise an upgrade prompt, and its positive button must download the offered package
 * into external storage and start a view intent on that file. After the installed version code is
 * raised to match the offer, a second check must only toast and open no new dialog. Each check is
 * posted on the main looper, so every call is followed by settle before its results are read.
 */
package com.lanbera.common.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;

import com.lanbera.common.ui.activity.CommonTopActivity;
import com.lanbera.host.AppDriver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpAppHelpUtilTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        // the helper keeps its download folder from the external storage, as on a phone
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        driver.close();
    }

    /** A manual check (isAuto false) from the home screen, as a settings row would start it. */
    @Test
    public void aNewerVersionIsOfferedAndDownloadedTheSameVersionIsNot() throws Exception {
        Activity home = driver.launch(new Intent(driver.app, CommonTopActivity.class));
        UpAppHelpUtil helper = UpAppHelpUtil.getInstance();
        helper.init(driver.app, false);

        // installed 1.0.0 (1), the server offers 1.1.0 (2)
        helper.checkUpdateDelayed(0, false);
        // The check was posted with a zero delay; settling 1.5 s lets the main looper run it and
        // the version reply arrive before the request log and the dialog are read.
        driver.settle(1500);
        assertTrue(driver.backend.log.contains("GET /sys/common/app/version"));
        assertTrue(helper.isNewVersion());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(AppDriver.visibleTexts(prompt.getWindow().getDecorView()).contains("是否升级到1.1.0版本？"));

        // 升级: the package is downloaded into the helper's folder and handed to the installer
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        driver.settle(1000);
        // The installer intent is started from the home activity, so nextStarted finds it in that
        // activity's record.
        Intent install = driver.nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        File apk = new File(install.getData().getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "1.1.0/lanbera-1.1.0.apk"), apk);
        // Comparing the file's contents shows that the downloaded bytes were written, not just an
        // empty file created at the expected path.
        assertEquals("lanbera 1.1.0 (2)", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));

        // once 1.1.0 (2) is installed there is nothing newer
        shadowOf(driver.app.getPackageManager()).getInternalMutablePackageInfo(driver.app.getPackageName()).versionCode = 2;
        helper.checkUpdateDelayed(0, false);
        driver.settle(1500);
        assertEquals("查询更新：没有新版本", AppDriver.latestToast());
        // The first prompt is still the latest dialog, so the second check opened none.
        assertEquals(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }
}
