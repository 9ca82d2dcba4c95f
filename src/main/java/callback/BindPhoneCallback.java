package callback;

import com.belnelin.common_dear.bean.BindPhoneEntity;

/**
 * The outcome of binding the device and phone: the server's answer, a failure of the one-key
 * check (code, result, response), or no check available.
 */
public interface BindPhoneCallback {
    void onResult(BindPhoneEntity entity);

    default void handleResult(int code, String result, String response) {
    }

    void onSkip();
}
