/*
 * Passes an untyped result together with an int type code.
 */
package app.callback;

public interface ObjectIntCallback {
    void onResult(Object object, int type);
}
