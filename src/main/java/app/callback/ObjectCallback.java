/*
 * Passes one untyped result; the implementer casts it as needed.
 */
package app.callback;

public interface ObjectCallback {

    void onResult(Object object);
}
