/*
 * Wraps two AppOpsManager calls that need API 23. AppOpsCompat only creates the implementation
 * that calls them when SDK_INT is at least 23.
 */
package app.permission;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;

@TargetApi(23)
public class AppOpsApi23 {
    public static int noteProxyOp2(Context context, String op, String packageName) {
        // Records the op on behalf of packageName and returns its mode, where 0 means allowed.
        return context.getSystemService(AppOpsManager.class).noteProxyOp(op, packageName);
    }

    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }
}
