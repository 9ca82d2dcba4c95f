/*
 * Mutable state for monitoring one task in another app: timers, retry counters, accumulated
 * seconds and status flags, plus the ServiceHolder callback passed to the constructor and a fresh
 * ComponentHolder. stop cancels and clears both timers and marks monitoring as no longer started.
 */
package app.device;

import android.content.Context;
import android.os.CountDownTimer;

import com.telsaria.jtrw.bean.AppMonitorRecodeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class MonitorRecorder implements MonitorContract {

    public Context context;
    public List<AppMonitorRecodeBean> mAdRunningDatas = new ArrayList<>();
    public boolean isRecoding = false;
    /**
     * Starts true, and stop sets it to false.
     */
    public boolean isStart = true;
    public Timer timer;
    public boolean enabled = true;
    public String appKey;
    public String ErrorMsg;
    public ServiceHolder callback;
    public ComponentHolder componentHolder;
    public int state = 0;
    public CountDownTimer startCountDownTimer;
    public long startTime = 0;
    public int currentRetryCount;
    public int retryCount;
    /** 累计在被监控应用里的秒数。 */
    public int totalTime;
    public String taskId;
    public String packageName;
    public long timeOut;
    public boolean tryRecode;
    /** 超时倒计时结束后为 true：监控已过期。 */
    public boolean uploading;

    public MonitorRecorder(ServiceHolder callback) {
        this.callback = callback;
        componentHolder = new ComponentHolder();
    }

    /**
     * Static setter for the expired flag that takes the recorder as an explicit argument.
     */
    public static void setUploading(MonitorRecorder recorder, boolean uploading) {
        recorder.uploading = uploading;
    }

    public void stop() {
        // Each timer is set to null after it is cancelled, so a second stop call skips it and does
        // nothing more.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (startCountDownTimer != null) {
            startCountDownTimer.cancel();
            startCountDownTimer = null;
        }
        isStart = false;
    }
}
