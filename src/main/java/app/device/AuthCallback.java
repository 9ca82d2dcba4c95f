package app.device;

import java.util.Map;

/**
 * 支付宝授权结果，结果表含 resultStatus、result、memo。默认不处理。
 */
public interface AuthCallback {

    default void onAuthResult(Map<String, String> result) {
    }
}
