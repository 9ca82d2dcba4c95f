/*
 * A ContextGuard for write-storage permission. It checks the permission on a context, requests it
 * from an activity with request code 123 while reporting not ready, or opens the permission
 * settings.
 */
package app.device;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

public class StoragePermissionHelper implements ContextGuard {

    @Override
    public boolean isContextReady(Context context) {
        return  ApiUtils.hasPermission(context,Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public boolean isActivityReady(Activity activity) {
        ApiUtils.requestPermission(activity, 123, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return false;
    }

    @Override
    public void prepare(Context activity) {
        ApiUtils.openPermissionSettings(activity);
        return;
    }
}
