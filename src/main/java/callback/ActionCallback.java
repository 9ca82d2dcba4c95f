package callback;

/**
 * Runs an action once the checks before it have passed.
 */
public interface ActionCallback {
    void onAction();
}
