package app.device;

import com.telsaria.jtrw.bean.AppMonitorRecodeBean;

import org.json.JSONObject;

import java.util.TimerTask;

/**
 * 试玩监控的每秒一跳：被监控的应用在前台时（倒计时任务没有包名，每跳都算）剩余时间减一、累计时间加一，
 * 否则离开时间加一；每次打开应用记一条试玩记录；剩余时间到 0 时悬浮窗显示返回按钮。
 * 开启恢复时把进度存为 mzq_task_try_recode，供一小时内重新绑定的服务接着计时。
 */
public class UsageMonitorTask extends TimerTask {

    public final MonitorRecorder recorder;
    public AppMonitorRecodeBean current;
    public boolean finished;

    public UsageMonitorTask(MonitorRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        MonitorRecorder r = recorder;
        if (!r.isStart || r.context == null) {
            return;
        }
        boolean inApp;
        if (r.packageName == null) {
            inApp = true;
        } else {
            inApp = r.packageName.equals(r.componentHolder.getForegroundPackage(r.context));
        }
        long now = System.currentTimeMillis();
        if (inApp) {
            if (current == null && r.packageName != null) {
                current = new AppMonitorRecodeBean();
                current.packageName = r.packageName;
                current.openAppTime = now;
                r.mAdRunningDatas.add(current);
            }
            if (current != null) {
                current.runTime = now - current.openAppTime;
            }
            r.totalTime++;
            if (r.state > 0) {
                r.state--;
                if (r.callback != null) {
                    r.callback.showCountdown(r.state);
                }
            }
        } else {
            current = null;
            r.retryCount++;
        }
        if (r.state <= 0 && !finished) {
            finished = true;
            if (r.callback != null) {
                r.callback.showReturnButton();
            }
        }
        if (r.tryRecode && ApiUtils.isValid(r.taskId)) {
            try {
                JSONObject record = new JSONObject();
                record.put("taskId", r.taskId);
                record.put("addTime", now);
                record.put("taskTime", r.state);
                record.put("totalTime", r.totalTime);
                SharedPrefsStore.putString(r.context, "mzq_task_try_recode", record.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
