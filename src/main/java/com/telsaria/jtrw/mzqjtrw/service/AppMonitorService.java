/*
 * Bound service that times a task tied to a package name. On bind it reads the task settings from
 * the intent, restores time from a saved record under one hour old, starts a one-second
 * UsageMonitorTask on a MonitorRecorder plus an optional timeout timer, and shows a floating
 * window with the remaining seconds. Clients reach the instance through LocalBinder, and
 * showCountdown and showReturnButton post window updates to the main thread. onCreate tries to
 * enter the foreground, and onDestroy removes the window and stops the recorder.
 */
package com.telsaria.jtrw.mzqjtrw.service;

import app.device.ApiUtils;
import app.device.AppUtils;
import app.device.FloatWindow;
import app.device.MonitorRecorder;
import app.device.MonitorContract;
import app.device.OverlayPermissionChecker;
import app.device.PermissionManager;
import app.device.ServiceHolder;
import app.device.ServiceUnbindTimer;
import app.device.SharedPrefsStore;
import app.device.UsageMonitorTask;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.telsaria.jtrw.user.UserInfo;

import java.util.Timer;

import org.json.JSONObject;

public class AppMonitorService extends Service implements ServiceHolder {

    /**
     * Set to this service in onBind, so it is null until the first bind.
     */
    public Context context;
    public String title;
    public String finishTitle;
    public boolean showFloat;
    public String taskId;
    public long timeOut;
    public boolean tryRecode;
    /**
     * Holds the MonitorRecorder built in onBind; onDestroy casts it back to that class to stop it.
     */
    public MonitorContract monitor;
    public FloatWindow floatWindow;
    /**
     * Created lazily on the main looper so window updates from timer threads run on the UI thread.
     */
    public Handler handler;

    // 绑定器
    public LocalBinder binder = new LocalBinder();
    /**
     * Returning the service object itself only works for clients in the same process.
     */
    public class LocalBinder extends Binder{
        public AppMonitorService getService() {
            return AppMonitorService.this;
        }
    }

    @Nullable @Override public IBinder onBind(@NonNull Intent intent) {
        // 资源初始化
        context = this;
        // A new recorder is built on every bind and replaces the one in monitor.
        MonitorRecorder helper = new MonitorRecorder(this); //初始化
        monitor = helper;
        helper.context = context;
        // With a null intent only the binder is returned, and no timer, countdown or window is
        // started.
        if (intent != null) {
            String packagename = intent.getStringExtra("packagename"); //应用包名
            taskId = intent.getStringExtra("taskid");      //taskid 唯一任务id
            // The extra key is read exactly as spelled here, so a sender must use the same
            // spelling; the default is true.
            tryRecode = intent.getBooleanExtra("tryReocde",true);//是否恢复任务记录 默认开启
            // Task seconds default to 10 when the extra is absent.
            int taskTime = intent.getIntExtra("time", 10);       //任务时间
            // 从一小时内的任务记录中恢复任务时间
            if (tryRecode) {
                // The saved record is JSON holding taskId, addTime, taskTime and totalTime.
                String record = SharedPrefsStore.getString2(helper.context, "mzq_task_try_recode", "");
                if (ApiUtils.isValid(record) && ApiUtils.isValid(taskId)) {
                    try {
                        JSONObject object = new JSONObject(record);
                        String recordTaskId = object.getString("taskId");
                        long addTime = object.optLong("addTime");
                        // 3600000 ms is one hour; an older record is cleared instead of used. A
                        // record with no addTime reads as 0 through optLong, so it always counts
                        // as expired and is cleared.
                        if (System.currentTimeMillis() - addTime > 3600000L) {
                            SharedPrefsStore.putString(helper.context, "mzq_task_try_recode", "");
                        } else if (taskId.equals(recordTaskId)) {
                            taskTime = object.getInt("taskTime");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // 从任务记录中恢复累计时间
            int totalTime = 0;
            // Reads the record a second time for the accumulated time; if the first pass cleared
            // an expired record, this pass sees the cleared value.
            if (tryRecode) {
                String record = SharedPrefsStore.getString2(helper.context, "mzq_task_try_recode", "");
                if (ApiUtils.isValid(record) && ApiUtils.isValid(taskId)) {
                    try {
                        JSONObject object = new JSONObject(record);
                        String recordTaskId = object.getString("taskId");
                        long addTime = object.optLong("addTime");
                        if (System.currentTimeMillis() - addTime > 3600000L) {
                            SharedPrefsStore.putString(helper.context, "mzq_task_try_recode", "");
                        } else if (taskId.equals(recordTaskId)) {
                            totalTime = object.getInt("totalTime");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any parse failure falls back to no accumulated time.
                        totalTime = 0;
                    }
                }
            }

            title = intent.getStringExtra("title");             //提示语句
            finishTitle = intent.getStringExtra("finishTitle"); //按钮提示语句
            // A timeout of 0 or less starts no countdown below.
            timeOut = intent.getLongExtra("timeOut", 0);        //超时时间 默认0
            showFloat = intent.getBooleanExtra("showFloat", true); //显示悬浮框 默认显示
            // 保存任务数据 启动定时
            helper.state = taskTime;
            helper.totalTime = totalTime;
            helper.taskId = taskId;
            helper.packageName = packagename;
            helper.timeOut = timeOut;
            helper.tryRecode = tryRecode;
            // Starts UsageMonitorTask at once (delay 0) and every 1000 ms after, unless the
            // recorder already has a timer.
            if (helper.timer == null) {
                helper.isStart = true;
                helper.timer = new Timer();
                helper.timer.schedule(new UsageMonitorTask(helper), 0L, 1000L);
            }
            // 超时倒计时
            if (helper.timeOut > 0L) {
                // Any earlier countdown is cancelled before being replaced, so only one timeout
                // runs at a time.
                CountDownTimer countDownTimer = helper.startCountDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    helper.startCountDownTimer = null;
                }
                helper.startCountDownTimer = new ServiceUnbindTimer(helper, helper.timeOut, 1000L);
                helper.startCountDownTimer.start();
            }
            // 显示悬浮窗
            // 判断浮窗是否显示
            if (showFloat) {
                // 判断权限
                PermissionManager manager = PermissionManager.getInstance();
                // Without overlay permission no window is made, floatWindow stays null, and every
                // later text update is skipped.
                if (manager.checkPermission(context,new OverlayPermissionChecker())) {
                    if (floatWindow == null) floatWindow = new FloatWindow(this);
                    // Adding a view that is already attached would fail, so the window is added
                    // only when it is neither shown nor attached.
                    if (!floatWindow.rootView.isShown()) {
                        try {
                            if (floatWindow.rootView.getParent() == null) {
                                DisplayMetrics metrics = new DisplayMetrics();
                                floatWindow.windowManager.getDefaultDisplay().getMetrics(metrics);
                                WindowManager.LayoutParams params = floatWindow.layoutParams;
                                params.x = 0;
                                // Places the window at the left edge, near mid-height; for
                                // example, a height of 2400 px and an offset of 80 give y = 1120.
                                params.y = metrics.heightPixels / 2 - AppUtils.getTopOffset(floatWindow.context);
                                floatWindow.windowManager.addView(floatWindow.rootView, floatWindow.layoutParams);
                            }
                        } catch (Exception e) {
                            // A failure to add the window is only logged, and the timers keep
                            // running.
                            e.printStackTrace();
                        }
                    }
                }
            }
            // 切换界面显示 显示提示语句
            if (floatWindow != null) {
                // Without a title the default prompt is used; a taskTime of 10 shows as "10S".
                if (!ApiUtils.isValid(title)) {
                    floatWindow.showText("离领赏金还剩", taskTime+"S");
                } else {
                    floatWindow.showText(title,taskTime+"S");
                }
                floatWindow.hideArrow();
            }
        }
        return binder;
    }

    /**
     * 停止服务 释放资源 暂停定时器
     * */
    @Override
    public void onDestroy() {
        // Teardown only touches objects that onBind created, so a service that was never bound
        // skips both steps.
        super.onDestroy();
        // 移除悬浮窗
        if (floatWindow != null && floatWindow.rootView.isShown()) {
            if (floatWindow.rootView.getParent() != null) {
                floatWindow.windowManager.removeView(floatWindow.rootView);
            }
        }
        // 停止启动 资源释放
        if (monitor != null) {
            ((MonitorRecorder) monitor).stop();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 启动前台服务
        try {
            // Errors from entering the foreground are swallowed so that creation still succeeds.
            startForegroundNotice();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // 悬浮窗显示返回按钮
    public void showReturnButton() {
        // With no window (no overlay permission or no bind) nothing is posted.
        if (floatWindow == null) return;

        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A label of at most 3 characters is named in the text: "ABC" gives "点击返回ABC",
                // while "ABCD" gives "点击返回app".
                String appLabel = AppUtils.getAppLabel(context);
                String title;
                if (appLabel.length() <=3) {
                    title = "点击返回"+appLabel;
                }else {
                    title = "点击返回app";
                }

                // The local title shadows the field here; when finishTitle is valid it replaces
                // the text with a "返回APP" button, and otherwise the local title shows with no
                // second text.
                if (!ApiUtils.isValid(title)) {
                    floatWindow.showText(title,"去领赏金");
                } else {
                    if (ApiUtils.isValid(finishTitle)) {
                        floatWindow.showText(finishTitle,"返回APP");
                    }else {
                        floatWindow.showText(title,null);
                    }
                }
                floatWindow.arrowView.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * tick is the number of seconds left; it is captured by the posted runnable, and once it
     * reaches 0 or below the window becomes clickable.
     */
    public void showCountdown(int tick) {
        if (floatWindow == null) return;

        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!ApiUtils.isValid(title)) {
                    floatWindow.showText("离领赏金还剩", tick + "S");
                } else {
                    floatWindow.showText(title, tick + "S");
                }
                floatWindow.hideArrow();
                if (tick <= 0) {
                    floatWindow.clickable = true;
                }
            }
        });
    }

    // 服务保活
    @SuppressLint("NewApi")
    public final void startForegroundNotice() {
        // The foreground notification is only posted when the user setting enables it; otherwise
        // the service stays in the background.
        boolean enabledForegroundService = UserInfo.getInstance().getEnabledForegroundService();
        if (!enabledForegroundService) return;

        String CHANNEL_ONE_ID = "mzq_task_helper";
        String CHANNEL_ONE_NAME = AppUtils.getAppLabel(this);

        // 进入设置应用详情设置
        Intent launchIntent = new Intent();
        launchIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        launchIntent.setData(Uri.fromParts("package", getPackageName(), null));

        // The builder is tied to the fixed channel id above, and the app label serves as both the
        // title and the prefix of the running text.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,CHANNEL_ONE_ID)
                .setContentTitle(CHANNEL_ONE_NAME) // 通知标题
                .setContentText(CHANNEL_ONE_NAME+"正在运行"); // 通知内容

        // 通知图标 使用应用图标
        int icon = 0;
        try {
            // If the package lookup fails, the icon falls back to 0.
            icon = getPackageManager().getPackageInfo(getPackageName(), 0).applicationInfo.icon;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Notification notification = builder.setSmallIcon(icon).build();

        // startForeground needs a non-zero notification id, hence 1.
        startForeground(0x01, notification); // 保活 后台运行
    }
}
