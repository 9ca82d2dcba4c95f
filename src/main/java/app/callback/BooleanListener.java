/*
 * Reports a single true-or-false outcome; same shape as BooleanCallback.
 */
package app.callback;

public interface BooleanListener {

    void onResult(boolean result);
}
