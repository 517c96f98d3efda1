// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), written from this app's callers.
// Billing stand-in: there is no Alipay app or server here, so every order stays unpaid; the result
// map reports the user cancelled (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return unpaid();
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean showLoading) {
        return unpaid();
    }

    private static Map<String, String> unpaid() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
