package device;

import android.content.Context;
import android.widget.Toast;

/**
 * 生成一条提示，由调用方 show。
 */
public class ToastMaker {

    public final Toast toast;

    public ToastMaker(Toast toast) {
        this.toast = toast;
    }

    public static ToastMaker make(Context context, String text, int duration) {
        return new ToastMaker(Toast.makeText(context, text, duration));
    }
}
