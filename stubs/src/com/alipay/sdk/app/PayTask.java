/*
 * Stand-in for the Alipay payment SDK (alipaysdk AAR, served by no registry here): its PayTask.
 * This host has neither the Alipay app nor Alipay's cashier, so nothing is ever paid: payV2
 * answers at once with the SDK's "user cancelled" result (resultStatus 6001) unless a test has set
 * the next result with setNextResultStatus. The answer has the SDK's own keys: resultStatus,
 * result, memo.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    // 6001 is the SDK's code for a payment the user left without paying.
    private static final String STATUS_UNPAID = "6001";
    private static final String MEMO_UNPAID = "用户中途取消";

    private static volatile String nextResultStatus;

    /**
     * The activity is ignored here; the SDK's PayTask keeps it to show its cashier.
     */
    public PayTask(Activity activity) {
    }

    /**
     * Like the SDK, meant to be called off the main thread; returns without waiting here.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = nextResultStatus;
        // A set status answers one call only; the next call falls back to 6001.
        nextResultStatus = null;
        Map<String, String> result = new HashMap<>();
        if (status == null) {
            result.put("resultStatus", STATUS_UNPAID);
            result.put("result", "");
            result.put("memo", MEMO_UNPAID);
        } else {
            result.put("resultStatus", status);
            result.put("result", "");
            result.put("memo", "");
        }
        return result;
    }

    /**
     * For tests only: the resultStatus that the next payV2 answers with (e.g. "9000" for paid).
     */
    public static void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }
}
