/*
 * Keeps a lazily created singleton that holds at most one install guide dialog at a time.
 * showDialog builds the dialog for the given activity if none is held, shows it unless the
 * activity is finishing, and registers a dismiss listener that clears the reference, so the next
 * call builds a fresh dialog.
 */
package app.task;

import android.app.Activity;
import android.content.DialogInterface;

import callback.DialogCallback;

import com.lorvoza.flqk.dialog.ApkInstallGuideDialog;

public class DialogManager2 {

    private static DialogManager2 instance;
    private ApkInstallGuideDialog dialog;
    public DialogManager2() {
    }

    public static DialogManager2 getInstance() {
        if (instance == null) {
            synchronized (DialogManager2.class) {
                if (instance == null) {
                    instance = new DialogManager2();
                }
            }
        }
        return instance;
    }

    /**
     * 安卓引导弹窗
     */
    public void showDialog(Activity context, DialogCallback callback) {
        // The callback is used only at creation, so while a dialog is held, a later call's
        // callback is ignored.
        if (dialog == null && !context.isFinishing()) {
            dialog = new ApkInstallGuideDialog(context,callback);
        }
        // activity被销毁不弹出dialog
        if (!context.isFinishing()) {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }

        if (dialog != null) {
            dialog.setOnDismissListener(this::onDialogDismissed);
        }

    }

    private void onDialogDismissed(DialogInterface dialog) {
        this.dialog = null;
    }

}
