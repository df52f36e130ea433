/*
 * Stand-in for XUpdate's UpdateError (com.github.xuexiangjys:XUpdate 2.1.4, not served here): an error
 * code and the library's message for it.
 */
package com.xuexiang.xupdate.entity;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class UpdateError extends Throwable {

    public static final class ERROR {
        public static final int CHECK_UNKNOWN = 2000;
        public static final int CHECK_NO_WIFI = 2001;
        public static final int CHECK_NO_NETWORK = 2002;
        public static final int CHECK_UPDATING = 2003;
        public static final int CHECK_NO_NEW_VERSION = 2004;
        public static final int CHECK_JSON_EMPTY = 2005;
        public static final int CHECK_PARSE = 2006;
        public static final int CHECK_IGNORED_VERSION = 2007;
        public static final int CHECK_APK_CACHE_DIR_EMPTY = 2008;
        public static final int PROMPT_UNKNOWN = 3000;
        public static final int PROMPT_ACTIVITY_DESTROY = 3001;
        public static final int DOWNLOAD_FAILED = 4000;
        public static final int DOWNLOAD_PERMISSION_DENIED = 4001;
        public static final int INSTALL_FAILED = 5000;

        private ERROR() {
        }
    }

    private static final Map<Integer, String> MESSAGES = new HashMap<>();

    static {
        MESSAGES.put(ERROR.CHECK_UNKNOWN, "查询更新失败：未知错误");
        MESSAGES.put(ERROR.CHECK_NO_WIFI, "查询更新失败：没有WIFI");
        MESSAGES.put(ERROR.CHECK_NO_NETWORK, "查询更新失败：没有网络");
        MESSAGES.put(ERROR.CHECK_UPDATING, "查询更新失败：正在更新");
        MESSAGES.put(ERROR.CHECK_NO_NEW_VERSION, "查询更新：没有新版本");
        MESSAGES.put(ERROR.CHECK_JSON_EMPTY, "查询更新失败：Json 为空");
        MESSAGES.put(ERROR.CHECK_PARSE, "查询更新失败：解析Json错误");
        MESSAGES.put(ERROR.CHECK_IGNORED_VERSION, "查询更新失败：已经被忽略的版本");
        MESSAGES.put(ERROR.CHECK_APK_CACHE_DIR_EMPTY, "查询更新失败：apk的下载缓存目录为空");
        MESSAGES.put(ERROR.PROMPT_UNKNOWN, "提示失败：未知错误");
        MESSAGES.put(ERROR.PROMPT_ACTIVITY_DESTROY, "提示失败：activity已被销毁");
        MESSAGES.put(ERROR.DOWNLOAD_FAILED, "下载失败");
        MESSAGES.put(ERROR.DOWNLOAD_PERMISSION_DENIED, "无法下载：存储权限申请被拒绝！");
        MESSAGES.put(ERROR.INSTALL_FAILED, "安装APK失败！");
    }

    private final int mCode;

    public UpdateError(int code) {
        this(code, null);
    }

    public UpdateError(int code, String message) {
        super(make(code, message));
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    @Override
    public String toString() {
        return getMessage();
    }

    private static String make(int code, String message) {
        String m = MESSAGES.get(code);
        if (TextUtils.isEmpty(m)) {
            return "";
        }
        return TextUtils.isEmpty(message) || "null".equals(message) ? m : m + "(" + message + ")";
    }
}
