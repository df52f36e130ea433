/*
 * Stand-in for XUpdate's internal helper (com.github.xuexiangjys:XUpdate 2.1.4, not served here):
 * reports an update error to the listener set with XUpdate.get().setOnUpdateFailureListener, or
 * logs it when none is set.
 */
package com.xuexiang.xupdate;

import android.util.Log;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.entity.UpdateError;

public final class _XUpdate {

    private _XUpdate() {
    }

    static void log(String message) {
        if (XUpdate.get().mIsDebug) {
            Log.d("XUpdate", message);
        }
    }

    public static void onUpdateError(int errorCode) {
        onUpdateError(new UpdateError(errorCode));
    }

    public static void onUpdateError(int errorCode, String message) {
        onUpdateError(new UpdateError(errorCode, message));
    }

    public static void onUpdateError(@NonNull UpdateError updateError) {
        if (XUpdate.get().mOnUpdateFailureListener != null) {
            XUpdate.get().mOnUpdateFailureListener.onFailure(updateError);
        } else {
            Log.e("XUpdate", updateError.getCode() + " " + updateError);
        }
    }
}
