/*
 * Combines a runtime permission check with an app-op check. 0 means granted, -1 means denied or
 * that no package exists for the uid, and -2 means the permission is held but its app op is not
 * allowed.
 */
package app.permission;

import android.content.Context;
import android.os.Process;

public final class AppPermissionChecker {
    public static int checkPermission(Context context, String permission) {
        return checkPermissionForUid(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
    }

    public static int checkPermissionForUid(Context context, String permission, int pid, int uid, String packageName) {
        if (context.checkPermission(permission, pid, uid) != -1) {
            String op = AppOpsCompat.permissionToOp(permission);
            // When the permission has no op, the plain check alone is the answer.
            if (op == null) {
                return 0;
            }
            if (packageName == null) {
                String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
                if (packageNames == null || packageNames.length <= 0) {
                    return -1;
                }
                packageName = packageNames[0];
            }
            // Any mode other than 0 (allowed) is reported as -2.
            if (AppOpsCompat.noteProxyOp(context, op, packageName) != 0) {
                return -2;
            }
            return 0;
        }
        return -1;
    }
}
