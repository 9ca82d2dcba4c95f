/*
 * Reports a single true-or-false outcome through its one method, onResult.
 */
package app.callback;

public interface BooleanCallback {

    void onResult(boolean result);
}
