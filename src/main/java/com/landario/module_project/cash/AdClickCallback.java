/*
 * Handles the choice codes that the ad dialog sends for one self-run ad, using the activity, ad
 * entity and task type given at construction. A code of -1 closes the dialog, clears the
 * activity's current ad and starts the ad request chain again. When the ad is not null, 1 submits
 * the task through the view model and opens the installed app, and 2 asks the user to uninstall it
 * first. Also with a non-null ad, 3 requests storage access and continues in AdPermissionCallback,
 * and 4 installs an apk that was already downloaded; any other code does nothing.
 */
package com.landario.module_project.cash;

import android.Manifest;

import com.cyrilia.module_new_super_withdraw.entity.NSWOurAdEntity;
import com.hjq.permissions.XXPermissions;

import app.common.core.callback.ChoiceCallback;
import app.common.core.util.AppHelper;
import app.common.core.util.FileUtil;
import app.common.core.util.StringUtil;
import app.common.core.util.ToastUtil;

public class AdClickCallback implements ChoiceCallback {
    /**
     * The screen whose dialog, flags, download task and view model this callback reads and
     * changes.
     */
    public final CashActivity activity;
    /**
     * The ad the dialog was built for; choices 1 to 4 do nothing while it is null.
     */
    public final NSWOurAdEntity entity;
    /**
     * Task type passed to submitSelfAd when the app is opened; showNextAd gives 0 or 1.
     */
    public final int type;

    public AdClickCallback(CashActivity cashActivity, NSWOurAdEntity ourAdEntity, int type) {
        this.activity = cashActivity;
        this.entity = ourAdEntity;
        this.type = type;
    }

    @Override
    public void callYes(Object o) {
        // The dialog must pass an Integer; another type throws ClassCastException and null throws
        // NullPointerException on unboxing.
        int data = (Integer) o;
        if (data == -1) {
            //关闭广告
            if (!activity.activity.isFinishing() && !activity.activity.isDestroyed()) {
                if (activity.adDialog != null && activity.adDialog.isShowing()) {
                    activity.adDialog.dismiss();
                }
            }
            // Clearing currentAd before refetching stops onResume from checking the old ad's
            // install state while the new list loads.
            activity.currentAd = null;
            //重新请求广告
            activity.requestAdList();
        } else {

            if (entity != null) {
                if (data == 1) {
                    //打开应用
                    if (StringUtil.isNotEmpty(entity.getPackageName())) {
                        // Read in onResume after the user returns from the opened app, to show the
                        // submit result and reload cash data.
                        activity.launchPending = true;
                        ToastUtil.show("打开试玩一会儿，即可获得奖励～");
                        // The submit is sent before the app is launched, so its result can already
                        // be in submitResult when onResume runs.
                        activity.viewModel.submitSelfAd(entity.getTitle(), entity.getAdId(), type);
                        AppHelper.getInstance().openApp(activity.activity, entity.getPackageName());
                        if (!activity.activity.isFinishing() && !activity.activity.isDestroyed()) {
                            if (activity.adDialog != null && activity.adDialog.isShowing()) {
                                activity.adDialog.dismiss();
                            }
                        }
                    }
                } else if (data == 2) {
                    ToastUtil.show("请先卸载" + entity.getTitle() + "app～");
                } else if (data == 3) {
                    // Storage access is needed before any download; AdPermissionCallback decides
                    // what to do once it is granted.
                    XXPermissions manager = XXPermissions.with(activity.activity);
                    manager.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                    manager.request(new AdPermissionCallback(this));
                } else if (data == 4) {
                    //直接安装apk
                    String url = entity.getDownUrl();
                    // Uses the same naming rule as downloadAd, so the rebuilt path matches the
                    // saved file, e.g. url .../game.apk with package p and id 7 gives <download
                    // dir>p7game.apk.
                    String loadName = url.substring(url.lastIndexOf("/") + 1);
                    String path = FileUtil.getDownloadPath(activity.activity) + entity.getPackageName() + entity.getAdId() + loadName;
                    // When the url's last part lacks .apk, downloadAd saved the file under a
                    // timestamp name that cannot be rebuilt, so the current task's own path is
                    // used if that task is for the same url.
                    if (!path.endsWith(".apk") && activity.downloadTask != null && url.equals(activity.downloadTask.getUrl())) {
                        path = activity.downloadTask.getTargetFilePath();
                    }
                    // Nothing happens if no file exists at the path yet, for example while the
                    // download is still running.
                    if (FileUtil.isFileExists(path)) {
                        ToastUtil.show("安装，并打开试玩一会儿～");
                        AppHelper.getInstance().installApk(activity.activity, path);
                    }
                }
            }
        }
    }

    @Override
    public void callNo(Object o) {

    }
}
