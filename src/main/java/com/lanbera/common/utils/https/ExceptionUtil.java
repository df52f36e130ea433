/*
 * Turns a network-layer failure into a message string taken from app resources. getErrorMessage
 * first checks connectivity, then maps the HTTP status of the RxJava adapter's HttpException,
 * reading the server's JSON error body through parseErrorResponse for 400 and 519, and hands any
 * other throwable to getMessageForException. A 401 also clears stored login data and opens the
 * phone login screen.
 */
package com.lanbera.common.utils.https;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.lanbera.common.R;
import com.lanbera.common.entity.common.AppThrowable;
import com.lanbera.common.utils.sputil.UserLoginConfig;

import java.io.InterruptedIOException;
import java.net.ConnectException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.Response;

public class ExceptionUtil {
    /**
     * A 504 gets the network-anomaly text rather than the system-error text that 404, 500 and 503
     * get.
     */
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * The first matching instanceof wins: SocketTimeoutException extends InterruptedIOException
     * and gets the timeout text, while UnknownHostException matches none of these branches and
     * falls through to the unknown-error text.
     */
    private static String getMessageForException(final Throwable e) {
        String errorMsg;
        if (e instanceof JSONException || e instanceof IllegalStateException) {
            errorMsg = StringUtils.getString(R.string.http_error_parse);
        } else if (e instanceof ConnectException) {
            errorMsg = StringUtils.getString(R.string.http_error_connect);
        } else if (e instanceof SSLHandshakeException) {
            errorMsg = StringUtils.getString(R.string.http_error_ssl);
        } else if (e instanceof InterruptedIOException) {
            errorMsg = StringUtils.getString(R.string.http_error_timeout);
        } else if (e instanceof IllegalArgumentException) {
            errorMsg = StringUtils.getString(R.string.http_parameter_error);
        } else {
            errorMsg = StringUtils.getString(R.string.http_error_unknow);
        }
        return errorMsg;
    }

    /**
     * The NetworkUtils.isConnected() check runs first. When it returns false, that message is returned for
     * any e, even null.
     */
    public static String getErrorMessage(Throwable e) {
        //没有网络
        if (!NetworkUtils.isConnected()) {
            return StringUtils.getString(R.string.http_error_network_anomaly);
        }

        // 默认错误
        String errorMessage = StringUtils.getString(R.string.http_error_unknow);
        if (null == e) {
            return errorMessage;
        }

        // 非法数据异常
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            final Response<?> response = exception.response();
            if (response != null) {
                // Codes not listed here, such as 403, keep the default unknown-error text.
                switch (response.code()) {
                    case 400:
                    case 519:
                        // 解析response内的body信息
                        errorMessage = parseErrorResponse(response);
                        break;
                    // These side effects run every time a 401 is passed in, so reporting several
                    // failed requests clears the login data and opens the login screen once per
                    // call.
                    case 401:
                        // 重新登录
                        errorMessage = StringUtils.getString(R.string.login_login_expired);

                        //清空用户配置信息
                        UserLoginConfig.getInstance().clear();
                        ARouter.getInstance().build("/login/PhoneLoginTopActivity").navigation();

                        break;

                    case 404:
                    case 500:
                    case 503:
                        // 系统异常
                        errorMessage = StringUtils.getString(R.string.http_system_abnormal);
                        break;
                    case GATEWAY_TIMEOUT:
                        errorMessage = StringUtils.getString(R.string.http_error_network_anomaly);
                        break;
                    default:
                        break;
                }
            } else {
                errorMessage = StringUtils.getString(R.string.http_service_error);
            }
        } else {
            errorMessage = getMessageForException(e);
        }
        return errorMessage;
    }

    /**
     * The error body stream can be read only once, so a second call for the same response won't
     * see the text again. A non-empty body is parsed as JSON into AppThrowable and its message is
     * returned; if parsing throws, the raw body text already assigned is returned instead, and an
     * empty body returns that empty text rather than the default.
     */
    public static String parseErrorResponse(Response<?> response) {
        final ResponseBody errorBody = response.errorBody();
        // 默认错误
        String errorMessage = StringUtils.getString(R.string.http_error_unknow);
        if (null != errorBody) {
            try {
                errorMessage = errorBody.string();
                if (!TextUtils.isEmpty(errorMessage)) {
                    AppThrowable errorResponseBody = JSON.parseObject(errorMessage, AppThrowable.class);
                    errorMessage = errorResponseBody.getMessage();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return errorMessage;
    }

    /*
     * 描　　述：异常
     */
    class ERROR {
        /**
         * 401 未认证;519 业务错误
         */
        public static final int BUSINESS_ERROR519 = 519;

        /**
         * 未认证
         */
        public static final int NOT_CERTIFIED401 = 401;

        /**
         * 参数错误
         */
        public static final int PARAMETER_ERROR400 = 400;

        public static final int SYSTEM_ERROR404 = 404;
        public static final int SYSTEM_ERROR500 = 500;
        public static final int SYSTEM_ERROR503 = 503;
    }
}
