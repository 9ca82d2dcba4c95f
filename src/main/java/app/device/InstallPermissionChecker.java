package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 安装未知应用权限：由 PackageManager.canRequestPackageInstalls 判断，申请时打开系统的授权页。
 */
public class InstallPermissionChecker implements ContextGuard {

    @Override
    public void prepare(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName()));
        ApiUtils.startActivity(context, intent);
    }

    @Override
    public boolean isActivityReady(Activity activity) {
        prepare(activity);
        return false;
    }

    @Override
    public boolean isContextReady(Context context) {
        return context.getPackageManager().canRequestPackageInstalls();
    }
}
