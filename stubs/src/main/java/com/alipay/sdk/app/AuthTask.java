// Stand-in for the Alipay SDK's authorisation task (com.alipay.sdk.app, not served): no Alipay app
// is reached, so every authorisation answers resultStatus "6001" (cancelled by the user).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return PayTask.result(PayTask.UNPAID);
    }
}
