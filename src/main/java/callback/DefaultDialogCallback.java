package callback;

/**
 * A DialogCallback that does nothing on either button.
 */
public class DefaultDialogCallback implements DialogCallback {
    @Override
    public void onCancel(Object obj) {
    }

    @Override
    public void onConfirm(Object obj) {
    }
}
