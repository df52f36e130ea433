/*
 * Builds the intent that opens this app's settings details page. Subclasses use
 * createIntent(context, package) to try a security app's launch page first.
 */
package com.lanbera.appbase.utils.permission.menu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lanbera.appbase.utils.permission.annotation.IPermissionMenu;

/**
 * 应用详情页（其它厂商的兜底）
 */
public class Default implements IPermissionMenu {

    @Override
    public Intent createIntent(Context context) {
        return detailsIntent(context);
    }

    private static Intent detailsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI carrying this app's package name selects this app's own details page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets the intent be started from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 厂商安全中心的启动页；未安装时用应用详情页
     */
    protected Intent createIntent(Context context, String securityPackage) {
        // Null when the package is not installed or has no launch activity; the details page is
        // used then.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(securityPackage);
        if (intent == null) {
            return detailsIntent(context);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
