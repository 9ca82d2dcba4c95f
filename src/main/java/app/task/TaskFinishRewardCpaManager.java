/*
 * Coordinates the reward prompt after a task step. It loads whether today's reward can be
 * collected, then today's tickets and follow-up card, and finally shows either a calendar-reminder
 * prompt followed by the multi-step reward dialog, or a single-step reward dialog for the last
 * step. setTaskData must come first, since loading reads uploadSteps at stepIndex and reports
 * through the FlagCallback. setCalendarPending or checkTodaySign then starts the chain
 * fetchTaskTopToday, loadTodayCards, handleCalendarStep. Dialogs are cached in fields until their
 * dismiss listeners clear them, and dismissDialogs closes every open one.
 */
package app.task;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.dialog.TaskMoreCapDialog;
import com.lorvoza.flqk.dialog.TaskOneCpaDialog;
import com.lorvoza.flqk.entity.CardTomorrowEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskTopTodayEntity;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.utils.CalendarUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.SpUtils;

import java.util.List;

import app.callback.BaseVoidCallback;
import app.callback.FlagCallback;
import permission.PermissionCallback;

/**
 * 任务步骤发奖弹框管理类
 */
public class TaskFinishRewardCpaManager {
    public final Activity activity;
    public final String tag = "TaskFinishRewardCpaManager";
    public DialogManager calendarDialog;
    public TaskEntity currentTask;
    //当前步骤
    public int stepIndex;
    public TaskEntity nextTask;
    //任务步骤
    public List<TaskUploadStepEntity> uploadSteps;
    //奖卷
    public List<TicketEntity> tickets;
    //复卡
    public CardTomorrowEntity cardTomorrow;
    public boolean autoShow = true;
    //加载结束打标记
    public FlagCallback callback;

    //奖励金额
    public float rewardAmount = 0;
    public TaskMoreCapDialog rewardDialog;
    public TaskOneCpaDialog simpleRewardDialog;
    //是否可以领取
    public boolean canReward = true;
    //需要弹出日历提醒
    public boolean pendingCalendar = true;
    //需要加载数据完毕（满足日历提醒，和奖励金额获取）
    public boolean dataLoaded;

    public TaskFinishRewardCpaManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * 加载完所有数据才真正执行回调信息
     */
    private void onCardTicketData(boolean finish, List<TicketEntity> entities, boolean isSign, CardTomorrowEntity entity) {
        cardTomorrow = entity;
        tickets = entities;
        // The amount comes from the card's num and is 0 when no card was returned.
        rewardAmount = cardTomorrow != null ? cardTomorrow.num : 0;
        // Set before the callback and the calendar step, so handleCalendarStep sees loaded data.
        dataLoaded = true;
        //数据加载完毕标记
        callback.onFlag(false);
        handleCalendarStep(pendingCalendar);
    }

    private void onTopTodayData(TaskTopTodayEntity entity) {
        if (entity != null) {
            // Type 0 or a reward already taken gives true; a missing entity also gives true.
            canReward = entity.type == 0 || entity.getReward;
        } else {
            canReward = true;
        }
        loadCardTicketData();
    }

    private void onRewardDialogDismiss(DialogInterface dialog) {
        rewardDialog = null;
    }

    private void onSimpleDialogDismiss(DialogInterface dialog) {
        simpleRewardDialog = null;
    }

    /**
     * 销毁弹框
     */
    public void dismissDialogs() {
        if (simpleRewardDialog != null) {
            simpleRewardDialog.dismiss();
        }
        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }
        if (calendarDialog != null) {
            calendarDialog.dismissAll();
        }
    }

    /**
     * 加载奖卷，复卡数据
     */
    public void loadCardTicketData() {
        LogUtils.error(tag, "getCardTicketTodayData()");
        // Requires setTaskData to have supplied a non-null step list and a valid index, otherwise
        // get throws.
        TaskManager.getInstance().loadTodayCards(activity, uploadSteps.get(stepIndex).stepId,
                (finish, entities, isSign, entity) -> onCardTicketData(finish, entities, isSign, entity));
    }

    public final void checkTodaySign() {
        LogUtils.error("发奖弹框管理类==","getTodayIsSign()");
        loadTaskTopToday();
    }

    public void setCalendarPending(boolean pendingCalendar) {
        this.pendingCalendar = pendingCalendar;
        // Stores the flag and then restarts the whole load chain, so each call triggers fresh
        // network requests.
        checkTodaySign();
    }

    public void loadTaskTopToday() {
        LogUtils.error("发奖弹框管理类==", "getTaskTopTodayData()");
        TaskManager.getInstance().fetchTaskTopToday(activity, entity -> onTopTodayData(entity));
    }

    public void setTaskData(TaskEntity taskEntity, List<TaskUploadStepEntity> entities, int index, FlagCallback callback1) {
        currentTask = taskEntity;
        stepIndex = index;
        uploadSteps = entities;
        this.callback = callback1;
    }

    /**
     * 先弹出日历提醒，再弹出发奖弹框
     */
    public void handleCalendarStep(boolean pendingCalendar) {
        // When no calendar step is pending nothing is shown, including the reward dialog.
        if (!pendingCalendar) {
            return;
        }
        if (dataLoaded) {
            // Example with three steps: indices 0 and 1 take the calendar and multi-step path,
            // while index 2, the last one, goes straight to the single-step dialog.
            if (stepIndex != uploadSteps.size() - 1) {
                // This preference is set after the user confirms, whether permission is granted or
                // denied; closing the prompt leaves it unset, so the prompt appears again next
                // time.
                boolean addCalendar = SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_add_calendar", false);
                if (!addCalendar) {
                    LogUtils.error(tag, "日历提醒弹框展示");
                    if (calendarDialog == null) {
                        calendarDialog = new DialogManager(activity);
                    }
                    // rewardAmount and the step list go to the calendar dialog; both close and
                    // confirm end in the reward dialog.
                    calendarDialog.showTaskAnswerDialog(0, rewardAmount, uploadSteps, null, stepIndex, new BaseVoidCallback() {
                        @Override
                        public void onClose() {
                            super.onClose();
                            LogUtils.error(tag, "点击关闭，弹出发奖弹框");
                            showRewardDialog();
                        }

                        @Override
                        public void onConfirm() {
                            LogUtils.error(tag, "点击了添加日历");
                            PermissionsManager.getInstance().requestPermissions(activity, activity.getResources().getString(R.string.permission_calendar),
                                    new PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            LogUtils.error(tag, "授权成功，开始添加日历事件");
                                            SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_add_calendar", true);
                                            CalendarUtils.addSignReminders(activity, true);
                                            showRewardDialog();
                                        }

                                        @Override
                                        public void onDenied() {
                                            LogUtils.error(tag, "授权失败，弹出发奖弹框");
                                            // Denial is recorded too, so the prompt does not
                                            // return; the reward dialog follows either way.
                                            SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_add_calendar", true);
                                            showRewardDialog();
                                        }
                                    }, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
                        }
                    });
                } else {
                    LogUtils.error(tag, "拒绝过权限，弹出发奖弹框");
                    // Reminders are added silently only when both calendar permissions are already
                    // held.
                    if (PermissionsManager.getInstance().isAllGranted(activity, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)) {
                        CalendarUtils.addSignReminders(activity, false);
                    }
                    showRewardDialog();
                }
            } else {
                LogUtils.error(tag, "步骤只有一步，弹出发奖弹框");
                showSimpleRewardDialog();
            }
        } else {
            // Data is not loaded yet, so the caller is flagged and can show the dialog later.
            callback.onFlag(true);
        }
    }

    /**
     * 弹出奖励弹框
     */
    public final void showRewardDialog() {
        if (rewardDialog == null) {
            // Built once with the current fields; a cached instance keeps these values even if
            // later loads change them.
            rewardDialog = new TaskMoreCapDialog(activity, autoShow, nextTask, tickets, cardTomorrow, canReward, uploadSteps, stepIndex, rewardAmount, uploadSteps.get(stepIndex).mediaUserReward,uploadSteps.get(stepIndex).vipAdd,null);
        }
        if (!activity.isFinishing() && !rewardDialog.isShowing()) {
            rewardDialog.show();
        }
        // The dismiss listener clears the field, so the next show constructs a new dialog.
        rewardDialog.setOnDismissListener(dialog -> onRewardDialogDismiss(dialog));
    }

    public final void showSimpleRewardDialog() {
        if (simpleRewardDialog == null) {
            simpleRewardDialog = new TaskOneCpaDialog(activity, autoShow, nextTask, tickets, cardTomorrow, canReward, stepIndex, rewardAmount, uploadSteps.get(stepIndex).mediaUserReward,uploadSteps.get(stepIndex).vipAdd,null);
        }
        // Nothing is shown while the activity is finishing or while the same dialog is already up.
        if (!activity.isFinishing() && !simpleRewardDialog.isShowing()) {
            simpleRewardDialog.show();
        }
        simpleRewardDialog.setOnDismissListener(dialog -> onSimpleDialogDismiss(dialog));
    }
}
