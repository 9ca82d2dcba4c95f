package callback;

/**
 * The outcome of a request: success, or failure with the server's message and code.
 */
public interface ResultCallback {
    void onSuccess();

    void onFailure(String msg, int code);

    default void onError(String msg, int code) {
        onFailure(msg, code);
    }
}
