/*
 * Static helpers for runtime permission checks and for opening a manufacturer-specific permission
 * settings screen. Permission checks skip any permission whose minimum SDK level in
 * PERMISSION_SDK_LEVELS is above the device's, then ask ContextCompat about the rest. The settings
 * jump looks up an IPermissionMenu class in sMenuMaps by the lowercased Build.MANUFACTURER, falls
 * back to Default, and starts the intent it builds. invokeAnnotatedMethods routes denial and
 * cancel outcomes to handler methods by request code. Both maps are filled once in the static
 * initializer and stay public and mutable afterwards.
 */
package com.lanbera.appbase.utils.permission.aspcore;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.collection.SimpleArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lanbera.appbase.utils.permission.annotation.IPermissionMenu;
import com.lanbera.appbase.utils.permission.annotation.PermissionCanceled;
import com.lanbera.appbase.utils.permission.annotation.PermissionDenied;
import com.lanbera.appbase.utils.permission.menu.Default;
import com.lanbera.appbase.utils.permission.menu.HuaWei;
import com.lanbera.appbase.utils.permission.menu.LG;
import com.lanbera.appbase.utils.permission.menu.Letv;
import com.lanbera.appbase.utils.permission.menu.Meizu;
import com.lanbera.appbase.utils.permission.menu.OPPO;
import com.lanbera.appbase.utils.permission.menu.Qihoo360;
import com.lanbera.appbase.utils.permission.menu.Sony;
import com.lanbera.appbase.utils.permission.menu.VIVO;
import com.lanbera.appbase.utils.permission.menu.Xiaomi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BasePermissionUtils {
    public static final int CODE = 6544;
    private static final String DEFAULT_MENU_KEY = "Default";
    private static final String OPPO_KEY = "oppo";
    private static final String VIVO_KEY = "vivo";
    private static final String HUAWEI_KEY = "huawei";
    private static final String MEIZU_KEY = "meizu";
    private static final String XIAOMI_KEY = "xiaomi";
    private static final String SONY_KEY = "sony";
    private static final String LG_KEY = "lg";
    private static final String LETV_KEY = "letv";
    private static final String QIHOO360_KEY = "qihoo360";
    private static final String SAMSUNG_KEY = "samsung";
    private static final String ZTE_KEY = "zte";
    private static final String YULONG_KEY = "yulong";
    private static final String LENOVO_KEY = "lenovo";
    // 权限开始存在的最低SDK版本
    public static SimpleArrayMap<String, Integer> PERMISSION_SDK_LEVELS;
    // 各厂商对应的权限设置页
    public static HashMap<String, Class<? extends IPermissionMenu>> sMenuMaps;

    static {
        // Maps a permission to the lowest SDK level where it exists; a permission absent from this
        // map counts as supported on every level.
        PERMISSION_SDK_LEVELS = new SimpleArrayMap<String, Integer>(8);
        PERMISSION_SDK_LEVELS.put(Manifest.permission.ADD_VOICEMAIL, 14);
        PERMISSION_SDK_LEVELS.put(Manifest.permission.BODY_SENSORS, 20);
        PERMISSION_SDK_LEVELS.put(Manifest.permission.READ_CALL_LOG, Build.VERSION_CODES.JELLY_BEAN);
        PERMISSION_SDK_LEVELS.put(Manifest.permission.READ_EXTERNAL_STORAGE, Build.VERSION_CODES.JELLY_BEAN);
        PERMISSION_SDK_LEVELS.put(Manifest.permission.USE_SIP, 9);
        PERMISSION_SDK_LEVELS.put(Manifest.permission.WRITE_CALL_LOG, Build.VERSION_CODES.JELLY_BEAN);
        PERMISSION_SDK_LEVELS.put(Manifest.permission.SYSTEM_ALERT_WINDOW, Build.VERSION_CODES.M);
        PERMISSION_SDK_LEVELS.put(Manifest.permission.WRITE_SETTINGS, Build.VERSION_CODES.M);

        // Lookups lowercase the manufacturer name, so vendor keys must be lowercase; the
        // capitalised "Default" key can never match a lowercased name and is reached only by the
        // explicit fallback. Manufacturers without an entry here get Default.
        sMenuMaps = new HashMap<>();
        sMenuMaps.put(DEFAULT_MENU_KEY, Default.class);
        sMenuMaps.put(OPPO_KEY, OPPO.class);
        sMenuMaps.put(VIVO_KEY, VIVO.class);
        sMenuMaps.put(HUAWEI_KEY, HuaWei.class);
        sMenuMaps.put(LETV_KEY, Letv.class);
        sMenuMaps.put(MEIZU_KEY, Meizu.class);
        sMenuMaps.put(XIAOMI_KEY, Xiaomi.class);
        sMenuMaps.put(SONY_KEY, Sony.class);
        sMenuMaps.put(LG_KEY, LG.class);
        sMenuMaps.put(QIHOO360_KEY, Qihoo360.class);
    }

    /**
     * Returns true for an empty argument list, and counts permissions unsupported on this SDK as
     * granted. For example, BODY_SENSORS on SDK 19 maps to level 20 and is skipped. It stops at
     * the first supported permission that is not granted. A null array throws
     * NullPointerException.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (isPermissionSupported(permission)) {
                if (!hasPermission(context, permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * getMenuIntent catches its own errors and returns null, and a null intent means nothing is
     * started here. The outer catch handles startActivity failing for the vendor intent by
     * retrying once with Default; a second failure is only printed.
     */
    public static void jumpToPermissionSettings(Context context) {
        try {
            Intent intent = getMenuIntent(context);
            if (intent != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            try {

                Intent intent = new Default().createIntent(context);
                context.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Any RuntimeException from the check is reported as not granted rather than propagated.
     */
    public static boolean hasPermission(Context context, String permission) {
        boolean hasPermission;
        try {
            hasPermission = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException e) {
            hasPermission = false;
        }
        return hasPermission;
    }

    /**
     * Example: SYSTEM_ALERT_WINDOW maps to M (23), so on SDK 22 this returns false. An unknown
     * permission gets a null level and returns true.
     */
    private static boolean isPermissionSupported(String permission) {
        Integer sdkLevel = PERMISSION_SDK_LEVELS.get(permission);
        return sdkLevel == null || Build.VERSION.SDK_INT >= sdkLevel;
    }

    /**
     * Unlike hasPermissions, an empty or null array yields false, so a request result with no
     * entries never counts as granted. Example: {PERMISSION_GRANTED, PERMISSION_DENIED} returns
     * false at the second entry.
     */
    public static boolean allGranted(Context context, int... grantResults) {
        if (grantResults == null) {
            return false;
        }
        if (grantResults.length == 0) {
            return false;
        }
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true as soon as any permission needs a rationale; an empty list returns false.
     */
    public static boolean shouldShowRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            boolean rationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            if (rationale) {
                return rationale;
            }
        }
        return false;
    }

    /**
     * Calls, with no arguments, every method declared on the object's own class that carries the
     * annotation (PermissionDenied or PermissionCanceled) with this request code. Inherited
     * methods are not found, call order is unspecified, and a failing call is only logged.
     */
    public static void invokeAnnotatedMethods(Object object, Class annotationClass, int requestCode) {
        Class clazz = object.getClass();
        Method[] methods = clazz.getDeclaredMethods();
        if (methods == null) {

            return;
        }
        for (Method method : methods) {
            if (method.isAnnotationPresent(annotationClass)) {
                Annotation annotation = method.getAnnotation(annotationClass);
                // The cast assumes annotationClass is PermissionDenied or PermissionCanceled; any
                // other annotation type fails here with ClassCastException.
                int handlerCode = annotation instanceof PermissionDenied ? ((PermissionDenied) annotation).requestCode()
                        : ((PermissionCanceled) annotation).requestCode();
                if (handlerCode != requestCode) {
                    continue;
                }
                // Lets private handler methods be called reflectively.
                method.setAccessible(true);
                try {
                    method.invoke(object);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Example: a manufacturer "Xiaomi" becomes "xiaomi" and maps to Xiaomi.class. The chosen class
     * needs an accessible no-argument constructor; any failure in creating it or its intent is
     * printed and null is returned.
     */
    private static Intent getMenuIntent(Context context) {
        try {
            Class clazz = sMenuMaps.get(Build.MANUFACTURER.toLowerCase());
            if (clazz == null) {
                clazz = sMenuMaps.get(DEFAULT_MENU_KEY);
            }
            IPermissionMenu menu = (IPermissionMenu) clazz.newInstance();
            return menu.createIntent(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
