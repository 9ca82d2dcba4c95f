/*
 * Leaves dialog confirm and cancel empty, so subclasses only implement onSelected with the chosen
 * index.
 */
package app.callback;

import callback.DialogCallback;

public abstract class ObjectCallbackAdapter implements DialogCallback {

    public abstract void onSelected(int index);

    @Override
    public void onConfirm(Object object) {

    }

    @Override
    public void onCancel(Object object) {

    }
}
