/*
 * Opens the launch page of com.coloros.safecenter, or the app details page without it.
 */
package com.lanbera.appbase.utils.permission.menu;

import android.content.Context;
import android.content.Intent;

public class OPPO extends Default {

    @Override
    public Intent createIntent(Context context) {
        return createIntent(context, "com.coloros.safecenter");
    }
}
