package dialog;

import android.app.Activity;

import com.lorvoza.flqk.dialog.QuitDialog;

import callback.DialogCallback;

/**
 * The exit confirmation (QuitDialog) under the name the quiz page uses.
 */
public class ExitDialog extends QuitDialog {

    public ExitDialog(Activity context, DialogCallback listener) {
        super(context, listener);
    }
}
