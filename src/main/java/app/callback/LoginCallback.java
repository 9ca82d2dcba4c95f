package app.callback;

/**
 * Told whether the login check or login request succeeded.
 */
public interface LoginCallback {
    void onResult(boolean success);
}
