/*
 * Stand-in for com.wuhenzhizao:titlebar (not served here): the status bar helpers the app calls,
 * done with Window flags and View.setSystemUiVisibility.
 */
package com.wuhenzhizao.titlebar.statusbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** Makes the status bar transparent and lets the window content draw underneath it. */
    public static void transparentStatusBar(Window window) {
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Dark status bar icons, for a light title bar (API 23 and up). */
    public static void setDarkMode(Window window) {
        setLightStatusBarFlag(window, true);
    }

    /** Light (white) status bar icons, for a dark or transparent title bar (API 23 and up). */
    public static void setLightMode(Window window) {
        setLightStatusBarFlag(window, false);
    }

    /** Height of the system status bar in pixels, or 0 when the system does not say. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static void setLightStatusBarFlag(Window window, boolean darkIcons) {
        // Below API 23 this stub does nothing, while the library also tries MIUI and Flyme calls
        // to set the icon colour there.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
