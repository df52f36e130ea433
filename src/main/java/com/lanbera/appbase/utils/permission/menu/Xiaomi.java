/*
 * Opens the launch page of com.miui.securitycenter, or the app details page without it.
 */
package com.lanbera.appbase.utils.permission.menu;

import android.content.Context;
import android.content.Intent;

public class Xiaomi extends Default {

    @Override
    public Intent createIntent(Context context) {
        return createIntent(context, "com.miui.securitycenter");
    }
}
