/*
 * Stand-in for XUpdate's entry point (com.github.xuexiangjys:XUpdate 2.1.4, not served here): the
 * global settings UpAppHelpUtil makes and the update builder it asks for, under the library's names.
 * Silent install (root only) is not done; the setting is kept.
 */
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

public class XUpdate {

    private static XUpdate sInstance;

    private Application mContext;
    boolean mIsGet = false;
    boolean mIsWifiOnly = true;
    boolean mIsAutoMode = false;
    boolean mIsDebug = false;
    boolean mSupportSilentInstall = false;
    IUpdateHttpService mUpdateHttpService;
    OnUpdateFailureListener mOnUpdateFailureListener;

    private XUpdate() {
    }

    public static XUpdate get() {
        if (sInstance == null) {
            synchronized (XUpdate.class) {
                if (sInstance == null) {
                    sInstance = new XUpdate();
                }
            }
        }
        return sInstance;
    }

    public void init(Application application) {
        mContext = application;
    }

    public static Context getContext() {
        if (get().mContext == null) {
            throw new ExceptionInInitializerError("请先在全局Application中调用 XUpdate.get().init() 初始化！");
        }
        return get().mContext;
    }

    public static UpdateManager.Builder newBuild(@NonNull Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate setIUpdateHttpService(@NonNull IUpdateHttpService updateHttpService) {
        mUpdateHttpService = updateHttpService;
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        mIsGet = isGet;
        return this;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        mIsWifiOnly = isWifiOnly;
        return this;
    }

    /** Auto mode downloads and installs a new version without asking. */
    public XUpdate isAutoMode(boolean isAutoMode) {
        mIsAutoMode = isAutoMode;
        return this;
    }

    public XUpdate supportSilentInstall(boolean supportSilentInstall) {
        mSupportSilentInstall = supportSilentInstall;
        return this;
    }

    /** Debug mode logs each step under the tag "XUpdate". */
    public XUpdate debug(boolean isDebug) {
        mIsDebug = isDebug;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(@NonNull OnUpdateFailureListener onUpdateFailureListener) {
        mOnUpdateFailureListener = onUpdateFailureListener;
        return this;
    }
}
