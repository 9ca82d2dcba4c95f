package app.device;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

public class StoragePhonePermission implements ContextGuard {
    public static final String[] requiredPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    @Override
    public boolean isActivityReady(Activity activity) {
        ApiUtils.requestPermissions(activity, 124, requiredPermissions);
        return false;
    }

    @Override
    public boolean isContextReady(Context context) {
        return ApiUtils.checkPermissions(context, requiredPermissions);
    }

    @Override
    public void prepare(Context c) {
        ApiUtils.prepare(c);
    }
}
