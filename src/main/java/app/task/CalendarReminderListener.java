/*
 * Handles the two actions of the calendar reminder dialog for one RewardDialogController. Closing
 * skips the calendar and shows the multi-step reward dialog at once. Confirming requests calendar
 * write and read permissions and hands this listener to CalendarPermissionCallback, which reads
 * controller from it to finish the flow.
 */
package app.task;

import static app.task.RewardDialogController.TAG;
import static app.task.RewardDialogController.getActivity;
import static app.task.RewardDialogController.showRewardAfterCalendar;

import android.Manifest;

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.PermissionsManager;

import app.callback.BaseVoidCallback;

/**
 * 日历提醒弹框的回调：关闭时直接弹出发奖弹框，点击添加时申请日历权限
 */
class CalendarReminderListener extends BaseVoidCallback {
    /**
     * This is package-private so CalendarPermissionCallback can reach the controller through the
     * listener it is given.
     */
    final RewardDialogController controller;

    public CalendarReminderListener(RewardDialogController controller) {
        this.controller = controller;
    }

    @Override
    public void onClose() {
        super.onClose();
        LogUtils.log(TAG, "点击关闭，弹出发奖弹框");
        showRewardAfterCalendar(controller);
    }

    @Override
    public void onConfirm() {
        // The reward dialog is not shown here but by CalendarPermissionCallback once the
        // permission result arrives, so confirming does not show it twice.
        LogUtils.log(TAG, "点击了添加日历");
        // 授权成功后会通过 PermissionCallback 继续录入日历提醒
        PermissionsManager.getInstance().requestPermissions(getActivity(controller),
                getActivity(controller).getResources().getString(R.string.permission_calendar),
                new CalendarPermissionCallback(this), Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
    }
}
