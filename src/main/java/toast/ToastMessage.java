package toast;

import callback.DialogCallback;

/**
 * A message for ToastUtils.showMessage: its text, the mode (1: a long tip) and the callback of the
 * tip.
 */
public class ToastMessage {
    public int mode;
    public String text;
    public DialogCallback callback;
}
