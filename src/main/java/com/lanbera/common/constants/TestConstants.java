/*
 * All three getters return the same android.resource URI to one of three bundled mipmap images,
 * picked by index modulo three.
 */
package com.lanbera.common.constants;

import com.blankj.utilcode.util.AppUtils;

/**
 * 静态示例页（我的公司、我的服务、行业报告）用的示例图片：应用自带的三张占位图
 */
public class TestConstants {

    private static final String[] IMAGES = {"img_place_holder_load", "img_place_holder_error", "common_empty_pic"};

    private TestConstants() {
    }

    private static String image(int index) {
        // For example, index 4 gives 4 % 3 = 1, which is img_place_holder_error. Math.abs makes -4
        // pick the same image.
        return "android.resource://" + AppUtils.getAppPackageName() + "/mipmap/" + IMAGES[Math.abs(index) % IMAGES.length];
    }

    public static String getCover(int index) {
        return image(index);
    }

    public static String getTestImageUrl(int index) {
        return image(index);
    }

    public static String getImageUrl(int index) {
        return image(index);
    }
}
