package app.ad;

/**
 * Told that the ad step is done and the flow may go on.
 */
public interface AdResultCallback {
    void onComplete();
}
