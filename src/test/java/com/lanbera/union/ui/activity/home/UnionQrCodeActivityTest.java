package com.lanbera.union.ui.activity.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
    public void qrCodeIconOpensTheAssociationsQrCode() throws Exception {
        CommonRouteUtil.getInstance().startActivityByType("society", "soc-001");
        Activity home = driver.launch(driver.nextStarted(null));
        driver.settle(1000);
        driver.tap(home.findViewById(R.id.tv_union_qr_code));
        Activity qr = driver.launch(driver.nextStarted(home));
        driver.settle(1000);
        List<String> texts = AppDriver.visibleTexts(qr.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("中国美容美发协会", "国家级", "公众号：zgmrmfxh")));
        // the code's image id, resolved to its address and loaded
        assertTrue(driver.backend.log.stream().anyMatch(line -> line.startsWith("GET /md/common/society/qrcode/")));
        assertTrue(driver.backend.log.contains("GET /oss/image/img-icon-1.png"));
        assertFalse(qr.isFinishing());
    }
}
