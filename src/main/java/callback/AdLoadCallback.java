package callback;

/**
 * The listener a splash ad loader keeps for its load; the loader reports through its own
 * SplashListener.
 */
public interface AdLoadCallback {
}
