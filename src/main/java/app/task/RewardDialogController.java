/*
 * Runs a chain of loads before choosing which reward dialog to show, and setDialogData must be
 * called first. loadTaskFinishData marks completed steps, checkTodaySign and loadTaskTopToday
 * compute canReceive, and loadCardTicketToday fetches tickets and tomorrow's card.
 * onCardTicketTodayLoaded then picks the normal dialog, the multi-step dialog or the calendar
 * reminder. Dialogs are cached in fields and cleared on dismiss, so a later show builds them again
 * from the current data.
 */
package app.task;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

import com.lorvoza.flqk.dialog.TaskAnswerResultDialog;
import com.lorvoza.flqk.dialog.TaskMoreAnswerDialog;
import com.lorvoza.flqk.entity.CardTomorrowEntity;
import com.belnelin.common_dear.bean.AnswerDialogEntity;
import com.belnelin.common_dear.bean.TaskAnswerEntity;
import com.belnelin.common_dear.bean.TaskCpaFinishEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskTopTodayEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.utils.CalendarUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.SpUtils;

import java.util.List;

import app.callback.FlagCallback;
import app.callback.TaskCpaCallback;

/**
 * 统一管理发奖弹框的控制器，负责协调数据加载与日历/权限流程，不直接绘制弹框 UI，仅协调
 * TaskMoreAnswerDialog / TaskAnswerResultDialog / DialogManager 做展示。
 */
public class RewardDialogController {
    static final String TAG = "发奖弹框管理类==";
    // 是否已走过日历授权流程（授权成功或失败都会写入）
    static final String USER_INFO_ADD_CALENDAR = "com.belnelin.ttqwsp_add_calendar";

    private final Activity activity; // 任务完成上下文
    // 答案配置信息，宿主将最新的答案快照/弹框步骤传入
    private List<AnswerDialogEntity> answerDialogs;
    private TaskEntity currentTask; // 触发发奖的任务实体
    /**
     * The value -1 means not configured, and loadTaskFinishData refuses to start while it remains
     * negative.
     */
    private int stepIndex = -1; // 当前题目完成的步骤索引
    private TaskEntity pendingTask; // 传给弹框的任务，未赋值，默认 null
    private boolean canShow = true; // 传给弹框的展示标记
    /**
     * This comes from cardTomorrow.num and falls back to 0 when no card detail is returned.
     */
    private float cardNum = 0; // 明日福卡数量快照
    private int type; // 弹框类型
    private FlagCallback callback; // 卡券数据请求完成时回调

    private TaskAnswerEntity taskAnswer; // 接口下发的任务答题结果，含普通奖励与 vip 奖励
    private List<TicketEntity> tickets; // 卡券数据
    private CardTomorrowEntity cardTomorrow; // 明日福卡详情，用于弹框展示
    private boolean canReceive = true; // 根据 taskTopToday 返回结果计算的领取标记
    private int rewardStyle = 0; // 0=普通发奖弹框，其他值弹另一种发奖弹框
    private TaskMoreAnswerDialog vipRewardDialog; // 多步骤发奖弹框
    private TaskAnswerResultDialog normalRewardDialog; // 普通发奖弹框
    private DialogManager reminderDialog; // 日历提醒弹框

    public RewardDialogController(Activity context) {
        activity = context;
    }

    /**
     * 供同包回调类获取页面
     */
    public static Activity getActivity(RewardDialogController controller) {
        return controller.activity;
    }

    /**
     * 供同包回调类在日历流程结束后弹出发奖弹框
     */
    public static void showRewardAfterCalendar(RewardDialogController controller) {
        controller.showVipRewardDialog();
    }

    /**
     * The callback is notified with true whatever the success flag says. The last step always gets
     * the normal dialog; earlier steps branch on type and rewardStyle.
     */
    private void onCardTicketTodayLoaded(boolean success, List<TicketEntity> value, boolean canNext, CardTomorrowEntity ev) {
        if (callback != null) callback.onFlag(true);
        cardTomorrow = ev;
        tickets = value;
        cardNum = cardTomorrow != null ? cardTomorrow.num : 0;
        // For example, with three steps and stepIndex 2 this goes to the else branch, while
        // stepIndex 0 takes the type branch.
        if (stepIndex != answerDialogs.size() - 1) {
            //不是最后一步
            if (type == 2) {
                //类型 2 时走日历提醒流程
                if (!SpUtils.getInstance().getBoolean(USER_INFO_ADD_CALENDAR, false)) {
                    //尚未走过日历授权流程
                    LogUtils.log(TAG, "日历提醒弹框展示");
                    // Once created, the manager is reused on later passes.
                    if (reminderDialog == null) reminderDialog = new DialogManager(activity);
                    // taskAnswer must be non-null here because vipReward is read from it.
                    reminderDialog.showTaskAnswerDialog(taskAnswer.vipReward, cardNum, null, answerDialogs, stepIndex, new CalendarReminderListener(this));
                } else {
                    //已走过日历授权流程
                    if (PermissionsManager.getInstance().isAllGranted(activity, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR))
                        CalendarUtils.addSignReminders(activity, false);
                    // The multi-step dialog is shown whether or not the permissions are currently
                    // granted; when they are, reminders were re-added just before.
                    LogUtils.log(TAG, "拒绝过权限，弹出发奖弹框");
                    showVipRewardDialog();
                }
            } else {
                if (rewardStyle == 0) {
                    //普通发奖弹框
                    showNormalRewardDialog();
                } else {
                    //多步骤发奖弹框
                    showVipRewardDialog();
                }
            }
        } else {
            //最后一步
            LogUtils.log(TAG, "步骤只有一步，弹出发奖弹框");
            showNormalRewardDialog();
        }
    }

    private void onTaskTopTodayLoaded(TaskTopTodayEntity value) {
        if (value != null) {
            // For example, type 0 gives true whatever getReward is, and type 1 with getReward
            // false gives false.
            this.canReceive = value.type == 0 || value.getReward;
        } else {
            // A null response defaults to allowing the claim.
            this.canReceive = true;
        }
        // Card loading always follows, so the dialog choice still happens after a null response.
        loadCardTicketToday();
    }

    private void onVipDialogDismissed(DialogInterface dialog) {
        // Clearing the field makes the next showVipRewardDialog build a new dialog with fresh data
        // instead of reusing this one.
        vipRewardDialog = null;
    }

    private void onNormalDialogDismissed(DialogInterface dialog) {
        normalRewardDialog = null;
    }

    /**
     * 关闭当前持有的弹框
     */
    public void dismissDialogs() {
        // Each dismissal fires the listener set in the show methods, which nulls the matching
        // field.
        if (vipRewardDialog != null) vipRewardDialog.dismiss();
        if (normalRewardDialog != null) normalRewardDialog.dismiss();
        if (reminderDialog != null) reminderDialog.dismissAll();
    }

    public void loadCardTicketToday() {
        LogUtils.log(TAG, "getCardTicketTodayData()");
        // This indexes answerDialogs with stepIndex, so the list and index given to setDialogData
        // must be in range.
        TaskManager.getInstance().loadTodayCards(activity, answerDialogs.get(stepIndex).stepId,
                this::onCardTicketTodayLoaded);
    }

    /**
     * 记录日志后拉取今日置顶任务数据
     */
    public final void checkTodaySign() {
        LogUtils.log(TAG, "getTodayIsSign()");
        loadTaskTopToday();
    }


    /**
     * 拉取任务步骤的今日完成状态，更新步骤列表后继续后续数据加载
     */
    public void loadTaskFinishData() {
        LogUtils.log(TAG, "getTaskFinishData()");
        // Without a task, a non-empty step list and a stepIndex of at least 0, it only logs and
        // makes no request.
        if (currentTask != null && answerDialogs != null && answerDialogs.size() > 0 && stepIndex > -1) {
            TaskManager.getInstance().fetchCpaFinishData(activity, new TaskCpaCallback() {
                @Override
                public void onSuccess(boolean isSuccess, List<TaskCpaFinishEntity> value) {
                    // Only multi-step lists are updated; a single-step list goes on to
                    // checkTodaySign unchanged.
                    if (answerDialogs != null && answerDialogs.size() > 1) {
                        if (value != null) {
                            for (int i = 0; i < answerDialogs.size(); i++) {
                                // Steps are only ever marked done here, never reset to 0.
                                if (getTodayTaskDone(answerDialogs.get(i).stepId, value) == 1)
                                    answerDialogs.get(i).todayTaskDone = 1;
                            }
                        } else {
                            // A null response counts every step as done today.
                            for (int i = 0; i < answerDialogs.size(); i++) {
                                answerDialogs.get(i).todayTaskDone = 1;
                            }
                        }
                    }
                    // The chain continues in every branch of a successful response.
                    checkTodaySign();
                }

                @Override
                public void onFailure() {

                }
            }, currentTask.adId, currentTask.aimType);
        } else {
            LogUtils.log("任务完弹框管理类", "==请先配置数据");
        }
    }

    /**
     * It returns the todayTaskDone of the first entry whose stepId matches, or 0 when none
     * matches; for example, stepId 5 against an entry with stepId 5 and todayTaskDone 1 returns 1.
     */
    public int getTodayTaskDone(int stepId, List<TaskCpaFinishEntity> list) {
        for (TaskCpaFinishEntity entity : list) {
            if (entity.stepId == stepId) {
                return entity.todayTaskDone;
            }
        }
        return 0;
    }

    /**
     * 拉取今日置顶任务数据，据此更新领取标记后加载卡券数据
     */
    public void loadTaskTopToday() {
        LogUtils.log(TAG, "getTaskTopTodayData()");
        TaskManager.getInstance().fetchTaskTopToday(activity, this::onTaskTopTodayLoaded);
    }


    /**
     * 设置发奖弹框所需要的所有数据
     */
    public void setDialogData(TaskEntity task, int rewardStyle, TaskAnswerEntity taskAnswer, List<AnswerDialogEntity> answerDialogs, int stepIndex, int type, FlagCallback flagCallback) {
        // This only stores values and starts no load. The list is kept by reference, so the
        // todayTaskDone updates in loadTaskFinishData show up in the caller's list.
        currentTask = task;
        this.rewardStyle = rewardStyle;
        this.taskAnswer = taskAnswer;
        this.stepIndex = stepIndex;
        this.answerDialogs = answerDialogs;
        callback = flagCallback;
        this.type = type;
    }

    public final void showVipRewardDialog() {
        // The dialog takes a snapshot of the fields when it is first built, and later calls reuse
        // it until it is dismissed.
        if (vipRewardDialog == null)
            vipRewardDialog = new TaskMoreAnswerDialog(activity, canShow, pendingTask, tickets,
                    cardTomorrow, canReceive, answerDialogs, stepIndex, cardNum, taskAnswer.reward,
                    taskAnswer.vipReward, type, null);
        // It is not shown while the activity is finishing or while the dialog is already visible.
        if (!activity.isFinishing() && !vipRewardDialog.isShowing()) vipRewardDialog.show();
        // The listener is attached on every call, even when show was skipped.
        vipRewardDialog.setOnDismissListener(this::onVipDialogDismissed);
    }

    public final void showNormalRewardDialog() {
        // As with the multi-step dialog, this one captures the fields once and is reused until it
        // is dismissed.
        if (normalRewardDialog == null)
            normalRewardDialog = new TaskAnswerResultDialog(activity, canShow, pendingTask, tickets,
                    cardTomorrow, canReceive, cardNum, taskAnswer.reward,
                    taskAnswer.vipReward, type, null);
        // The same finishing and visibility checks guard show here.
        if (!activity.isFinishing() && !normalRewardDialog.isShowing()) normalRewardDialog.show();
        normalRewardDialog.setOnDismissListener(this::onNormalDialogDismissed);
    }
}
