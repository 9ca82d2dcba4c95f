/*
 * Measures how long the user has kept a task's target app in the foreground and reports each new
 * slice of seconds to the platform timing endpoint for one task step. submitTiming reads the
 * cumulative foreground time and subtracts the baseline saved after the last successful report. It
 * can add a one-off ten-minute bonus through addDefaultTime, then sends the result. The server
 * reply either finishes the task, expires it, or triggers requestRemainingTime to toast how long
 * is left. The shared flags taskFinished and illegalState block further reports, and startTrial
 * supplies a wall-clock fallback when the foreground counter shows no change.
 */
package app.task;

import android.app.Activity;

import app.http.HttpRequestHelper;
import api.ApiResponseHandler;

import com.lorvoza.flqk.entity.TaskTimeEntity;
import com.lorvoza.flqk.http.request.RGetTaskCpaDetailTimeRequest;
import com.lorvoza.flqk.http.request.RGetTaskTimeRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TaskCpaDetailTimeResult;
import com.lorvoza.flqk.http.result.TaskTimeResult;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

public class CpaTimeManager {
    public final Activity activity;
    /**
     * Wall-clock start of the current trial in milliseconds, set by startTrial; 0 means no trial
     * is running and disables the fallback timing in submitTiming.
     */
    public long lastStartTime = 0;
    /**
     * Once true, submitTiming stops sending reports; it is set when the server reports all timing
     * done or returns code 80041.
     */
    public boolean taskFinished;
    //非法状态
    public boolean illegalState;
    //开启后首次提交加默认时间
    public boolean timingEnabled = false;
    public final TimeCallback callback;

    public CpaTimeManager(Activity activity, TimeCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * 加上默认时间
     * cpa类加上默认时间（10分钟），只加一次
     */
    public final long addDefaultTime(TaskEntity taskEntity, int stepId, long submitTime) {
        // The key is per package, ad and step; submitTiming rebuilds the same string to roll the
        // flag back, so both places must change together.
        String spKey = taskEntity.packageId + taskEntity.adId + stepId + "sp_key_app_auto_add_time";
        // All four conditions are required: timing switched on, bonus not yet granted for this
        // key, the app still installed, and some real time to report, so the bonus never rides on
        // a zero report.
        if (timingEnabled && !SpUtils.getInstance().getBoolean(spKey, false)
                && TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId) && submitTime > 0) {
            LogUtils.error("CpaTimeManager==", "cpa计时需要加默认时间10分钟，只加第一次（卸载重装除外）");
            // submitTime is in seconds, so 600 is ten minutes; the flag is set now, before the
            // request, and submitTiming clears it again if the report does not succeed.
            submitTime += 600;
            SpUtils.getInstance().putBoolean2(spKey, true);
        }
        return submitTime;
    }

    public void setIllegalState(boolean illegalState) {
        this.illegalState = illegalState;
    }

    public void setTimingEnabled(boolean timingEnabled) {
        this.timingEnabled = timingEnabled;
    }

    public void requestRemainingTime(int taskId, int stepId) {
        HttpRequestHelper.sendPlatformRequest(new RGetTaskTimeRequest(stepId, taskId), new ApiResponseHandler(activity, TaskTimeResult.class) {

            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void onResultParsed(BaseResult baseResult) {
                super.onResultParsed(baseResult);
                TaskTimeResult result = (TaskTimeResult) baseResult;
                if (result != null && result.success) {
                    TaskTimeEntity timeEntity = result.data;
                    if (timeEntity != null) {
                        // Status 1 gives no toast; any other status with time left shows the
                        // remainder rounded up to whole minutes.
                        if (timeEntity.status != 1) {
                            //剩余时间s
                            if (timeEntity.remainderSec > 0) {
                                // Example: 150 s gives 2 min 30 s, and the leftover seconds bump
                                // it to 3 minutes; 120 s gives exactly 2; 45 s gives 0 minutes and
                                // falls through to the fixed one-minute message.
                                int remainderMin = timeEntity.remainderSec / 60;
                                int remainderSec = timeEntity.remainderSec % 60;
                                if (remainderMin > 0) {
                                    if (remainderSec > 0) {
                                        remainderMin++;
                                    }
                                    UiUtils.showLongToast("时间还没到，请按要求再体验" + remainderMin + "分钟哦～");
                                } else if (remainderSec > 0) {
                                    UiUtils.showLongToast("时间还没到，请按要求再体验1分钟哦～");
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 试玩
     */
    public void startTrial() {
        // Recorded so a later submitTiming can time the trial from the wall clock if the
        // foreground counter has not moved.
        lastStartTime = System.currentTimeMillis();
        UiUtils.showDialogTip("请按要求试玩~");
    }

    public void submitTiming(TaskEntity task, int stepId, boolean refresh) {
        LogUtils.error("CpaTimeManager==", "非法状态=" + illegalState + "=adId=" + task.adId + "=任务完成状态=" + taskFinished +
                "=任务包名=" + task.packageId);
        //是否有安装该应用
        boolean hasInstallApp = TaskManager.getInstance().isPackageInstalled(activity, task.packageId);
        if (hasInstallApp) {
            String spKey = task.packageId + task.adId + "sp_key_app_use_total_time";
            // lastTimes is the cumulative foreground time, in seconds, that was already reported
            // successfully for this package and ad.
            long lastTimes = SpUtils.getInstance().getLong(spKey, 0);
            long packageOpenTimeStamp = UsageTimeHelper.getForegroundTime(activity, task.packageId);
            long packageOpenTime = packageOpenTimeStamp / 1000;
            // Example: 300 s already reported and 420 s of foreground time now gives 120 s to
            // submit.
            long submitTime = (packageOpenTime - lastTimes);
            // A counter below the saved baseline would give a negative delta, so the baseline is
            // zeroed and the whole current count is sent.
            if (submitTime < 0) {
                SpUtils.getInstance().putLong2(spKey, 0);
                submitTime = packageOpenTime;
            }
            String testStr = "";
            // ========测试数据==========
            if (submitTime == 0 && lastStartTime > 0 && packageOpenTimeStamp != -1) {
                //时间差为0时，用本地记录的开始时间计算
                long totalStr = System.currentTimeMillis() - lastStartTime;
                // Fallback when the counter shows no change: the time since startTrial is used, so
                // a trial started 90 s ago submits 90. A foreground value of -1 blocks this
                // fallback.
                submitTime = totalStr / 1000;
                testStr = "时间差为0";
            }

            // 默认时间
            long timeBeforeDefault = submitTime;
            submitTime = addDefaultTime(task, stepId, submitTime);
            // Records whether addDefaultTime granted the bonus, so every non-success path below
            // can reset the persisted flag and let the bonus be tried again.
            final boolean defaultTimeAdded = submitTime > timeBeforeDefault;
            final String defaultTimeKey = task.packageId + task.adId + stepId + "sp_key_app_auto_add_time";

            LogUtils.error("CpaTimeManager==", "打印提交计时时间==" + submitTime);
            String lastTimesMessage = "lastTimes=" + lastTimes + "\n";
            String packageOpenTimeStampMessage = "packageOpenTimeStamp=" + packageOpenTimeStamp + "\n";
            String packageOpenTimeMessage = "packageOpenTime=" + packageOpenTime + "\n";
            String submitTimeMessage = "testStr=" + testStr + "\n" + "submitTime=" + submitTime + "\n"
                    + "非法状态=" + illegalState + "\n" + "任务Id=" + task.adId + "\n"
                    + "任务包=" + task.packageId + "\n" + "任务状态=" + taskFinished + "\n"
                    + "步骤id=" + stepId;
            // Debug overlay with the raw values, shown only while this preference switch is on.
            boolean openSpSwitch = SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_task_time_open", false);
            if (openSpSwitch) {
                ScreenUtils.showText(activity, lastTimesMessage + packageOpenTimeStampMessage + packageOpenTimeMessage + submitTimeMessage);
            }

            // ========测试数据==========
            if (submitTime > 0 && !illegalState && task.adId > 0 && !taskFinished &&
                    StringUtils.isNotBlank(task.packageId)) {
                // Reached only with positive time, no illegal state, a positive ad id, an
                // unfinished task and a non-blank package; otherwise the else branch rolls back
                // any granted bonus.
                LogUtils.error("CpaTimeManager==", "准备请求计时接口adId=" + task.adId + "=步骤id=" + stepId + "=提交时间=" + submitTime);
                //请求接口
                HttpRequestHelper.sendPlatformRequest(new RGetTaskCpaDetailTimeRequest(task.adId, submitTime, stepId),
                        new ApiResponseHandler(activity, TaskCpaDetailTimeResult.class) {

                            @Override
                            public void onErrorFinished() {
                                LogUtils.error("CpaTimeManager==", "请求计时接口onAError");
                                if (defaultTimeAdded) {
                                    SpUtils.getInstance().putBoolean2(defaultTimeKey, false);
                                }
                                UiUtils.showLongToast("操作失败.");
                            }

                            @Override
                            public void onFinished() {
                                // Clears the trial start so the wall-clock fallback needs a fresh
                                // startTrial.
                                lastStartTime = 0;
                            }

                            @Override
                            public void onResultParsed(BaseResult baseResult) {
                                TaskCpaDetailTimeResult timeResult = (TaskCpaDetailTimeResult) baseResult;
                                if (timeResult == null) {
                                    if (defaultTimeAdded) {
                                        SpUtils.getInstance().putBoolean2(defaultTimeKey, false);
                                    }
                                    return;
                                }
                                if (timeResult.isSuccess()) {
                                    // The new baseline is the raw foreground count, not lastTimes
                                    // plus submitTime, so bonus or fallback seconds never shift
                                    // it. Example: baseline 300 and count 420 with the bonus sends
                                    // 720 s but stores 420.
                                    SpUtils.getInstance().putLong2(spKey, packageOpenTime);
                                    if (timeResult.data == 1) {
                                        //1=完成所有计时
                                        LogUtils.error("CpaTimeManager==", "完成所有计时");
                                        taskFinished = true;
                                        callback.onTimeResult(true);
                                    } else {
                                        LogUtils.error("CpaTimeManager==", "计时提交成功");
                                        //计时
                                        if (refresh) {
                                            try {
                                                // The remaining time is fetched and toasted only
                                                // when refresh was requested.
                                                requestRemainingTime(task.adId, stepId);
                                            } catch (Exception e) {
                                                LogUtils.error("CpaTimeManager==", "剩余多长时间异常===" + e.toString());
                                            }
                                        }
                                    }
                                } else {
                                    LogUtils.error("CpaTimeManager==", "计时器请求失败==" + timeResult.code + "==" + timeResult.msg);
                                    if (defaultTimeAdded) {
                                        SpUtils.getInstance().putBoolean2(defaultTimeKey, false);
                                    }
                                    //计时请求失败
                                    //提示信息
                                    switch (timeResult.code) {
                                        // 80041 marks the task finished without a toast, 203 is
                                        // silent, and 80003 toasts and reports expiry through the
                                        // callback; any other code shows the server's message.
                                        case 80041:
                                            //任务结束
                                            taskFinished = true;
                                            break;
                                        case 203:
                                            break;
                                        case 80003:
                                            //任务过期
                                            UiUtils.showLongToast("任务已过期，请重新领取");
                                            callback.onExpired();
                                            break;
                                        default:
                                            UiUtils.showLongToast(timeResult.msg);
                                            break;
                                    }
                                }
                            }
                        });
            } else if (defaultTimeAdded) {
                // No request was sent, so a bonus granted in addDefaultTime is released for the
                // next attempt.
                SpUtils.getInstance().putBoolean2(defaultTimeKey, false);
            }
        }
    }

    /**
     * Receives the outcomes of submitTiming: onTimeResult(true) when the server reports all timing
     * complete, and onExpired on code 80003.
     */
    public interface TimeCallback {
        void onTimeResult(boolean finishAll);

        void onExpired();
    }
}
