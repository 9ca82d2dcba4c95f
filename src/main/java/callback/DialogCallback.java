package callback;

/**
 * What a dialog reports back: onConfirm for its confirm button, onCancel for cancel or close,
 * each with the value the dialog hands on (or null). The dialogs report under several names;
 * each of those goes to one of the two.
 */
public interface DialogCallback {
    void onCancel(Object obj);

    void onConfirm(Object obj);

    default void onRightClick(Object obj) {
        onConfirm(obj);
    }

    default void onLeftClick(Object obj) {
        onCancel(obj);
    }

    default void onResult(Object obj) {
        onConfirm(obj);
    }

    default void onCallback(Object obj) {
        onConfirm(obj);
    }

    default void onDetailSelected(Object obj) {
        onCancel(obj);
    }
}
