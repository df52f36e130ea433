package com.lanbera.common.utils;

import android.graphics.drawable.Drawable;

import com.lanbera.appbase.application.BaseApplication;

/**
 * @Description: Android资源（Resources）工具类
 */

public class ResourceUtil {

    /**
     * 根据资源ID，获取Drawable
     *
     * @param id drawable的ID
     * @return drawable 对象
     */
    public static Drawable getDrawable2(int id) {
        // Resolved against the application's resources with no theme, so theme-dependent drawables
        // and colors take app-level values.
        return BaseApplication.getInstance().getResources().getDrawable(id);
    }

    /**
     * 根据颜色资源的id获取颜色值
     *
     * @param id 色值的ID
     * @return 色值
     */
    public static int getColor2(int id) {
        return BaseApplication.getInstance().getResources().getColor(id);
    }

    /**
     * 根据字符串资源的id获取相应的字符串
     *
     * @param id 字符串的ID
     * @return 字符串
     */
    public static String getString2(int id) {
        return BaseApplication.getInstance().getResources().getString(id);
    }

    /**
     * 根据dimen资源id获取相应的dimen值
     *
     * @param id 尺寸的ID
     * @return 尺寸
     */
    public static float getDimension2(int id) {
        // Returns the raw scaled pixel value as a float, not rounded as getDimensionPixelSize
        // would be.
        return BaseApplication.getInstance().getResources().getDimension(id);
    }
}
