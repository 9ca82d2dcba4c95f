/*
 * Shows a countdown in a TextView toward taskEntity.remainTime, which the tick code treats as a
 * deadline in epoch seconds, updating once per second through main-looper message 400001. Callers
 * set the entity with setTaskEntity, which resets any running loop, and then call startCountdown.
 * The running flag stops a second loop from starting. The loop ends when the deadline passes,
 * which notifies the listener, when the view is not visible, or when stopCountdown is called.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.LogUtils;

public class TaskCountdownManager {

    private final String tag = "CpaTaskCountdownManager=";
    private final TextView countdownView;
    private final CountdownListener listener;
    private boolean running = false;
    private TaskEntity taskEntity;

    public TaskCountdownManager(TextView tv, CountdownListener listener) {
        this.countdownView = tv;
        this.listener = listener;
    }

    // ============== 核心定时器 ==============
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Each tick first checks visibility: a hidden view ends the loop and clears running,
            // so a later startCountdown can restart it.
            if (msg.what == 400001) {

                if (countdownView.getVisibility() == View.VISIBLE) {
                    // 当前时间戳
                    long currentTime = System.currentTimeMillis()/1000;
                    // 截止时间戳
                    long deadlineTime = taskEntity.remainTime;
                    // 剩余时间
                    long remainTime = deadlineTime - currentTime;
                    // Only a negative remainder finishes the countdown; at exactly zero, "倒计时:00秒"
                    // is shown and one more tick follows.
                    if (remainTime < 0) {
                        if (listener != null) {
                            running = false;
                            listener.onCountdownFinished();
                        }
                        handler.removeMessages(400001);
                        LogUtils.error(tag,"任务领取倒计时结束了");
                        return;
                    }

                    String countdownText = "";
                    // Minutes are shown only from 60 seconds up, and seconds are padded to two
                    // digits. For example, 125 gives "倒计时:2分05秒", 45 gives "倒计时:45秒" and 7 gives
                    // "倒计时:07秒".
                    if (remainTime >= 60) {
                        countdownText += "倒计时:"+remainTime/60+"分";
                    }else {
                        countdownText += "倒计时:";
                    }
                    long second = remainTime%60;
                    countdownText += second < 10 ? "0"+second+"秒" : second+"秒";
                    // ==========================
                    handler.removeMessages(400001);
                    handler.sendEmptyMessageDelayed(400001, 1000);
                    LogUtils.error(tag,"任务倒计时循环中");
                    // 显示
                    countdownView.setText(countdownText);
                }else {
                    running = false;
                    LogUtils.error(tag,"布局没有显示");
                }
            }
        }
    };

    // ==========================
    public void setTaskEntity(TaskEntity taskEntity) {
        // A null entity is ignored. A new entity cancels the pending tick and clears running, but
        // the countdown resumes only after the next startCountdown.
        if (taskEntity != null) {
            LogUtils.error(tag,"倒计时==开始");
            handler.removeMessages(400001);
            running = false;
            this.taskEntity = taskEntity;
        }
    }

    public void startCountdown() {
        // 结束倒计时
        if (taskEntity == null || taskEntity.remainTime <= 0) {
            handler.removeMessages(400001);
            countdownView.setVisibility(View.GONE);
            return;
        }

        // 开始检测 间隔
        if (!running) {
            running = true;
            handler.removeMessages(400001);
            handler.sendEmptyMessage(400001);
            LogUtils.error(tag,"开始倒计时");
        }
    }

    /**
     * Stops ticking but leaves the view's last text and visibility unchanged.
     */
    public void stopCountdown() {
        running = false;
        handler.removeMessages(400001);
        LogUtils.error(tag,"删除任务倒计时");
    }

    // ================ 倒计时完成回调 ================
    public interface CountdownListener {
        void onCountdownFinished();
    }

}
