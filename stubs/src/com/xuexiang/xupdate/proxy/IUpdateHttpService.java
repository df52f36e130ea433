/*
 * Stand-in for XUpdate's network service interface (com.github.xuexiangjys:XUpdate 2.1.4, not served
 * here): the app implements the version request and the file download.
 */
package com.xuexiang.xupdate.proxy;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Map;

public interface IUpdateHttpService {

    void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull Callback callBack);

    void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull Callback callBack);

    void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull DownloadCallback callback);

    void cancelDownload(@NonNull String url);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    interface DownloadCallback {
        void onStart();

        /** progress from 0 to 1; total in bytes. */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
