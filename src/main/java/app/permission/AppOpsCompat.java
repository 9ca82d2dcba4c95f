/*
 * Picks an app-op implementation once, by SDK level, in the static initializer, and sends both
 * static methods through that shared instance. Below API 23 the fallback maps every permission to
 * no op and answers proxy notes with 1.
 */
package app.permission;

import android.content.Context;
import android.os.Build;

public final class AppOpsCompat {
    /**
     * It is public and non-final, so it can be replaced at runtime; each static call uses whatever
     * it holds at that moment.
     */
    public static AppOpsCompatBase impl;

    public static class AppOpsCompatBase {
        public AppOpsCompatBase() {
        }

        public int noteProxyOp(Context context, String op, String packageName) {
            return 1;
        }

        public String permissionToOp(String permission) {
            return null;
        }
    }

    public static class AppOpsCompatApi23 extends AppOpsCompatBase {
        public AppOpsCompatApi23() {
        }

        @Override
        public int noteProxyOp(Context context, String op, String packageName) {
            return AppOpsApi23.noteProxyOp2(context, op, packageName);
        }

        @Override
        public String permissionToOp(String permission) {
            return AppOpsApi23.permissionToOp(permission);
        }
    }

    static {
        // This is decided at class load; the branch keeps AppOpsApi23 from being called below API
        // 23.
        if (Build.VERSION.SDK_INT >= 23) {
            impl = new AppOpsCompatApi23();
        } else {
            impl = new AppOpsCompatBase();
        }
    }

    public static int noteProxyOp(Context context, String op, String packageName) {
        return impl.noteProxyOp(context, op, packageName);
    }

    public static String permissionToOp(String permission) {
        return impl.permissionToOp(permission);
    }
}
