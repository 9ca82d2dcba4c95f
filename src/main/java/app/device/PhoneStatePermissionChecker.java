package app.device;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

/**
 * 读取手机状态权限（READ_PHONE_STATE），以请求码 125 向系统申请。
 */
public class PhoneStatePermissionChecker implements ContextGuard {

    @Override
    public void prepare(Context context) {
        ApiUtils.openPermissionSettings(context);
    }

    @Override
    public boolean isActivityReady(Activity activity) {
        ApiUtils.requestPermission(activity, 125, Manifest.permission.READ_PHONE_STATE);
        return false;
    }

    @Override
    public boolean isContextReady(Context context) {
        return ApiUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE);
    }
}
