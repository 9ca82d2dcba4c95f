// Stand-in for the Alipay SDK's payment task (com.alipay.sdk.app, not served). No Alipay app or
// server is reached: every payment answers unpaid, resultStatus "6001" (cancelled by the user).
// Only a test may make it answer otherwise, through setResultStatusForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    static final String UNPAID = "6001";
    private static String testResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payments answer; null restores unpaid. */
    public static void setResultStatusForTest(String resultStatus) {
        testResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        return result(testResultStatus != null ? testResultStatus : UNPAID);
    }

    static Map<String, String> result(String status) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", UNPAID.equals(status) ? "用户中途取消" : "");
        return result;
    }
}
