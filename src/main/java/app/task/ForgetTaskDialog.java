/*
 * Shows a confirm dialog for giving up a task and, on confirm, sends RGetTaskDoingForgetRequset
 * for taskId; on success the hosting activity is finished. The dialog is created once and reused
 * until it is dismissed; the dismiss listener then clears the field, so the next showDialog builds
 * a new dialog.
 */
package app.task;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvoza.flqk.dialog.GiveUpTaskDialog;
import com.lorvoza.flqk.http.request.RGetTaskDoingForgetRequset;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TaskAnswerStepRsesult;
import com.belnelin.common_dear.utils.UiUtils;

import api.ApiResponseHandler;
import callback.DialogCallback;
import app.http.HttpRequestHelper;

public class ForgetTaskDialog {
    public final Activity activity;
    public GiveUpTaskDialog dialog;
    public final int taskId;

    public ForgetTaskDialog(Activity activity, int taskId) {
        this.activity = activity;
        this.taskId = taskId;
    }

    public void show(){
        showDialog("","");
    }

    /**
     * title and content are used only when a new dialog is built; while a previous one is still
     * held, they are ignored.
     */
    public void showDialog(final String title, final String content) {
        if (dialog == null) {
            dialog = new GiveUpTaskDialog(activity, title, content,new DialogCallback() {
                @Override
                public void onCancel(Object obj) {

                }

                @Override
                public void onConfirm(Object obj) {
                    fetchTaskStep();
                }
            });
        }
        // Nothing is shown while the activity is finishing, but the dismiss listener is still
        // attached below.
        if (!activity.isFinishing()){
            if( !dialog.isShowing()){
                dialog.show();
            }
        }
        // The listener is set again on every call; when it fires it clears the field, so the next
        // call builds a new dialog.
        dialog.setOnDismissListener((dialog) -> onDialogDismiss(dialog));
    }

    private void onDialogDismiss(DialogInterface dialog) {
        this.dialog =null;
    }

    public void fetchTaskStep() {
        // No request is sent for a taskId of 0 or less, or once the activity is finishing.
        if(taskId<=0||activity.isFinishing()){
            return;
        }
        RGetTaskDoingForgetRequset request =new RGetTaskDoingForgetRequset(-1, taskId);
        HttpRequestHelper.sendPlatformRequest(request, new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {

            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void onResultParsed(BaseResult baseResult) {
                super.onResultParsed(baseResult);
                BaseResult result = (TaskAnswerStepRsesult) baseResult;
                if (result != null) {
                    // The server message is shown both on success, after the activity is finished,
                    // and on failure.
                    if (result.success) {
                        activity.finish();
                    }
                    UiUtils.showLongToast(result.msg);
                }
            }
        });
    }
}
