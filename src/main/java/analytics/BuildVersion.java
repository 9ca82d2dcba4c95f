package analytics;

import android.os.Build;

/**
 * 判断当前的安卓版本
 */

public class BuildVersion {

    /**
     * 判断当前版本是否比 Android 8.0(Oreo) 版本低
     *
     * @return true：低于 Android 8.0
     */
    public static boolean isBeforeOreo() {
        int currentSDKVersion = Build.VERSION.SDK_INT;
        // O is API level 26.
        boolean isBeforeOreo = currentSDKVersion < Build.VERSION_CODES.O;
        return isBeforeOreo;
    }

    /**
     * 判断当前版本是否比 Android 9.0(Pie) 版本高
     *
     * @return true：高于 Android 9.0
     */
    public static boolean isAfterPie() {
        int currentSDKVersion = Build.VERSION.SDK_INT;
        // Greater than P (API 28) means API 29 or later, the exact opposite of isBeforeQ.
        boolean isAfterPie = currentSDKVersion > Build.VERSION_CODES.P;
        return isAfterPie;
    }

    /**
     * 判断当前版本是否比 Android 10.0 低
     */
    public static boolean isBeforeQ() {
        int currentSDKVersion = Build.VERSION.SDK_INT;
        // API level 29 is Q.
        boolean isBeforeQ = currentSDKVersion < 29;
        return isBeforeQ;
    }
}
