/*
 * Shows a TaskRepeatDialog with a message and, if requested, finishes the host activity once that
 * dialog is dismissed.
 */
package app.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.lorvoza.flqk.dialog.TaskRepeatDialog;

public class DialogHelper {

    public static void finishIfNeeded(boolean shouldFinishActivity, Activity activity, DialogInterface dialog) {
        if (shouldFinishActivity) {
            activity.finish();
        }
    }

    public static void showDialog(Activity context, boolean shouldFinishActivity, String message) {
        Dialog dialog = new TaskRepeatDialog(context, message, null);
        if (!context.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        // The dismiss listener is attached even when show was skipped because the activity was
        // already finishing.
        dialog.setOnDismissListener(dialog1 -> finishIfNeeded(shouldFinishActivity, context, dialog1));
    }

}
