/*
 * Static helpers that start other screens from a Context. One opens WebH5Activity with a title and
 * content as extras, and the other opens the dialer with the number already filled in. Both return
 * silently when given a null context.
 */
package com.lanbera.union.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanbera.union.ui.activity.my.WebH5Activity;

public class CMForwardHelp {

    //WebH5 跳转处理
    public static void openWebH5(Context context, String title, String content) {
        if (context == null) {
            return;
        }
        Intent builder = new Intent(context, WebH5Activity.class);
        builder.putExtra("title", title);
        builder.putExtra("content", content);
        context.startActivity(builder);
    }


    //打电话
    public static void dialPhone(Activity activity, String phone) {
        if (activity == null) {
            return;
        }
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
