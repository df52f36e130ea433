/*
 * Lazily creates one process-wide client: the constructor builds the lenient Gson and the OkHttp
 * client once, then createApiServer turns the saved or built-in address into a Retrofit instance
 * whose ApiServer callers fetch through getApiServer. updateBaseUrl reruns only createApiServer,
 * so every ApiServer shares the same client, timeouts and interceptor. The interceptor reads
 * baseUrl on each request, so that field and apiServer are volatile and replaced together under
 * the lock.
 */
package com.lanbera.common.utils.https;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.lanbera.common.BuildConfig;
import com.lanbera.common.utils.https.gsondefault.BooleanDefault0Adapter;
import com.lanbera.common.utils.https.gsondefault.DoubleDefault0Adapter;
import com.lanbera.common.utils.https.gsondefault.IntegerDefault0Adapter;
import com.lanbera.common.utils.https.gsondefault.LongDefault0Adapter;
import com.lanbera.common.utils.https.gsondefault.StringDefaultAdapter;
import com.lanbera.common.utils.sputil.UserLoginConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求单例，持有 Retrofit 生成的 ApiServer。
 * <p>
 * 服务器地址取自 SPUtils 的 "currentUrl"（切换环境时由 ChangeUrlPopupView 写入），没有时使用
 * BuildConfig.API_BASE_URL。发往该服务器的请求带上登录用户的 access token，形式为
 * "Authorization: Bearer &lt;token&gt;"；发往其他地址（如微信接口）的请求不带。
 */
public class HttpUtils {

    /** SPUtils 中保存当前服务器地址的 key */
    private static final String KEY_CURRENT_URL = "currentUrl";
    private static final String HEADER_AUTHORIZATION = "Authorization";
    private static final String BEARER_PREFIX = "Bearer ";

    private static final long CONNECT_TIMEOUT_SECONDS = 15;
    private static final long READ_TIMEOUT_SECONDS = 30;
    private static final long WRITE_TIMEOUT_SECONDS = 30;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile HttpUtils instance;

    private final OkHttpClient okHttpClient;
    private final Gson gson;
    /** 当前服务器地址，token 只发给这个 host */
    private volatile HttpUrl baseUrl;
    private volatile ApiServer apiServer;

    private HttpUtils() {
        gson = createGson();
        okHttpClient = createOkHttpClient();
        // The default applies only when the key is absent; a stored empty string is caught on the
        // next line.
        String url = SPUtils.getInstance().getString(KEY_CURRENT_URL, BuildConfig.API_BASE_URL);
        createApiServer(TextUtils.isEmpty(url) ? BuildConfig.API_BASE_URL : url);
    }

    public static HttpUtils getInstance() {
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    instance = new HttpUtils();
                }
            }
        }
        return instance;
    }

    public ApiServer getApiServer() {
        // Fetch this on each use rather than keeping it, or calls keep going to the old address
        // after updateBaseUrl.
        return apiServer;
    }

    /**
     * 切换服务器地址，用新地址重建 ApiServer。之后 getApiServer() 返回新的实例，已经发出的请求不受
     * 影响。调用方自己负责把地址写入 SPUtils 的 "currentUrl"，下次启动才会继续使用。
     *
     * @param url 新的服务器地址，如 https://api.app.example
     */
    public synchronized void updateBaseUrl(String url) {
        // An empty url is ignored, keeping the current server and ApiServer.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        createApiServer(url);
    }

    private synchronized void createApiServer(String url) {
        // Retrofit 要求带路径的 baseUrl 以 "/" 结尾
        String base = url.endsWith("/") ? url : url + "/";
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                // ExceptionUtil 识别的是这个适配器抛出的 com.jakewharton...HttpException
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Taken from Retrofit's parsed HttpUrl rather than the raw string, so the interceptor
        // compares normalised host names.
        baseUrl = retrofit.baseUrl();
        apiServer = retrofit.create(ApiServer.class);
    }

    private OkHttpClient createOkHttpClient() {
        // Connects time out after 15 s and reads and writes after 30 s; the header interceptor is
        // added as an application interceptor, so it runs once per call.
        return new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .build();
    }

    /**
     * 数值、布尔和字符串字段遇到空串、"null" 或类型不符时取默认值（0、false、""），不让整个解析失败
     */
    private static Gson createGson() {
        // Each adapter is registered for both the boxed and the primitive type, so int and Integer
        // fields parse the same way.
        IntegerDefault0Adapter integerAdapter = new IntegerDefault0Adapter();
        LongDefault0Adapter longAdapter = new LongDefault0Adapter();
        DoubleDefault0Adapter doubleAdapter = new DoubleDefault0Adapter();
        BooleanDefault0Adapter booleanAdapter = new BooleanDefault0Adapter();
        return new GsonBuilder()
                .registerTypeAdapter(Integer.class, integerAdapter)
                .registerTypeAdapter(int.class, integerAdapter)
                .registerTypeAdapter(Long.class, longAdapter)
                .registerTypeAdapter(long.class, longAdapter)
                .registerTypeAdapter(Double.class, doubleAdapter)
                .registerTypeAdapter(double.class, doubleAdapter)
                .registerTypeAdapter(Boolean.class, booleanAdapter)
                .registerTypeAdapter(boolean.class, booleanAdapter)
                .registerTypeAdapter(String.class, new StringDefaultAdapter())
                .create();
    }

    /**
     * 已登录时给发往当前服务器的请求加上 Authorization 头；请求自己已带该头时不覆盖。
     */
    private class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Read on every request, so logging in or out takes effect without rebuilding the
            // client.
            String accessToken = UserLoginConfig.getInstance().getAccessToken();
            // Copied once, so the host check uses one value even if updateBaseUrl replaces the
            // field during the request.
            HttpUrl currentBaseUrl = baseUrl;
            // Only the host is compared, so a request to the same host on another scheme or port
            // still gets the token, while any other host never does.
            if (TextUtils.isEmpty(accessToken)
                    || request.header(HEADER_AUTHORIZATION) != null
                    || currentBaseUrl == null
                    || !currentBaseUrl.host().equals(request.url().host())) {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder()
                    .header(HEADER_AUTHORIZATION, BEARER_PREFIX + accessToken)
                    .build());
        }
    }
}
