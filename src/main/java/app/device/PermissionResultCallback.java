package app.device;

import java.util.List;

/**
 * Receives the sorted outcome of a permission request from PermissionManager.notifyResults: the
 * first argument is the number of permissions asked for.
 */
public interface PermissionResultCallback {

    void onDenied(int requestCode, List<String> permissions);

    void onGranted(int requestCode, List<String> permissions);
}
