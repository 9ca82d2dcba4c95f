package callback;

/**
 * The steps of a request that shows progress: onBegin, then onSuccess or onError, then onEnd.
 */
public interface FlowListener {
    void onBegin();

    void onEnd();

    void onError(String msg);

    void onSuccess(String first, String second);

    default void onEnd(String first, String second) {
        onSuccess(first, second);
    }
}
