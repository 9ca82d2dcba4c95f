package app.callback;

import listener.DialogCallback;

/**
 * Start, confirm, cancel and finish all default to doing nothing here.
 */
public abstract class EmptyObjectCallback implements DialogCallback {

    public void onStart() {};

    @Override
    public void onConfirm(Object object) {

    }

    @Override
    public void onCancel(Object object) {

    }

    public void onFinish() {

    }
}
