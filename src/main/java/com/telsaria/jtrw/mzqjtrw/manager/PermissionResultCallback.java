/*
 * Reports a permission outcome to the JavaScript bridge under the requesting runnable's name,
 * passing true on grant and false on denial.
 */
package com.telsaria.jtrw.mzqjtrw.manager;

import app.device.PermissionCallback;

import java.util.List;

public class PermissionResultCallback implements PermissionCallback {

    public final PermissionRequestRunnable runnable;

    public PermissionResultCallback(PermissionRequestRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onGranted(List<String> p) {
        // 所有权限已授予
        runnable.jsInterface.dealPermissonStatus(runnable.name, true);

        //结束
        runnable.jsInterface.permissionFun = null;
        // Only a grant clears the bridge's pending permission fields; a denial leaves them set.
        runnable.jsInterface.permissionName = null;
    }

    @Override
    public void onDenied(List<String> p) {
        // 存在拒绝的权限

        runnable.jsInterface.dealPermissonStatus(runnable.name, false);

    }
}
