package app.callback;

/**
 * The outcome of a one-key login: its code, message and the page that asked for it.
 */
public interface LoginResultListener {
    void onLoginResult(int code, String msg, String source);
}
