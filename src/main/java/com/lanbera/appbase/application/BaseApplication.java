/*
 * Keeps the running Application in a static field and initializes utilcode and ARouter when the
 * process starts.
 */
package com.lanbera.appbase.application;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

/**
 * 基础 Application：保存全局实例，初始化公共库（utilcode、ARouter）
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the library inits run. Until onCreate runs, getInstance returns null and
        // getContext throws.
        instance = this;
        Utils.init(this);
        ARouter.init(this);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
