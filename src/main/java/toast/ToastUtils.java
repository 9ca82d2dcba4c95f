package toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 吐丝: shows toasts with the application context set by init, on the main thread whichever
 * thread calls.
 */
public class ToastUtils {
    private static Application application;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Application app) {
        application = app;
    }

    public static void show(String text) {
        showToast(text);
    }

    public static void showToast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showToastRes(int resId) {
        if (application != null) {
            showToast(application.getString(resId));
        }
    }

    public static void showMessage(ToastMessage message) {
        show(message.text, message.mode == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    private static void show(final CharSequence text, final int duration) {
        if (application == null || text == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(application, text, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(application, text, duration).show());
        }
    }
}
