package app.device;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

/**
 * 使用情况访问权限：由 AppOpsManager 的 GET_USAGE_STATS 判断，申请时打开系统的使用情况访问设置页。
 */
public class UsageAccessPermissionChecker implements ContextGuard {

    @Override
    public void prepare(Context context) {
        ApiUtils.startActivity(context, new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
    }

    @Override
    public boolean isActivityReady(Activity activity) {
        prepare(activity);
        return false;
    }

    @Override
    public boolean isContextReady(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }
}
