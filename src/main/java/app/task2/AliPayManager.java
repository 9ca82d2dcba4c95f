package app.task2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.telsaria.jtrw.impl.PayResultCallback;

import org.json.JSONObject;

import java.util.Map;

import app.device.AuthCallback;
import app.device.SdkThreadPool;

/**
 * 任务页面发起的支付宝支付与授权：在工作线程调用支付宝 SDK，结果回到主线程。
 * resultStatus 为 9000 时支付成功，其他状态按失败带回状态码与说明。
 */
public class AliPayManager {

    public static void pay(Activity activity, String orderInfo, PayResultCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        callback.postPayStart();
        SdkThreadPool.execute(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result.get("resultStatus");
            handler.post(() -> {
                if ("9000".equals(status)) {
                    callback.postPayFinish();
                } else {
                    callback.postPayError(status, result.get("memo"));
                }
            });
        });
    }

    /** json 里的 authInfo 为授权串；不是 JSON 时整串当作授权串。 */
    public static void auth(Activity activity, String json, AuthCallback callback) {
        String authInfo = json;
        try {
            authInfo = new JSONObject(json).optString("authInfo", json);
        } catch (Exception ignored) {
        }
        final String info = authInfo;
        Handler handler = new Handler(Looper.getMainLooper());
        SdkThreadPool.execute(() -> {
            Map<String, String> result = new AuthTask(activity).authV2(info, true);
            handler.post(() -> callback.onAuthResult(result));
        });
    }
}
