/*
 * Opens the launch page of com.qihoo360.mobilesafe, or the app details page without it.
 */
package com.lanbera.appbase.utils.permission.menu;

import android.content.Context;
import android.content.Intent;

public class Qihoo360 extends Default {

    @Override
    public Intent createIntent(Context context) {
        return createIntent(context, "com.qihoo360.mobilesafe");
    }
}
