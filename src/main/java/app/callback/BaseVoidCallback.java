package app.callback;

/**
 * run is required; onStart defaults to doing nothing.
 */
public abstract class BaseVoidCallback {

    public void onStart() {

    }

    public abstract void run();
}
