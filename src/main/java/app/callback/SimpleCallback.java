/*
 * Signals that something completed, with no data, through onComplete.
 */
package app.callback;

public interface SimpleCallback {
    void onComplete();
}
