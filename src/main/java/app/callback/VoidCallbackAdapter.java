package app.callback;

/**
 * Only onRun must be implemented; onDone defaults to doing nothing.
 */
public abstract class VoidCallbackAdapter {

    public abstract void onRun();

    public void onDone() { };
}
