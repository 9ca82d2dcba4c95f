package app.device;

import android.app.Service;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telsaria.jtrw.mzqjtrw.R;

/**
 * 截图助手的悬浮窗：显示任务标记与当前时间，用户截图时一并截入，作为完成任务的凭证。
 * 视图已建好、参数已设好，由 ScreenShotHelperService 加到窗口上。
 */
public class FloatingScreenshotView {

    public final Context context;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final View rootView;
    public final TextView titleView;
    public final TextView timeView;

    public FloatingScreenshotView(Service context, String title) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.mzq_task_layout_task_float, null);
        titleView = rootView.findViewById(R.id.tv_title);
        timeView = rootView.findViewById(R.id.tv_time);
        rootView.findViewById(R.id.iv_arrow_back).setVisibility(View.GONE);
        titleView.setText(title == null ? "" : title);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
