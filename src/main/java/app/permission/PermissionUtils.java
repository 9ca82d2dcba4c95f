/*
 * Answers whether the app holds a named permission, with storage and phone-state shortcuts that
 * turn any thrown error into false. If both the device and the app's target SDK are 23 or higher,
 * it asks the context directly. Otherwise it goes through AppPermissionChecker, which also checks
 * the app op.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.util.TargetSdkResolver;

public class PermissionUtils {
    public static boolean hasStoragePermission(Context context) {
        try {
            if (PermissionUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE"))
                return true;
            else
                return false;
        } catch (Throwable e) {
            // Any Throwable from the check, including runtime errors, is treated as not granted.
            return false;
        }
    }
    /**
     * 判断是否有指定权限
     */
    public static boolean hasPermission(Context context, String permission) {
        if (context == null) {
            return false;
        }
        boolean result = false;
        int targetSdk = TargetSdkResolver.getTargetSdkVersion(context);
        if (Build.VERSION.SDK_INT >= 23) {
            // checkSelfPermission is used alone only when both device and target are 23+; in every
            // other case a -2 from the app-op path also gives false.
            if (targetSdk >= 23) {
                result = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                result = AppPermissionChecker.checkPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            }

        } else {
            result = AppPermissionChecker.checkPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }

        return result;
    }

    public static boolean hasPhoneStatePermission(Context context){
        try {
            if (PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE"))
                return true;
            else
                return false;
        } catch (Throwable e) {
            return false;
        }
    }

}
