package callback;

/**
 * A check or load that ends one of two ways: onSuccess with nothing to hand on, or onFailure with
 * a text (the message, or the value the caller shows).
 */
public interface RefreshCallback {
    void onSuccess();

    void onFailure(String msg);

    default void onFail(String msg) {
        onFailure(msg);
    }

    default void onResult(String msg) {
        onFailure(msg);
    }

    default void onNoResult() {
        onSuccess();
    }
}
