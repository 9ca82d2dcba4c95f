package app.common;

import android.util.Log;

/**
 * Error logging for the app's utilities.
 */
public class Logger {

    public static void logError(String msg, Throwable e) {
        Log.e("Logger", msg, e);
    }
}
