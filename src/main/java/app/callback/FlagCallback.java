/*
 * Passes one boolean flag to the implementer through onFlag.
 */
package app.callback;

public interface FlagCallback {
    void onFlag(boolean isFlag);
}
