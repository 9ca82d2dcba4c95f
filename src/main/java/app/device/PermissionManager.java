package app.device;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager implements PermissionResultCallback {
    public static PermissionManager instance;
    public PermissionCallback listener;

    @Override
    public void onDenied(int requestCode, List<String> deniedPermissions) {
        if (listener != null) {
            boolean allMatched = false;
            if (deniedPermissions.size() == requestCode) {
                allMatched = true;
            }
            if (allMatched) {
                listener.onGranted(deniedPermissions);
            }
        }
    }

    @Override
    public void onGranted(int requestCode, List<String> grantedPermissions) {
        if (listener != null) {
            listener.onDenied(grantedPermissions);
        }
    }

    public static void notifyResults(@NonNull String[] keys, @NonNull int[] values, @NonNull Object... receivers) {
        try {
            ArrayList<String> granted = new ArrayList<>();
            ArrayList<String> denied = new ArrayList<>();
            for (int i = 0; i < keys.length; i++) {
                String permission = keys[i];
                if (values[i] == 0) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                }
            }

            for (Object resultRecv : receivers) {
                if (!granted.isEmpty()) {
                    if (resultRecv instanceof PermissionResultCallback) {
                        ((PermissionResultCallback) resultRecv).onDenied(keys.length, granted);
                    }
                }
                if (!denied.isEmpty()) {
                    if (resultRecv instanceof PermissionResultCallback) {
                        ((PermissionResultCallback) resultRecv).onGranted(keys.length, denied);
                    }
                }
            }
            PermissionManager.getInstance().listener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean requestPermission(Activity activity, ContextGuard contextGuard, PermissionCallback callback) {
        listener = callback;
        if (activity == null) {
            return false;
        }
        if (checkPermission(activity, contextGuard)) {
            if (callback != null) {
                callback.onGranted(null);
            }
            return true;
        }
        // 没有权限就查看权限的重新申请
        if (contextGuard != null) {
            contextGuard.isActivityReady(activity);
        }
        return false;
    }

    public static PermissionManager getInstance() {
        PermissionManager manager = instance;
        if (manager == null) {
            manager = new PermissionManager();
            instance = manager;
        }
        return manager;
    }

    public ContextGuard createPermission(@NonNull String permissionName) {
        ContextGuard guard = null;
        switch (permissionName) {
            case Manifest.permission.REQUEST_INSTALL_PACKAGES:
                guard = new InstallPermissionChecker();
                break;

            case Manifest.permission.SYSTEM_ALERT_WINDOW:
                guard = new OverlayPermissionChecker();
                break;

            case "permission_system_notice":
                guard = new NotificationPermissionChecker();
                break;

            case Manifest.permission.PACKAGE_USAGE_STATS:
                guard = new UsageAccessPermissionChecker();
                break;

            default:
                break;
        }
        if (guard == null) {
            switch (permissionName) {
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    guard = new StoragePermissionHelper();
                    break;

                case Manifest.permission.READ_PHONE_STATE:
                    guard = new PhoneStatePermissionChecker();
                    break;

                case (Manifest.permission.WRITE_EXTERNAL_STORAGE + "," + Manifest.permission.READ_PHONE_STATE):
                    guard = new StoragePhonePermission();
                    break;

                default:
                    String[] permissions = permissionName.split(",");
                    if (permissions != null && permissions.length >= 0) {
                        guard = new StoragePermissionChecker(permissions);
                    }
                    break;
            }
        }
        return guard;
    }

    public boolean checkPermission(Context context, ContextGuard contextGuard) {
        // 没有权限刚需，可以使用
        if (contextGuard != null) {
            return contextGuard.isContextReady(context);
        }
        return true;
    }
}
