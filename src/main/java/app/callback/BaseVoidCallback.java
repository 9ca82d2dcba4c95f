package app.callback;

/**
 * A two-button dialog's outcome. onConfirm and onCancel are what the dialogs call; each defaults
 * to the other names the callers override (confirm: b, onComplete; cancel: a, onClose), so a
 * caller overrides whichever it needs. onStart and run default to doing nothing.
 */
public abstract class BaseVoidCallback {

    public void onStart() {

    }

    public void run() {
    }

    public void onConfirm() {
        b();
    }

    public void onCancel() {
        a();
    }

    public void a() {
        onClose();
    }

    public void b() {
        onComplete();
    }

    public void onClose() {
    }

    public void onComplete() {
    }
}
