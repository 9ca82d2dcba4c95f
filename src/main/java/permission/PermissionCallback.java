package permission;

/**
 * 权限回调: called once a permission request ends, granted or denied. A denial does nothing unless
 * overridden.
 */
public abstract class PermissionCallback {
    public abstract void onGranted();

    public void onDenied() {
    }
}
