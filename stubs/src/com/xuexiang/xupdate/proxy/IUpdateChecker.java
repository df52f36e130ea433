/*
 * Stand-in for XUpdate's version checker interface (com.github.xuexiangjys:XUpdate 2.1.4, not served
 * here).
 */
package com.xuexiang.xupdate.proxy;

import androidx.annotation.NonNull;

import java.util.Map;

public interface IUpdateChecker {

    void checkVersion(boolean isGet, @NonNull String url, @NonNull Map<String, Object> params, @NonNull IUpdateProxy updateProxy);

    void processCheckResult(@NonNull String result, @NonNull IUpdateProxy updateProxy);
}
