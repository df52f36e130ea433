/*
 * Stand-in for XUpdate's DownloadService (com.github.xuexiangjys:XUpdate 2.1.4, not served here):
 * not an Android service, only what it does: downloads the new version through the update's network
 * service into <apkCacheDir>/<versionName>/ and opens the system installer with the file.
 */
package com.xuexiang.xupdate.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

import java.io.File;

public class DownloadService {

    private static volatile boolean sRunning = false;

    private DownloadService() {
    }

    /** Whether a download is under way. */
    public static boolean isRunning() {
        return sRunning;
    }

    public static void download(final IUpdateProxy updateProxy, UpdateEntity entity) {
        if (sRunning) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_UPDATING);
            return;
        }
        sRunning = true;
        String url = entity.getDownloadUrl();
        String name = TextUtils.isEmpty(url) ? "" : url.substring(url.lastIndexOf('/') + 1);
        if (!name.endsWith(".apk")) {
            name = "temp_" + System.currentTimeMillis() + ".apk";
        }
        String dir = entity.getApkCacheDir() + File.separator + entity.getVersionName();
        updateProxy.getIUpdateHttpService().download(url, dir, name, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
            }

            // Progress is dropped here. The library's DownloadService passes it on to the update
            // prompt and, when enabled, to a download notification.
            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public void onSuccess(File file) {
                sRunning = false;
                install(updateProxy.getContext(), file);
            }

            @Override
            public void onError(Throwable throwable) {
                sRunning = false;
                _XUpdate.onUpdateError(UpdateError.ERROR.DOWNLOAD_FAILED, throwable == null ? null : throwable.getMessage());
            }
        });
    }

    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // no installer, or a file:// URI refused (Android 7+ wants a FileProvider)
            _XUpdate.onUpdateError(UpdateError.ERROR.INSTALL_FAILED, e.getMessage());
        }
    }
}
