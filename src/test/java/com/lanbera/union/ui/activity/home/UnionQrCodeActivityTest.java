/*
 * Drives the path from a society route to its QR code screen. The route call starts the
 * association home, and a tap on its QR icon starts the code screen. The test then reads the
 * bitmap that screen shows and decodes it with ZXing. The decoded text must equal the backend base
 * URL plus the society page path, so one check covers resolving the image address, loading it and
 * drawing it.
 */
package com.lanbera.union.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.host.AppDriver;
import com.lanbera.union.R;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class UnionQrCodeActivityTest {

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
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // Glide draws the rounded code only with native graphics
    public void qrCodeIconOpensTheAssociationsQrCode() throws Exception {
        CommonRouteUtil.getInstance().startActivityByType("society", "soc-001");
        // The intent the route call started is taken with null as its source, because no screen is
        // open yet.
        Activity home = driver.launch(driver.nextStarted(null));
        // The home page's requests must be answered before its QR icon is tapped, or the icon may
        // not lead anywhere yet.
        driver.settle(1000);
        driver.tap(home.findViewById(R.id.tv_union_qr_code));
        Activity qr = driver.launch(driver.nextStarted(home));
        driver.settle(1000);
        List<String> texts = AppDriver.visibleTexts(qr.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("中国美容美发协会", "国家级", "公众号：zgmrmfxh")));
        // the code's image id, resolved to its address and loaded: a QR code of the society's page
        assertTrue(driver.backend.log.stream().anyMatch(line -> line.startsWith("GET /md/common/society/qrcode/")));
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.tt_qr_code_img)).getDrawable()).getBitmap();
        // The pixels are copied into one ARGB array with the width as the stride, which is the
        // layout RGBLuminanceSource reads; for example, a 2 by 2 bitmap gives four ints.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer turns luminance into black and white, and QRCodeReader throws when it
        // finds no code, so an unreadable image fails the test here.
        assertEquals(driver.backend.baseUrl() + "pages/society-soc-001", new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());
        // The code screen must still be open after loading, so the load did not close it.
        assertFalse(qr.isFinishing());
    }
}
