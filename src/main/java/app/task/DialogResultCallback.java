/*
 * Handles the two outcomes of the task-in-progress dialog that PriceDialogCallback builds, reading
 * the activity and dialog entity through the PriceDialogCallback it holds. Confirm opens the
 * abandon-reason dialog chained to a new JumpCallback. Cancel posts an event pair when easyAd is 1
 * and otherwise hands jumpData to JumpNavigator.
 */
package app.task;

import app.event.EventPoster;
import callback.DialogCallback;

class DialogResultCallback implements DialogCallback {
    public final PriceDialogCallback priceCallback;

    public DialogResultCallback(PriceDialogCallback priceCallback) {
        this.priceCallback = priceCallback;
    }

    @Override // app.listener.DialogCallback
    public void onConfirm(Object obj) {
        priceCallback.manager.showForgetTaskDialog(priceCallback.activity, priceCallback.dialogEntity, new JumpCallback(this));
    }

    @Override // app.listener.DialogCallback
    public void onCancel(Object obj) {
        if (priceCallback.dialogEntity.easyAd == 1) {
            EventPoster.getInstance().postPair("放弃任务", "还需要继续弹出特殊任务");
        } else {
            JumpNavigator.getInstance().handleJumpJson(priceCallback.activity, priceCallback.dialogEntity.jumpData, "", true);
        }
    }

}
