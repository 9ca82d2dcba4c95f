/*
 * Requests one permission through the device permission manager for the JavaScript bridge, and
 * hands the result to a PermissionResultCallback that reads this runnable's bridge and name.
 */
package com.telsaria.jtrw.mzqjtrw.manager;

import app.device.PermissionManager;

/**
 * 请求权限
 * */
public class PermissionRequestRunnable implements Runnable{
    public final String permission;               // 权限常量
    public final MzqJavascriptInterface jsInterface;
    public final String name;

    public PermissionRequestRunnable(MzqJavascriptInterface jsInterface, String permission, String name) {
        this.permission = permission;
        this.jsInterface = jsInterface;
        this.name = name;
    }

    @Override
    public void run() {
        // A finishing activity can no longer host the request, so nothing is asked and no result
        // is reported back.
        if (jsInterface.activity.isFinishing()) return;
        PermissionManager manager = PermissionManager.getInstance();
        // 请求权限
        manager.requestPermission(jsInterface.activity, manager.createPermission(this.permission), new PermissionResultCallback(this));
    }
}
