/*
 * Stand-in for the one-key-login SDK (vendor AAR, not in any registry): the click callback of a
 * custom view added to the authorization page.
 */
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
