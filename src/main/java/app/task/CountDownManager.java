/*
 * Runs a countdown on a TextView toward stepEntity.endSecond, ticking once a second through a
 * main-looper Handler that reposts the same message code to itself. bind swaps in a new entity and
 * cancels any pending tick. refresh then either hides the view or starts the loop if one is not
 * already running. The running flag is shared by refresh, the handler and deleteCountDown, and it
 * keeps refresh from starting a second loop. The loop stops when the view is not visible, when the
 * end time has passed (the listener is notified), or when deleteCountDown is called.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.utils.LogUtils;

public class CountDownManager {

    private final String tag = "TaskOneStepCountDownManager=";
    private TaskUploadStepEntity stepEntity;
    private final CountDownListener listener;

    private final TextView countdownView;
    /**
     * Set by refresh when it starts a loop and cleared whenever the loop stops or is cancelled;
     * while it is true, refresh posts no further tick.
     */
    private boolean running = false;


    public CountDownManager(TextView countdownView, CountDownListener listener) {
        this.countdownView = countdownView;
        this.listener = listener;
    }

        /**
         * Runs on the main thread, so each tick can update the TextView directly; each tick that
         * is not a stop case reschedules itself one second later.
         */
        private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 400001) {
                TextView view = countdownView;
                // Visibility is checked on every tick. A hidden or gone view stops the loop
                // without rescheduling, and because running is cleared, a later refresh can start
                // it again.
                if (view.getVisibility() == View.VISIBLE) {
                    // Both values are whole seconds since the epoch: currentTimeMillis is divided
                    // by 1000 to match endSecond.
                    long currentTime = System.currentTimeMillis() / 1000;
                    long remainingTime = stepEntity.endSecond - currentTime;

                    // Zero still counts as time left and shows 00秒. The finish path runs on the
                    // first tick after the end second has passed.
                    if (remainingTime < 0) {
                        if (null != listener) {
                            running = false;
                            listener.onFinish();
                        }
                        handler.removeMessages(400001);
                        LogUtils.error(tag, "任务领取倒计时结束了");
                    } else {
                        String countdownText = "倒计时:";
                        // For 125 seconds left, 125 / 60 = 2 minutes and 125 % 60 = 5 is padded to
                        // 05, giving 倒计时:2分05秒. With under 60 left, only the seconds part is
                        // shown.
                        if (remainingTime >= 60) {
                            long remainingMinutes = remainingTime / 60;
                            countdownText += remainingMinutes + "分";
                        }

                        long remainingSeconds = remainingTime % 60;
                        countdownText += (remainingSeconds < 10) ? "0" + remainingSeconds + "秒" : remainingSeconds + "秒";

                        // Removing first keeps at most one tick pending, even if one was already
                        // queued.
                        handler.removeMessages(400001);
                        handler.sendEmptyMessageDelayed(400001, 1000);
                        LogUtils.error(tag, "任务倒计时循环中");

                        view.setText(countdownText);
                    }
                } else {
                    running = false;
                    LogUtils.error(tag, "布局没有显示");
                }
            }
        }
    };

    public void deleteCountDown() {
        running = false;
        handler.removeMessages(400001);
        LogUtils.error(tag, "删除任务倒计时");
    }

    public void bind(TaskUploadStepEntity taskEntity) {
        if (taskEntity == null)
            return;
        LogUtils.error(tag, "倒计时==开始");
        // Cancelling the tick and clearing running here lets the next refresh start a fresh loop
        // against the new entity's end time.
        handler.removeMessages(400001);
        running = false;
        this.stepEntity = taskEntity;
    }

    public void refresh() {
        // Hiding depends on remainTime, while ticking uses endSecond. A null entity, as when
        // refresh is called before any bind, also hides the view.
        if (null == stepEntity || stepEntity.remainTime < 0) {
            // 进到这里，才会隐藏
            handler.removeMessages(400001);
            countdownView.setVisibility(View.GONE);
        } else {
            if (!running) {
                running = true;
                handler.removeMessages(400001);
                handler.sendEmptyMessage(400001);
                LogUtils.error(tag, "开始倒计时");
            }
        }
    }


    /**
     * Called on the main thread by the handler once the countdown passes its end time.
     */
    public interface CountDownListener {
        void onFinish();
    }
}
