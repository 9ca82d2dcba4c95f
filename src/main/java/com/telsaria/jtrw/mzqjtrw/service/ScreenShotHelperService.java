/*
 * Started service that shows a floating screenshot view titled from the start intent when overlay
 * permission is granted, and drives it with a TimeTickTask every second. The view and timer are
 * created once and reused across repeated start commands; onDestroy removes the view and cancels
 * the timer.
 */
package com.telsaria.jtrw.mzqjtrw.service;

import app.device.AppUtils;
import app.device.FloatingScreenshotView;
import app.device.OverlayPermissionChecker;
import app.device.PermissionManager;
import app.device.TimeTickTask;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import java.util.Timer;

public class ScreenShotHelperService extends Service {

    public Timer timer;
    public Context context;
    public String title;
    public FloatingScreenshotView floatView;

    @Nullable @Override public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only through start commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = this;
        // A null intent skips all setup and falls through to the default return.
        if (intent != null) {
            title = intent.getStringExtra("title");
            // 判断权限
            PermissionManager manager = PermissionManager.getInstance();
            if (manager.checkPermission(context,new OverlayPermissionChecker())) {
                // The title is used only when the view is first created, so a later start with a
                // new title does not change the view.
                if (floatView == null) floatView = new FloatingScreenshotView(this, title);
                // When the view is already showing, the add step and the timer check are both
                // skipped.
                if (!floatView.rootView.isShown())  {
                    try {
                        if (floatView.rootView.getParent() == null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            floatView.windowManager.getDefaultDisplay().getMetrics(metrics);
                            WindowManager.LayoutParams params = floatView.layoutParams;
                            params.x = 0;
                            params.y = metrics.heightPixels / 2 - AppUtils.getTopOffset(floatView.context);
                            floatView.windowManager.addView(floatView.rootView, floatView.layoutParams);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 每秒执行一次定时任务
                    if (timer == null) {
                        timer = new Timer();
                        TimeTickTask task = new TimeTickTask(this);
                        timer.schedule(task,0,1000);
                    }
                }
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除悬浮窗
        if (floatView != null && floatView.rootView.isShown()) {
            if (floatView.rootView.getParent() != null) {
                floatView.windowManager.removeView(floatView.rootView);
            }
        }
        // 停止定时器
        if(timer != null){
            timer.cancel();
            // A cancelled Timer cannot schedule again, so the field is cleared.
            timer = null;
        }
    }

}
