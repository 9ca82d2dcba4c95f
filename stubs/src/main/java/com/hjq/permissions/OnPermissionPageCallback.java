// Stand-in for XXPermissions' settings-page callback (the library is not served).
package com.hjq.permissions;

public interface OnPermissionPageCallback {

    void onGranted();

    default void onDenied() {
    }
}
