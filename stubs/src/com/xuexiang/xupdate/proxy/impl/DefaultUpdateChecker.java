/*
 * Stand-in for XUpdate's default version checker (com.github.xuexiangjys:XUpdate 2.1.4, not served
 * here): asks the network service (GET or POST) and hands a non-empty answer to processCheckResult.
 */
package com.xuexiang.xupdate.proxy.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.util.Map;

public class DefaultUpdateChecker implements IUpdateChecker {

    @Override
    public void checkVersion(boolean isGet, @NonNull String url, @NonNull Map<String, Object> params, @NonNull final IUpdateProxy updateProxy) {
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                if (TextUtils.isEmpty(result)) {
                    _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_JSON_EMPTY);
                } else {
                    processCheckResult(result, updateProxy);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_UNKNOWN, throwable.getMessage());
            }
        };
        if (isGet) {
            updateProxy.getIUpdateHttpService().asyncGet(url, params, callback);
        } else {
            updateProxy.getIUpdateHttpService().asyncPost(url, params, callback);
        }
    }

    @Override
    public void processCheckResult(@NonNull String result, @NonNull IUpdateProxy updateProxy) {
        // Only the synchronous parseJson is used here. The library's DefaultUpdateChecker passes
        // the answer to the parser's callback form of parseJson when isAsyncParser() is true.
        try {
            UpdateEntity updateEntity = updateProxy.parseJson(result);
            if (updateEntity == null) {
                _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_PARSE, "json:" + result);
            } else if (!updateEntity.isHasUpdate()) {
                _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_NO_NEW_VERSION);
            } else if (UpdateUtils.isIgnoreVersion(updateProxy.getContext(), updateEntity.getVersionName())) {
                _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_IGNORED_VERSION);
            } else if (TextUtils.isEmpty(updateEntity.getApkCacheDir())) {
                _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_APK_CACHE_DIR_EMPTY);
            } else {
                updateProxy.findNewVersion(updateEntity, updateProxy);
            }
        } catch (Exception e) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_PARSE, e.getMessage());
        }
    }
}
