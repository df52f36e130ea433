/*
 * Screen helpers for an Android Activity or Context: switching a window into immersive full-screen
 * mode, reading screen size and status bar height in pixels or dp, converting dp to pixels, and
 * showing a Toast from any thread. The size methods read the default display through the
 * WindowManager service. The dp variants divide by DisplayMetrics.density and cut off the
 * fraction. The status bar lookups read an internal framework dimension by reflection and return
 * -1 if that fails. showToast sets the shared main-thread Handler before calling runOnUiThread,
 * which posts to it when called off the main thread.
 */
package com.lanbera.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * @Description: Android获取屏幕高度、宽度等信息
 */

public class AbScreenUtils {

    /**
     * Throwing here means even a reflective call cannot create an instance, so the class stays
     * static-only.
     */
    private AbScreenUtils() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 设置全屏沉浸模式（隐藏导航栏和状态栏）
     *
     * @param activity 目标Activity
     */
    public static void setImmersiveMode(Activity activity) {
        try {
            int uiOptions;
            // From KitKat on, IMMERSIVE_STICKY is added so swiped-in bars hide again by
            // themselves. Older releases get LOW_PROFILE and plain IMMERSIVE instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            } else {
                uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE;
            }
            // The flags go on the decor view so they cover the whole window. A null activity or
            // missing window throws, and the catch below prints the error and leaves the UI
            // unchanged.
            activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取屏幕的最短边（竖屏时宽度，横屏时高度）
     *
     * @param context Context
     * @param isDp    是否转换为dp：true表示转换为dp单位，false表示返回像素值
     * @return 屏幕最短边
     */
    public static int getScreenMinSide(Context context, boolean isDp) {
        int result = -1;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // getSize returns the display size as the app sees it, and the smaller of x and y is
        // taken. For a 1080x2340 display the result is 1080 in any orientation.
        Display display = windowManager.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        int x = outSize.x;
        int y = outSize.y;
        result = (x > y) ? y : x; // 取较小值
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // With density 2.75, 1080 px becomes 1080 / 2.75 = 392.7, cast down to 392 dp.
        if (isDp) {
            result = (int) (result / density);
        }

        return result;
    }

    /**
     * 获取系统状态栏高度
     *
     * @param context Context
     * @param isDp    是否转换为dp：true表示返回dp单位，false表示像素值
     * @return 状态栏高度，获取失败时返回-1
     */
    public static int getStatusBarHeightDp(Context context, boolean isDp) {
        int statusBar = -1;
        try {
            // The resource ID of status_bar_height is read by reflection from the framework's
            // internal R$dimen class. Any failure along the way leaves statusBar at -1.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            WindowManager windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            Field field = c.getField("status_bar_height");
            int resourceId = Integer.parseInt(field.get(obj).toString());
            // The ID is resolved to whole pixels here. For example, 66 px at density 2.75 gives 24
            // dp when isDp is true.
            statusBar = context.getResources().getDimensionPixelSize(resourceId);
            if (isDp) {
                statusBar = (int) (statusBar / dm.density);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBar;
    }

    /**
     * 获取屏幕高度
     *
     * @param context Context
     * @param isDp    是否转换为dp：true表示转换为dp单位，false表示返回像素值
     * @return 屏幕高度
     */
    public static int getScreenHeight(Context context, boolean isDp) {
        int result = -1;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        // The local named density actually holds heightPixels from getMetrics, not a density
        // value.
        int density = dm.heightPixels;
        result = density;
        float densityFloat = dm.density;
        if (isDp) {
            // Integer division of the cast truncates: 2340 px at density 2.75 gives 850 dp, not
            // 851.
            result = (int) (result / densityFloat);
        }
        return result;
    }

    /**
     * 获取系统状态栏高度（像素单位）
     *
     * @param context Context
     * @return 状态栏高度，获取失败时返回-1
     */
    public static int getStatusBarHeight(Context context) {

        int statusBar = -1;
        try {
            // Same reflective lookup as getStatusBarHeightDp, but it skips the WindowManager and
            // always returns pixels, or -1 on any failure.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int resourceId = Integer.parseInt(field.get(obj).toString());

            statusBar = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return statusBar;
    }

    /**
     * dp转px（设备像素）
     *
     * @param context Context
     * @param dpValue dp数值
     * @return 转换后的像素值
     */
    public static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, 10 dp at density 2.75 is 27.5 and becomes 28. Negative inputs are truncated
        // toward zero instead.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * This handler is bound to the main looper and is shared by every showToast call.
     */
    private static Handler mainHandler;

    /**
     * 显示Toast消息
     *
     * @param context Context
     * @param msg     消息内容
     */
    public static void showToast(final Context context, final String msg) {
        // The handler is assigned before runOnUiThread runs, so the post branch there always has a
        // non-null handler.
        mainHandler = new Handler(Looper.getMainLooper());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 在UI主线程执行
     *
     * @param runnable 需要执行的Runnable
     */
    private static void runOnUiThread(Runnable runnable) {
        // On the main thread the Runnable runs at once and synchronously. On any other thread it
        // is queued and runs later on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
