package callback;

/**
 * Runs once the user is logged in.
 */
public interface LoginCallback {
    void onLoggedIn();
}
