/*
 * Second link in the chain started by DialogResultCallback.onConfirm: it is the callback handed to
 * the dialog that TaskManager.showForgetTaskDialog builds. It reaches the activity, dialog entity
 * and task entity through resultCallback.priceCallback. Confirm posts the event pair when easyAd
 * is 1 and otherwise jumps only when jumpData is not blank. Cancel passes the task entity to
 * JumpNavigator.dispatchTaskEntityCheck.
 */
package app.task;

import com.lorvoza.flqk.entity.DoningDialogEntity;
import com.belnelin.common_dear.utils.StringUtils;

import app.event.EventPoster;
import callback.DialogCallback;

class JumpCallback implements DialogCallback {
    public final DialogResultCallback resultCallback;

    public JumpCallback(DialogResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override // app.listener.DialogCallback
    public void onConfirm(Object obj) {
        DoningDialogEntity dialogEntity = resultCallback.priceCallback.dialogEntity;
        if (dialogEntity.easyAd == 1) {
            EventPoster.getInstance().postPair("放弃任务", "还需要继续弹出特殊任务");
        } else if (StringUtils.isNotBlank(dialogEntity.jumpData)) {
            JumpNavigator.getInstance().handleJumpJson(resultCallback.priceCallback.activity, dialogEntity.jumpData, "", true);
        }
    }

    @Override // app.listener.DialogCallback
    public void onCancel(Object obj) {
        JumpNavigator.getInstance().dispatchTaskEntityCheck(resultCallback.priceCallback.activity, resultCallback.priceCallback.taskEntity);
    }

}
