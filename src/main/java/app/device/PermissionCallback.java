package app.device;

import java.util.List;

/**
 * In UserInitializer on Q and above, both methods continue initialization; below Q only a grant
 * does.
 */
public interface PermissionCallback {
    /**
     * 权限授予时回调
     *
     * @param grantedList 授予的权限列表
     */
    void onGranted(List<String> grantedList);

    /**
     * 当权限被拒绝时回调
     *
     * @param deniedList 拒绝的权限列表
     */
    void onDenied(List<String> deniedList);
}
