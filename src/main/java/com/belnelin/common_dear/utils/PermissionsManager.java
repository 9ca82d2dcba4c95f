/*
 * Singleton that requests runtime permissions through XXPermissions and reports the outcome to a
 * PermissionCallback. requestPermissions answers at once when everything is granted. Otherwise it
 * can show a rationale dialog built from permissionNames and can delay the request. A permanent
 * denial opens a dialog that leads to the app's permission settings page, and that page's result
 * goes to the stored callback. The callback, the dialogs and the rationale title are shared
 * fields, so each request overwrites what the previous one set. Separate helpers check and open
 * usage-access settings.
 */
package com.belnelin.common_dear.utils;

import android.Manifest;
import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.dialog2.CommonDialog;
import app.dialog2.PermissionNotifyDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.belnelin.common_dear.R;
import callback.DialogCallback;
import permission.PermissionCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionsManager {

    /**
     * Display names for five permissions. The title and description builders skip any permission
     * not listed here.
     */
    public final Map<String, String> permissionNames = new HashMap<String, String>() {
        {
            put(Manifest.permission.WRITE_CALENDAR, "读写日历权限");
            put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限");
            put(Manifest.permission.READ_PHONE_STATE, "电话权限");
            put(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限");
            put(Manifest.permission.REQUEST_INSTALL_PACKAGES, "安装软件包权限");
        }
    };
    /**
     * Replaced on each permanent denial; the previous one is dismissed first.
     */
    public CommonDialog requestDialog;
    /**
     * Set by each request that has a title, and dismissed when any request's result arrives.
     */
    public PermissionNotifyDialog rationaleDialog;
    /**
     * Set from the last request's title, or cleared when it had none, and passed to the denial
     * dialog.
     */
    public String rationaleTitle = "";

    /**
     * volatile together with the double check below means only one instance is created and other
     * threads see it fully built.
     */
    public volatile static PermissionsManager instance;

    public static PermissionsManager getInstance() {
        if (instance == null) {
            synchronized (PermissionsManager.class) {
                if (instance == null) {
                    instance = new PermissionsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Used as the target of the delayed path in requestPermissions.
     */
    private void requestPermissionsNow(Activity activity, boolean isShow, PermissionCallback callback, String... permissions) {
        doRequest(activity, isShow, callback, permissions);
    }

    /**
     * 判断是否开启获取应用使用记录权限
     */
    public boolean hasUsageAccess(Context context) {
        // Below API 22 the check is skipped and access counts as granted.
        boolean granted = true;
        //判断是否开启使用统计权限  5.1以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getApplicationContext().getSystemService(Context.USAGE_STATS_SERVICE);
            long endTime = System.currentTimeMillis();
            //获取应用使用统计记录
            List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0, endTime);
            granted = usageStatsList != null && !usageStatsList.isEmpty();
        }
        return granted;
    }

    public void doRequest(Activity activity, boolean isShow, @NonNull PermissionCallback callback, String... permissions) {
        // Stored before the request so that results from the settings page reach the latest
        // callback.
        this.callback = callback;
        XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> grantedList, boolean allGranted) {
                if (getRationaleDialog(PermissionsManager.this) != null) {
                    getRationaleDialog(PermissionsManager.this).dismiss();
                }
                // On a partial grant nothing is called here; the callback hears only through
                // onDenied.
                if (allGranted) {
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied(@NonNull List<String> deniedList, boolean doNotAskAgain) {
                if (getRationaleDialog(PermissionsManager.this) != null) {
                    getRationaleDialog(PermissionsManager.this).dismiss();
                }
                // On permanent denial the callback is not called now; it is called later, by the
                // dialog's cancel or by the settings page result.
                if (doNotAskAgain) {
                    showDeniedDialog(PermissionsManager.this, activity, permissions);
                } else {
                    if (isShow) {
                        ToastUtil.showLongToast(activity.getResources().getString(R.string.permission_notify));
                    }
                    callback.onDenied();
                }
            }
        });

    }

    public PermissionCallback callback;

    /**
     * Joins the names with the separator "、" and prefixes the result. Unknown permissions are
     * skipped, and a trailing separator is dropped only when the last entry is unknown. Example:
     * calendar followed by an unlisted permission gives the prefix plus "读写日历权限". An empty array
     * gives only the prefix.
     */
    public final String buildRequestTitle(String... permissions) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            String key = permissions[i];
            String value = permissionNames.get(key);
            if (!TextUtils.isEmpty(value)) {
                if (i != permissions.length - 1) {
                    builder.append(value).append("、");
                } else {
                    builder.append(value);
                }
            } else {
                int lastNoSeprate = builder.lastIndexOf("、");
                if (i == permissions.length - 1) {
                    if (lastNoSeprate != -1 && lastNoSeprate == builder.length() - 1) {
                        builder.deleteCharAt(lastNoSeprate);
                    }
                }
            }
        }
        return "获取" + builder;
    }

    /**
     * Same joining rule as buildRequestTitle, but with "/" as the separator and the text as a
     * suffix.
     */
    public final String buildPermissionDescription(String... permissions) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            String key = permissions[i];
            String value = permissionNames.get(key);
            if (!TextUtils.isEmpty(value)) {
                if (i != permissions.length - 1) {
                    builder.append(value).append("/");
                } else {
                    builder.append(value);
                }
            } else {
                int lastNoSeprate = builder.lastIndexOf("/");
                if (i == permissions.length - 1) {
                    if (lastNoSeprate != -1 && lastNoSeprate == builder.length() - 1) {
                        builder.deleteCharAt(lastNoSeprate);
                    }
                }
            }
        }
        return builder + "说明";
    }

    public boolean isAllGranted(Context context, String... permissions) {
        return XXPermissions.isGranted(context, permissions);
    }

    /**
     * 跳转到授权应用使用记录界面
     */
    public void openUsageAccessSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // NEW_TASK lets a non-activity context start the screen. If no activity handles the
        // intent, the failure is only logged.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.error("获取权限失败", "Start usage access settings activity fail!");
        }
    }

    public final void showPermissionDialog(Activity activity, String... permissions) {
        if (requestDialog != null) {
            requestDialog.dismiss();
        }
        String msg = buildRequestTitle(permissions);
        // Cancel reports denial to the stored callback, and confirm opens the permission settings
        // page for the same permissions.
        requestDialog = new CommonDialog(activity, new DialogCallback() {

            @Override
            public void onCancel(Object obj) {
                if (getCallback(PermissionsManager.this) != null) {
                    getCallback(PermissionsManager.this).onDenied();
                }
            }

            @Override
            public void onConfirm(Object obj) {
                openPermissionPage(activity, permissions);
            }
        }, msg, rationaleTitle, permissions);
        requestDialog.show();
    }

    public void openPermissionPage(Activity activity, String... permissions) {
        // Results go to whatever callback is stored when they arrive, which is the one from the
        // latest doRequest.
        XXPermissions.startPermissionActivity(activity, permissions, new OnPermissionPageCallback() {
            @Override
            public void onDenied() {
                if (getCallback(PermissionsManager.this) != null) {
                    getCallback(PermissionsManager.this).onDenied();
                }
            }

            @Override
            public void onGranted() {
                if (getCallback(PermissionsManager.this) != null) {
                    getCallback(PermissionsManager.this).onGranted();
                }
            }
        });
    }

    /**
     * 初始化权限
     */
    public void requestPermissions(Activity activity, String title, @NonNull PermissionCallback callback, String... permissions) {
        // Shows the denial toast and requests without delay.
        requestPermissions(activity, true, title, callback, 0, permissions);
    }

    public void requestPermissions(Activity activity, boolean isShow, String title, @NonNull PermissionCallback callback, int delayTime, String... permissions) {
        // When all are granted, onGranted runs at once, with no dialog, and the stored callback is
        // left unchanged.
        if (isAllGranted(activity, permissions)) {
            callback.onGranted();
        } else {
            // The rationale dialog is shown before the request and stays up during any delay.
            if (StringUtil.isNotBlank(title)) {
                this.rationaleTitle = title;
                String contentText = buildPermissionDescription(permissions);
                rationaleDialog = new PermissionNotifyDialog(activity, contentText, title, null);
                rationaleDialog.show();
            } else {
                rationaleTitle = "";
            }
            if (delayTime > 0) {
                // The no-argument Handler binds to the calling thread's Looper, so this path must
                // run on a thread that has one, such as the main thread; delayTime is in
                // milliseconds.
                new Handler().postDelayed(() -> requestPermissionsNow(activity, isShow, callback, permissions), delayTime);
            } else {
                doRequest(activity, isShow, callback, permissions);
            }
        }
    }

    public static void showDeniedDialog(PermissionsManager manager, Activity activity, String[] permissions) {
        manager.showPermissionDialog(activity, permissions);
    }

    public static PermissionNotifyDialog getRationaleDialog(PermissionsManager manager) {
        return manager.rationaleDialog;
    }

    public static PermissionCallback getCallback(PermissionsManager manager) {
        return manager.callback;
    }
}
