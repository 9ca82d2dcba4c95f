/*
 * Finishes the calendar step once the permission request started from the reminder dialog returns.
 * Both outcomes store the USER_INFO_ADD_CALENDAR flag, so the controller skips the reminder dialog
 * on later passes. Both then show the multi-step reward dialog through the controller reached via
 * the listener. Only a grant also adds sign-in reminders to the calendar.
 */
package app.task;

import static app.task.RewardDialogController.TAG;
import static app.task.RewardDialogController.USER_INFO_ADD_CALENDAR;
import static app.task.RewardDialogController.getActivity;
import static app.task.RewardDialogController.showRewardAfterCalendar;

import com.belnelin.common_dear.utils.CalendarUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.SpUtils;

import permission.PermissionCallback;

/**
 * 日历权限申请结果：无论成功与否都记录已处理，并弹出发奖弹框
 */
class CalendarPermissionCallback extends PermissionCallback {
    private final CalendarReminderListener listener;

    public CalendarPermissionCallback(CalendarReminderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGranted() {
        LogUtils.log(TAG, "授权成功，开始添加日历事件");
        // This passes true, while the controller's re-add path for users who already went through
        // this flow passes false.
        CalendarUtils.addSignReminders(getActivity(listener.controller), true);
        SpUtils.getInstance().putBoolean2(USER_INFO_ADD_CALENDAR, true);
        showRewardAfterCalendar(listener.controller);
    }

    @Override
    public void onDenied() {
        LogUtils.log(TAG, "授权失败，弹出发奖弹框");
        // A denial is still recorded as handled, so the reminder dialog is not offered again and
        // later passes go straight to the reward dialog.
        SpUtils.getInstance().putBoolean2(USER_INFO_ADD_CALENDAR, true);
        showRewardAfterCalendar(listener.controller);
    }
}
