/*
 * Starts an Alipay payment for the page last given to getInstance and reports the outcome on the
 * RxBus. Because getInstance stores the activity on the shared instance, pay must follow the
 * getInstance call of the same page. pay runs the blocking PayTask call on a new thread and posts
 * only the resultStatus string under BUS_TAG_ALI_PAY_RESULT.
 */
package com.lanbera.wechat.manage;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.hwangjr.rxbus.RxBus;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 支付宝支付的入口。单例，每次 getInstance 都换成传入的页面（只弱引用，不拖住页面）。
 * <p>
 * PayTask 会阻塞，所以在子线程里调起；支付结果的 resultStatus（9000 成功，4000 失败，6001 取消……）
 * 以字符串通过 RxBus 的 BUS_TAG_ALI_PAY_RESULT 发出，由 OrderPayActivity 在主线程收到。
 */
public class AliPayHelper {

    public static final String BUS_TAG_ALI_PAY_RESULT = "BUS_TAG_ALI_PAY_RESULT";

    private static final String KEY_RESULT_STATUS = "resultStatus";

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object.
     */
    private static volatile AliPayHelper instance;

    private WeakReference<Activity> activityRef;

    private AliPayHelper() {
    }

    /**
     * 取单例，并记下发起支付的页面。
     */
    public static AliPayHelper getInstance(Activity activity) {
        if (instance == null) {
            synchronized (AliPayHelper.class) {
                if (instance == null) {
                    instance = new AliPayHelper();
                }
            }
        }
        // Replaced on every call, so after two pages call getInstance, pay uses the one that
        // called last.
        instance.activityRef = new WeakReference<>(activity);
        return instance;
    }

    /**
     * 调起支付宝支付。orderInfo 是服务端签好名的订单串，原样交给 SDK；为空或页面已不在时不发起。
     */
    public void pay(final String orderInfo) {
        // A null reference means getInstance was never called; a cleared one means the page is
        // gone. Both end the call without starting a thread.
        final Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || orderInfo == null || orderInfo.isEmpty()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                Map<String, String> result = payTask.payV2(orderInfo, true);
                String resultStatus = result == null ? null : result.get(KEY_RESULT_STATUS);
                // A missing result map or status posts nothing, so subscribers then get no event
                // at all.
                if (resultStatus == null) {
                    return;
                }
                // Posted from the worker thread, not the main thread.
                RxBus.get().post(BUS_TAG_ALI_PAY_RESULT, resultStatus);
            }
        }).start();
    }
}
