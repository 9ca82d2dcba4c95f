package app.device;

import android.os.Handler;
import android.os.Looper;

import com.telsaria.jtrw.mzqjtrw.service.ScreenShotHelperService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimerTask;

/**
 * 截图助手每秒一跳：把当前时间写到悬浮窗上（在主线程更新视图）。
 */
public class TimeTickTask extends TimerTask {

    public final ScreenShotHelperService service;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TimeTickTask(ScreenShotHelperService service) {
        this.service = service;
    }

    @Override
    public void run() {
        FloatingScreenshotView view = service.floatView;
        if (view == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        handler.post(new TextUpdater(view, time));
    }
}
