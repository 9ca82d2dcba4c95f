/*
 * Loads today's top-task data, then shows a TaskPhotoDialog that reflects whether the reward has
 * already been collected. setTaskTitleAndCallback must run before loadFinishData, because the load
 * result dereferences the FlagCallback. onFlag(false) reports that data is ready, and onFlag(true)
 * reports that a show was requested before data arrived. One dialog instance is reused until it is
 * dismissed.
 */
package app.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.lorvoza.flqk.dialog.TaskPhotoDialog;
import com.belnelin.common_dear.bean.TaskTopTodayEntity;
import com.belnelin.common_dear.utils.LogUtils;

import app.callback.FlagCallback;

/**
 * 任务完成发奖弹框管理类
 */
public class RewardDialogManager {

    public final Activity activity;
    public String taskTitle;
    public boolean showCoin = true;
    //领取状态
    public boolean rewardDone = true;
    //是否加载数据之后在弹出
    public boolean loadOnShow = true;
    public FlagCallback callback;
    //数据标记
    public boolean dataReady;
    public TaskPhotoDialog dialog;

    public RewardDialogManager(Activity activity) {
        this.activity = activity;
    }


    /**
     * 数据完成后，显示弹框
     */
    private void onTaskTopToday(TaskTopTodayEntity entity) {
        if (entity != null) {
            // Type 0 or an already collected reward counts as done; a missing entity also counts
            // as done.
            rewardDone = entity.type == 0 || entity.getReward;
        } else {
            rewardDone = true;
        }
        //数据加载完毕
        dataReady = true;
        callback.onFlag(false);
        //加载完数据自动弹框
        showRewardDialog(loadOnShow);
    }

    private void onDialogDismiss(DialogInterface dialog) {
        this.dialog = null;
    }

    /**
     * 销毁弹框
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 加载完成数据再弹框
     *
     * @param typeShow ture 加载完自动显示，false 拿到数据可显示
     */
    public void loadFinishData(boolean typeShow) {
        this.loadOnShow = typeShow;
        LogUtils.error("发奖弹框管理类==", "getTaskFinishData()");
        loadTaskTopToday();
    }

    public final void loadTaskTopToday() {
        LogUtils.error("发奖弹框管理类==", "getTaskTopTodayData()");
        TaskManager.getInstance().fetchTaskTopToday(activity, entity -> onTaskTopToday(entity));
    }

    public void setTaskTitleAndCallback(String taskTitle, FlagCallback callback) {
        this.taskTitle = taskTitle;
        this.callback = callback;
    }

    /**
     * 弹出奖励弹框
     */
    public void showRewardDialog(boolean autoShow) {
        //数据加载完毕才可以真正显示对话框，没有数据不显示
        if (autoShow) {
            // Without loaded data nothing is shown; the callback is told instead, so the caller
            // can show the dialog after loading.
            if (dataReady) {
                if (dialog == null) {
                    // Title and reward state are read only when the dialog is created, so a reused
                    // instance keeps the values from its first show.
                    dialog = new TaskPhotoDialog(activity, taskTitle, showCoin, rewardDone, null);
                }
                // A finishing activity gets no dialog window, though the instance stays in the
                // field.
                if (!activity.isFinishing() && !dialog.isShowing()) {
                    dialog.show();
                }
                // Clearing the field on dismiss makes the next show build a fresh dialog with
                // current data.
                dialog.setOnDismissListener(dialog -> onDialogDismiss(dialog));
            } else {
                callback.onFlag(true);
            }
        }
    }

}
