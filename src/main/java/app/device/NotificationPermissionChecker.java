package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知栏权限：由 NotificationManagerCompat.areNotificationsEnabled 判断，申请时打开本应用的通知设置页。
 */
public class NotificationPermissionChecker implements ContextGuard {

    @Override
    public void prepare(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        ApiUtils.startActivity(context, intent);
    }

    @Override
    public boolean isActivityReady(Activity activity) {
        prepare(activity);
        return false;
    }

    @Override
    public boolean isContextReady(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
