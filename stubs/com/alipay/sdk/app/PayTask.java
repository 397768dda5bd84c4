package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (the payment service itself can't run here): payV2 answers
 * unpaid (resultStatus 6001, cancelled) unless a test sets {@link #answer}.
 */
public class PayTask {

    /** resultStatus the next payV2 answers; only a test sets another value. */
    public static String answer = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Never pays: it returns the fixed answer and echoes orderInfo, while Alipay's payV2 runs a
     * real payment.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answer);
        result.put("result", orderInfo);
        return result;
    }
}
