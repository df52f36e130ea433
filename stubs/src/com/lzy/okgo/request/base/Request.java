/*
 * Stand-in for OkGo's base Request (com.lzy.net:okgo 3.0.4, not served here): execute() runs the call
 * on OkHttp's threads, converts the answer there (e.g. FileCallback writes the file) and delivers
 * onStart, onSuccess or onError, then onFinish, on the main thread. An HTTP status of 400 or more is
 * an error.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.Call;

public abstract class Request<T, R extends Request> implements Serializable {

    protected String url;

    public Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public abstract okhttp3.Request generateRequest();

    public void execute(final Callback<T> callback) {
        final Handler main = OkGo.getInstance().getDelivery();
        main.post(() -> callback.onStart(this));
        OkGo.getInstance().getOkHttpClient().newCall(generateRequest()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, callback, Response.<T>error(call, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                Response<T> response;
                try {
                    // Real OkGo 3 counts only 404 and statuses of 500 and up as errors; this stub
                    // sends every status of 400 or more to onError.
                    if (rawResponse.code() >= 400) {
                        throw new IOException("HTTP " + rawResponse.code() + " " + rawResponse.message());
                    }
                    response = Response.success(callback.convertResponse(rawResponse), call, rawResponse);
                } catch (Throwable throwable) {
                    response = Response.error(call, rawResponse, throwable);
                } finally {
                    rawResponse.close();
                }
                deliver(main, callback, response);
            }
        });
    }

    private void deliver(Handler main, final Callback<T> callback, final Response<T> response) {
        main.post(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
