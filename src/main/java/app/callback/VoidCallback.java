/*
 * An action with no input or result, invoked through run.
 */
package app.callback;

public interface VoidCallback {

    void run();
}
