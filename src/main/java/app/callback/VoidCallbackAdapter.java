package app.callback;

/**
 * Told whether an SDK start succeeded: onSuccess, or onFail, which the callers override as
 * onFail, onFailure or onFailed. Nothing is required.
 */
public abstract class VoidCallbackAdapter {

    public void onSuccess() {
    }

    public void onFail() {
        onFailure();
    }

    public void onFailure() {
        onFailed();
    }

    public void onFailed() {
    }
}
