/*
 * Builds the settings intent for vivo devices. Before API 23, if "com.iqoo.secure" has a launch
 * intent, it is started right here and null is returned, so the caller starts nothing more.
 * Otherwise it returns a general system settings intent with NEW_TASK, which lets a non-Activity
 * context start it.
 */
package com.lanbera.appbase.utils.permission.menu;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.lanbera.appbase.utils.permission.annotation.IPermissionMenu;

public class VIVO implements IPermissionMenu {

    @Override
    public Intent createIntent(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage("com.iqoo.secure");
        if (intent == null || Build.VERSION.SDK_INT >= 23) {
            intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_SETTINGS);
            return intent;
        } else {
            context.startActivity(intent);
            return null;
        }
    }
}
