/*
 * Checks inviting members by WeChat link and by QR code. Each path asks the backend for its own
 * invite URL, and the QR screen's image is decoded to check that it points at the backend's invite
 * page. decode turns a Bitmap into text with ZXing. It is used on both the image shown and the
 * saved file, so the two are compared by content rather than by pixels. Sharing ends in the
 * no-client toast because WeChat is not installed, and storage permissions are granted before the
 * save.
 */
package com.lanbera.union.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanbera.host.AppDriver;
import com.lanbera.union.R;

import java.io.File;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrganizationInviteActivityTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // Pixels are copied row by row as ARGB ints. The stride equals the width, so rows are
        // packed with no gap.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // PURE_BARCODE tells the reader the image holds only the code, as a generated QR does, so
        // it need not search for it in the picture.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** Nothing opens the invite screen; it is launched as a plain Intent, as its own code opens the code screen. */
    @Test
    public void invitesByLinkOrByAQrCodeThatIsSavedOrShared() throws Exception {
        // This is the single-organization phone. The QR screen later shows this user's name.
        driver.loginBySms("13800000001");
        Activity invite = driver.launch(new Intent(driver.app, OrganizationInviteActivity.class));

        driver.tap(invite.findViewById(R.id.tv_organization_wx));
        // The link request is made on the tap, before the share dialog is used.
        assertTrue(driver.backend.log.contains("POST /md/inst/user/invitation/wechat/invite_member_url"));
        driver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_invite_wx));
        assertEquals("您还未安装微信客户端", AppDriver.latestToast());

        driver.tap(invite.findViewById(R.id.tv_organization_code));
        Activity code = driver.launch(driver.nextStarted(invite));
        assertTrue(driver.backend.log.contains("POST /md/inst/user/invitation/qrcode/invite_member_url"));
        assertEquals("陈晓", ((TextView) code.findViewById(R.id.tv_qr_code_name)).getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.tt_qr_code_img)).getDrawable()).getBitmap();
        // The code must hold a URL under the backend's base URL that continues with pages/invite-.
        assertTrue(decode(qr).startsWith(driver.backend.baseUrl() + "pages/invite-"));

        driver.tap(code.findViewById(R.id.tv_qr_code_share));
        assertEquals("您还未安装微信客户端", AppDriver.latestToast());

        // Both storage permissions are granted to the application before the save tap, because the
        // save writes to external storage.
        Shadows.shadowOf(driver.app).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        driver.tap(code.findViewById(R.id.tv_qr_code_save));
        assertEquals("保存成功", AppDriver.latestToast());
        // The saved file lands in the kmjs folder of external storage. Exactly one file there
        // means exactly one save.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "kmjs").listFiles();
        assertEquals(1, saved.length);
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        // Comparing decoded text lets the saved file differ from the shown bitmap in size or
        // encoding while still carrying the same code.
        assertEquals(decode(qr), decode(image));
    }
}
