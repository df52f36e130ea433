/*
 * Navigation helpers: one opens the web page screen through an ARouter route with a title and
 * content extra, and the other opens the system dialer prefilled with a number.
 */
package com.lanbera.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @Description: CM页面跳转帮助类
 */

public class CMForwardHelp {

    /**
     * 打开H5页面
     *
     * @param title   标题
     * @param content 内容
     */
    public static void openH5Page(String title, String content) {
        // navigation() is called without a Context, so ARouter starts the target from its own
        // application context.
        ARouter.getInstance().build("/union/WebH5Activity")
                .withString("title", title)
                .withString("content", content)
                .navigation();
    }

    /**
     * 拨打电话
     *
     * @param activity 当前Activity
     * @param tel      电话号码
     */
    public static void dialPhone(Activity activity, String tel) {
        // A null activity turns the call into a silent no-op.
        if (activity == null) {
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so the user must still
        // press call. A null tel produces the URI "tel:null".
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        activity.startActivity(intent);
    }

}
