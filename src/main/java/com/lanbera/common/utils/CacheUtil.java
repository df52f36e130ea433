/*
 * Static helpers that measure and empty the app's internal and external cache directories; both
 * treat the external one as optional and touch it only when the context returns a non-null
 * directory.
 */
package com.lanbera.common.utils;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * 缓存工具：统计和清除应用的缓存目录（内部缓存 getCacheDir 和外部缓存 getExternalCacheDir）
 */
public class CacheUtil {

    private CacheUtil() {
    }

    /**
     * 缓存总大小，按量级格式化，保留三位小数，例如 "0.000B"、"1.500KB"
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = FileUtils.getLength(context.getCacheDir());
        // The external cache directory is null while external storage is unavailable.
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            cacheSize += FileUtils.getLength(externalCacheDir);
        }
        // Sums both directories before formatting, so for example 2097152 bytes come out as
        // "2.000MB".
        return ConvertUtils.byte2FitMemorySize(cacheSize);
    }

    /**
     * 清除两个缓存目录里的全部内容，目录本身保留
     */
    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        // Looked up again rather than cached, and skipped when null, for the same reason as in
        // getTotalCacheSize.
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            FileUtils.deleteAllInDir(externalCacheDir);
        }
    }
}
