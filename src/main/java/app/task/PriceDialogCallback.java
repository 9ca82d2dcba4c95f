/*
 * Receives the card price from TaskManager.fetchCardPrice and turns it into the task-in-progress
 * dialog kept in the manager's doingDialog field. Its four fields are the context that
 * DialogResultCallback and JumpCallback read later. onResult closes any dialog already held,
 * builds a new one with the price, shows it while the activity is alive, and clears the field
 * again on dismiss.
 */
package app.task;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvoza.flqk.dialog.TaskDoingDialog;
import com.lorvoza.flqk.entity.DoningDialogEntity;
import com.belnelin.common_dear.bean.TaskEntity;

import app.callback.BooleanFloatCallback;

class PriceDialogCallback implements BooleanFloatCallback {
    public final TaskManager manager;
    public final Activity activity;
    public final DoningDialogEntity dialogEntity;
    public final TaskEntity taskEntity;

    public PriceDialogCallback(TaskManager manager, Activity activity, DoningDialogEntity dialogEntity, TaskEntity taskEntity) {
        this.manager = manager;
        this.activity = activity;
        this.dialogEntity = dialogEntity;
        this.taskEntity = taskEntity;
    }

    private void clearDialog(DialogInterface dialog) {
        TaskManager.setDoingDialog(manager, null);
    }

    @Override // app.callback.BooleanFloatCallback
    public void onResult(boolean z, float f) {
        if (TaskManager.getDoingDialog(manager) != null) {
            TaskManager.getDoingDialog(manager).dismiss();
        }
        // z is never read, so a failed price lookup, which arrives as (false, 0), still builds the
        // dialog with a price of 0.
        TaskManager.setDoingDialog(manager, new TaskDoingDialog(activity, dialogEntity, f, new DialogResultCallback(this)));
        try {
            if (!activity.isFinishing() && !activity.isDestroyed() && !TaskManager.getDoingDialog(manager).isShowing()) {
                TaskManager.getDoingDialog(manager).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Dismissing routes through clearDialog, which sets the manager's field back to null so a
        // later onResult starts from an empty slot.
        TaskManager.getDoingDialog(manager).setOnDismissListener(dialogInterface -> clearDialog(dialogInterface));
    }

}
