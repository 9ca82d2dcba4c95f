/*
 * Builds a draggable overlay window for a Service and handles touches on it. The constructor runs
 * initView, which inflates the layout, makes this object the touch listener, caches the child
 * views and prepares overlay LayoutParams. onTouch then drags the window vertically while the
 * finger moves. On a tap with no movement it brings this app's task to the front and sets tapped.
 * showText and hideArrow change what the window shows, and showText hides the time row and the
 * arrow when no time is given.
 */
package app.device;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsaria.jtrw.mzqjtrw.R;

import java.util.List;

/**
 * 任务悬浮窗
 */
public class FloatWindow implements View.OnTouchListener {
    public Context context;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public View rootView;
    public ImageView arrowView;
    public TextView titleView;
    public TextView timeView;
    public RelativeLayout timeLayout;

    /**
     * Status bar height in pixels, subtracted from raw Y so that positions are measured from below
     * the status bar.
     */
    public int statusBarHeight;
    /**
     * Y of the finger inside the view at ACTION_DOWN, so the window keeps the same grip point
     * while dragged.
     */
    public float touchOffsetY;
    /**
     * Down and latest raw coordinates; an ACTION_UP where both pairs are equal counts as a tap.
     */
    public float downRawX, downRawY;
    public float lastRawX, lastRawY;
    /**
     * Becomes true once a tap has brought the app forward; initView sets it back to false.
     */
    public boolean tapped;
    /**
     * Starts false, and a tap does nothing until it is set true.
     */
    public  boolean clickable;

    public FloatWindow(Service context) {
        this.context = context;
        initView();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchOffsetY = event.getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY() - statusBarHeight;
                lastRawX = event.getRawX();
                lastRawY = event.getRawY() - statusBarHeight;
                break;
            case MotionEvent.ACTION_MOVE:
                // 根据触摸位置计算窗口的纵坐标
                lastRawX = event.getRawX();
                lastRawY = event.getRawY() - statusBarHeight;

                // The window top is the finger position minus the grip offset: raw Y 500 with a
                // status bar of 60 and an offset of 40 gives y = 400.
                int y = (int) (lastRawY - touchOffsetY);
                // 100 dp converted to pixels with rounding; at density 3.0 this is 300 px, and any
                // y at or below it leaves the window where it was.
                int minHeight = (int) (100 * context.getResources().getDisplayMetrics().density + 0.5f);
                if (y > minHeight) {
                    layoutParams.y = y;
                }
                // Called even when y was rejected, which just reapplies the current position.
                windowManager.updateViewLayout(rootView, layoutParams);
                break;
            case MotionEvent.ACTION_UP:
                // Floats are compared for exact equality, so any movement at all, even one pixel,
                // makes the gesture a drag instead of a tap.
                if (clickable && downRawX == lastRawX && downRawY == lastRawY) {
                    Context context = this.context;
                    // 将应用任务切到前台
                    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    assert manager != null;
                    // Looks through up to 100 running tasks and acts on the first whose top
                    // activity belongs to this package.
                    List<ActivityManager.RunningTaskInfo> runningTaskInfoList = manager.getRunningTasks(100);
                    for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfoList) {
                        assert runningTaskInfo.topActivity != null;
                        if (runningTaskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                            manager.moveTaskToFront(runningTaskInfo.id, 0);
                            // Checks once from a background thread and repeats the move to front
                            // if the app is still not in the foreground.
                            new Thread(() -> {
                                if (!isAppForeground(context)) {
                                    manager.moveTaskToFront(runningTaskInfo.id, 0);
                                }
                            }).start();
                            break;
                        }
                    }
                    tapped = true;
                }
                break;
        }
        // Always consumes the event so that the window receives the rest of the gesture.
        return true;
    }

    /**
     * True only when a process with this app's process name has foreground importance; every other
     * state gives false.
     */
    public boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        assert am != null;
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    public void hideArrow() {
        arrowView.setVisibility(View.GONE);
    }

    /**
     * A non-empty time updates the time text; otherwise the time row and the arrow are hidden, and
     * this method never makes them visible again.
     */
    public void showText(String titleStr, String timeStr) {
        titleView.setText(titleStr);
        if(ApiUtils.isNotEmpty(timeStr)) {
            timeView.setText(timeStr);
        } else {
            timeLayout.setVisibility(View.GONE);
            timeView.setVisibility(View.GONE);
            hideArrow();
        }
    }

    private void initView() {
        tapped = false;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Without an inflater the views and layout params stay null.
        if (layoutInflater == null) {
            return;
        }
        statusBarHeight = AppUtils.getStatusBarHeight(context);
        rootView = layoutInflater.inflate(R.layout.mzq_task_layout_task_float, null);
        rootView.setOnTouchListener(this);
        timeLayout = rootView.findViewById(R.id.rl_time);
        titleView = rootView.findViewById(R.id.tv_title);
        timeView = rootView.findViewById(R.id.tv_time);
        arrowView = rootView.findViewById(R.id.iv_arrow_back);

        LinearLayout linearLayout = rootView.findViewById(R.id.rl_float);

        layoutParams = new WindowManager.LayoutParams();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // API 26 and later need the application overlay type, and older versions use the system
        // alert type.
        if (android.os.Build.VERSION.SDK_INT >= 26) {//8.0新特性
            layoutParams.type =  WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key and input events keep going to the app underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Top-left gravity makes layoutParams.y an offset from the top of the screen, which the
        // drag code in onTouch relies on.
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

    }

}
