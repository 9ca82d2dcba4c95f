package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 悬浮窗权限：由 Settings.canDrawOverlays 判断，申请时打开系统的悬浮窗授权页。
 */
public class OverlayPermissionChecker implements ContextGuard {

    @Override
    public void prepare(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        ApiUtils.startActivity(context, intent);
    }

    @Override
    public boolean isActivityReady(Activity activity) {
        prepare(activity);
        return false;
    }

    @Override
    public boolean isContextReady(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
