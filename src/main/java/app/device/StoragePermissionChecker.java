package app.device;

import android.app.Activity;
import android.content.Context;

/**
 * 一组运行时权限（名称以逗号分隔传入），全部授予才算可用，以请求码 126 一并申请。
 */
public class StoragePermissionChecker implements ContextGuard {

    public final String[] permissions;

    public StoragePermissionChecker(String[] permissions) {
        this.permissions = permissions;
    }

    @Override
    public void prepare(Context context) {
        ApiUtils.openPermissionSettings(context);
    }

    @Override
    public boolean isActivityReady(Activity activity) {
        ApiUtils.requestPermissions(activity, 126, permissions);
        return false;
    }

    @Override
    public boolean isContextReady(Context context) {
        return ApiUtils.checkPermissions(context, permissions);
    }
}
