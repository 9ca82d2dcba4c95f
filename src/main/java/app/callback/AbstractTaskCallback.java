package app.callback;

/**
 * onSuccess and onError are required; onStart defaults to doing nothing.
 */
public abstract class AbstractTaskCallback {

    public abstract void onSuccess();

    public void onStart() {

    }

    public abstract void onError();
}
