/*
 * Passes one string result to the implementer through onResult.
 */
package app.callback;

public interface StringCallback {
    void onResult(String result);
}
