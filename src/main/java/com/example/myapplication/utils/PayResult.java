/*
 * Copies the resultStatus and result entries out of the payment result map; a null map leaves both
 * getters returning null.
 */
package com.example.myapplication.utils;

import java.util.Map;

/**
 * 支付宝支付结果：读取 PayTask.payV2 返回的结果 Map。
 * resultStatus "9000" means the payment succeeded.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // Keeps both fields null rather than throwing on a null map.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
