/*
 * Checks device capabilities with system services, returning false instead of throwing when a
 * service or package is missing.
 */
package com.lanbera.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

/**
 * 设备能力判断：SIM 卡、一键登录、微信
 */
public class PhoneUtils {

    private PhoneUtils() {
    }

    /** 有可用的 SIM 卡 */
    public static boolean hasSimCard(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Any state other than ready, such as absent, locked or unknown, counts as no SIM; a
        // device that returns no telephony manager also gives false.
        return manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /** 运营商一键登录需要可用的 SIM 卡 */
    public static boolean canOneKeyLogin(Context context) {
        return hasSimCard(context);
    }

    /** 已安装微信 */
    public static boolean isWeChatAppInstalled(Context context) {
        try {
            // Looking up the WeChat package name throws NameNotFoundException when the app is
            // absent, which the catch turns into false.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
