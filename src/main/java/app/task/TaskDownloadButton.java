/*
 * Drives a TextView that acts as the download, install, open or uninstall button for one
 * TaskEntity's app. setTask must come first: it fixes the APK path, and until it runs a click only
 * shows a toast. handleClick dispatches on state, which refreshInstallState derives from install
 * and channel checks plus localPath. updateButtonState recomputes localPath from the file on disk
 * and its greenDAO TaskDownApk record, then relabels the view. startDownload runs a FileDownloader
 * task whose callbacks save percent progress into that record, mark it finished, then move on to
 * installation, with an SpUtils flag deciding whether a dialog comes first.
 */
package app.task;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.lorvoza.flqk.MyApplication;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.db.TaskDownApk;
import com.lorvoza.flqk.greendao.gen.TaskDownApkDao;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.FileUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.SettingsLauncher;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import app.callback.BaseVoidCallback;
import app.callback.StringListListener;
import app.callback.SuccessCallback;
import app.http.TaskActionManager;
import app.http.UploadStatHelper;

import analytics.BuildVersion;

import callback.DialogCallback;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.List;

public class TaskDownloadButton {

    // 1 已安装需卸载, 2 可打开, 3 需下载, 4 可安装
    public int state;
    /**
     * True while a download started here runs; it blocks startDownload from starting twice and
     * decides whether progress callbacks relabel the view.
     */
    public boolean downloading;
    /**
     * Set by the invite dialog: true on confirm, when settings are opened, and false on cancel.
     */
    public boolean started;
    /**
     * Target file built in setTask; updateButtonState copies it into localPath only once the file
     * is judged complete.
     */
    public String apkPath;
    /**
     * A non-empty value means an installable APK is known; installApk does nothing while it is
     * empty.
     */
    public String localPath;
    public Activity activity;
    public TextView statusView;
    public BaseDownloadTask downloadTask;
    public SuccessCallback callback;
    public DialogManager dialogHelper;
    public TaskEntity taskEntity;

    /**
     * Last download percentage, 0 to 100 when the reported total is positive.
     */
    public int progress;
    public TaskDownApkDao downApkDao;
    public TaskDownApk taskDownApk;

    /**
     * The click listener reads taskEntity at click time, so setTask may come after construction;
     * before that a click only shows a toast.
     */
    public TaskDownloadButton(Activity activity, TextView statusView, SuccessCallback callback) {
        this.dialogHelper = new DialogManager(activity);
        this.activity = activity;
        this.statusView = statusView;
        this.callback = callback;
        statusView.setOnClickListener(view -> {
            if (taskEntity == null) {
                UiUtils.showLongToast(activity.getString(R.string.permission_owner_dialog));
            } else {
                handleClick();
            }
        });
        ensureDao();
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Example: packageId "com.example.app" and adId 42 give the download dir followed by
     * "com_example_app_42.apk".
     */
    public void setTask(TaskEntity taskEntity) {
        this.taskEntity = taskEntity;
        this.apkPath = FileUtils.getDownloadDir(activity) + this.taskEntity.packageId.replace(".", "_") + "_" + taskEntity.adId + ".apk";
    }

    /**
     * HarmonyOS gets a guide dialog that installs on completion; other systems get a prompt dialog
     * where confirm and cancel both install.
     */
    public final void requestPhonePermission() {
        if (DeviceInfoUtils.isHarmonyOs()) {
            dialogHelper.showGuideDialog(activity, new BaseVoidCallback() {
                @Override
                public void onComplete() {
                    installApk();
                }
            });
        } else {
            dialogHelper.showPromptDialog(activity, new DialogCallback() {
                @Override
                public void onCancel(Object obj) {
                    installApk();
                }

                @Override
                public void onConfirm(Object obj) {
                    installApk();
                }
            });
        }
    }

    /**
     * The dialog appears only while the "key_phone_dialog" preference is false, which is also its
     * value when unset.
     */
    public final void handlePhoneDialog() {
        if (!SpUtils.getInstance().getBoolean("key_phone_dialog", false)) {
            requestPhonePermission();
        } else {
            installApk();
        }
    }

    public int getState() {
        return state;
    }

    /**
     * str is the dialog text from requestSignTips; with no dialogHelper nothing happens.
     */
    public final void openWithPermission(String str) {
        if (dialogHelper != null) {
            dialogHelper.showInviteDialog(str, new DialogCallback() {
                @Override
                public void onCancel(Object obj) {
                    started = false;
                }

                @Override
                public void onConfirm(Object obj) {
                    started = true;
                    SettingsLauncher.openSettings(activity);
                }
            });
        }
    }

    /**
     * Reads the stored percentage for this adId, 0 when no record exists; onDownloadFinished
     * resets it to 0, so a finished download reads as no progress.
     */
    public int getDownloadedProgress() {
        ensureDao();
        loadTaskDownApk();
        return taskDownApk == null ? 0 : (int) taskDownApk.progress;
    }

    public final void startDownload() {
        if (downloading) {
            return;
        }
        downloading = true;
        // Showing the saved percentage first keeps a resumed download from starting at 0% on
        // screen.
        progress = getDownloadedProgress();
        if (progress > 0) {
            statusView.setText(progress + "%");
        } else {
            statusView.setText("0%");
        }
        // The file goes straight to apkPath, the same path updateButtonState later checks for
        // completeness.
        downloadTask = FileDownloader.getImpl().create(taskEntity.downUrl)
                .setPath(apkPath)
                .addHeader("User-Agent", DeviceInfoUtils.getUserAgent(activity))
                .setListener(new FileDownloadListener() {
                    @Override
                    public void blockComplete(BaseDownloadTask downloadTask) {
                        LogUtils.error("onSuccess", downloadTask.getPath());
                        onDownloadFinished();
                    }

                    @Override
                    public void progress(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {
                        // Example: 512 of 2048 bytes gives 512 * 100 / 2048 = 25.
                        progress = (int) (((float) soFarBytes) * 100.0f / ((float) totalBytes));
                        LogUtils.error("下载进度==", String.valueOf(progress));
                        // Saves the percentage; the first call with a positive total also creates
                        // the record that holds that total.
                        updateProgress(totalBytes);
                        // A pause in handleClick clears downloading, so a late callback cannot
                        // overwrite the paused label.
                        if (downloading) {
                            statusView.setText(progress + "%");
                        }
                    }

                    @Override
                    public void error(BaseDownloadTask downloadTask, Throwable th) {
                        // Toast failures are caught so the state reset below still runs.
                        try {
                            if (StringUtils.isNotBlank(th.getMessage()) && th.getMessage().contains("The file is too large to store")) {
                                UiUtils.showLongToast("手机空间不足，请清理后再下载");
                            } else {
                                UiUtils.showLongToast("下载失败，请联系客服~" + th.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        downloading = false;
                        statusView.setText("继续下载");
                        // Relabels from the file and record, which can replace the text just set,
                        // e.g. with "立即下载" when no progress was saved.
                        updateButtonState();
                    }

                    @Override
                    public void completed(BaseDownloadTask downloadTask) {
                        downloading = false;
                        // handlePhoneDialog ends in installApk, which needs localPath to be
                        // non-empty.
                        localPath = downloadTask.getPath();
                        handlePhoneDialog();
                        updateButtonState();
                    }

                    @Override
                    public void pending(BaseDownloadTask downloadTask, int i, int i2) {

                    }

                    @Override
                    public void paused(BaseDownloadTask downloadTask, int i, int i2) {

                    }

                    @Override
                    public void connected(BaseDownloadTask downloadTask, String str, boolean z, int i, int i2) {

                    }

                    @Override
                    public void retry(BaseDownloadTask downloadTask, Throwable th, int i, int i2) {

                    }

                    @Override
                    public void warn(BaseDownloadTask downloadTask) {

                    }

                });
        downloadTask.start();
        TaskActionManager.reportDownloadStart(taskEntity.adId);
    }

    /**
     * Reports the step for the task's adId only when a task is set, then hands the file to
     * TaskManager.
     */
    public final void installApk() {
        if (!TextUtils.isEmpty(localPath)) {
            if (taskEntity != null) {
                UploadStatHelper.uploadStartDownloadStep1(activity, taskEntity.adId);
            }
            TaskManager.getInstance().installApk(activity, localPath);
        }
    }

    /**
     * Acts only when the package is installed; the success callback and the step-5 stat come
     * before the launch.
     */
    public final void openApp() {
        if (taskEntity != null && StringUtils.isNotBlank(taskEntity.packageId) && TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
            if (callback != null) {
                callback.onSuccess();
            }
            UploadStatHelper.uploadActionStep5(activity, taskEntity.adId, true, true);
            TaskManager.getInstance().launchApp(activity, taskEntity.packageId);
        }
    }

    public void handleClick() {
        if (taskEntity == null) {
            return;
        }
        // While isAfterPie() holds and the OAID is not valid, every click shows the sign tips
        // dialog instead of acting on state.
        if (BuildVersion.isAfterPie() && !DeviceInfoUtils.isOaidValid()) {
            requestSignTips();
            return;
        }
        switch (state) {
            case 1:
                if (TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                    TaskManager.getInstance().uninstallPackage(activity, taskEntity.packageId);
                }
                break;
            case 2:
                openApp();
                break;
            case 3:
                // A click during a download pauses it; the next click goes back through
                // startDownload.
                if (downloading) {
                    pauseDownload();
                    statusView.setText("继续下载");
                    downloading = false;
                } else {
                    startDownload();
                }
                break;
            case 4:
                handlePhoneDialog();
                break;
        }
    }

    /**
     * Clearing downloadTask makes the next startDownload build a new task for the same path; open
     * dialogs are closed too.
     */
    public void pauseDownload() {
        if (downloadTask != null) {
            downloadTask.pause();
            downloadTask = null;
        }
        if (dialogHelper != null) {
            dialogHelper.dismissAll();
        }
    }

    /**
     * Installed with a matching channel gives 2 and installed otherwise gives 1; not installed
     * gives 4 when localPath is set and 3 when it is not. taskEntity must be set.
     */
    public final void refreshInstallState() {
        if (TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
            if (TaskManager.getInstance().isChannelMatch(activity, taskEntity.packageId, taskEntity.channelClassName, taskEntity.channelKey, taskEntity.channel)) {
                state = 2;
            } else {
                state = 1;
            }
        } else if (TextUtils.isEmpty(localPath)) {
            state = 3;
        } else {
            state = 4;
        }
    }

    public void updateButtonState() {
        if (taskEntity == null) {
            return;
        }
        // Returns while downloading so the live percentage label is kept.
        if (downloading) {
            return;
        }
        // A record sets localPath to apkPath only when the file reaches its stored length; no
        // file, or a file with no record, clears localPath.
        if (FileUtils.isFileExists(apkPath)) {
            ensureDao();
            loadTaskDownApk();
            if (taskDownApk != null) {
                // 本地文件已完整时才视为可安装
                if (FileUtils.getFile(apkPath).length() >= taskDownApk.getContentLength()) {
                    localPath = apkPath;
                }
            } else {
                localPath = "";
            }
        } else {
            localPath = "";
        }
        refreshInstallState();
        switch (state) {
            case 1:
                statusView.setText("去卸载");
                break;
            case 2:
                statusView.setText("打开");
                break;
            case 3:
                // Saved progress above 0 while idle means a partial download, so any live task is
                // paused and the label offers to continue.
                progress = getDownloadedProgress();
                if (progress > 0) {
                    if (downloading) {
                        statusView.setText(progress + "%");
                    } else {
                        if (downloadTask != null) {
                            downloadTask.pause();
                        }
                        statusView.setText("继续下载");
                    }
                } else {
                    statusView.setText("立即下载");
                }
                break;
            case 4:
                statusView.setText("立即安装");
                break;
        }
    }

    /**
     * Uses the first config value when it is non-blank, otherwise an empty message.
     */
    public void requestSignTips() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"openDeviceSignTips"}, new StringListListener() {
            @Override
            public void onResult(List<String> list) {
                if (list != null && !list.isEmpty() && StringUtils.isNotBlank(list.get(0))) {
                    openWithPermission(list.get(0));
                } else {
                    openWithPermission("");
                }
            }
        });
    }

    /**
     * Does nothing unless contentLength is positive. Without a record it inserts one holding the
     * total and progress 0, and later calls store the current percentage. Database errors are
     * printed and swallowed so the download callback carries on.
     */
    public void updateProgress(int contentLength) {
        if (contentLength > 0) {
            try {
                ensureDao();
                loadTaskDownApk();
                if (taskDownApk == null) {
                    taskDownApk = new TaskDownApk(null, taskEntity.adId, contentLength, true,
                            0L, taskEntity.title, System.currentTimeMillis());
                    downApkDao.insertInTx(new TaskDownApk[]{taskDownApk});
                } else {
                    taskDownApk.setProgress(progress);
                    downApkDao.update(taskDownApk);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * On an existing record, resets saved progress to 0 and sets status true; with no record
     * nothing is written.
     */
    public void onDownloadFinished() {
        try {
            ensureDao();
            loadTaskDownApk();
            if (taskDownApk != null) {
                taskDownApk.setProgress(0L);
                taskDownApk.status = true;
                downApkDao.update(taskDownApk);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Fetches the DAO lazily; loadTaskDownApk needs it first.
     */
    public void ensureDao() {
        if (downApkDao == null) {
            downApkDao = MyApplication.getDataManager().getTaskDownApkDao();
        }
    }

    /**
     * Looks up the single record for this task's adId; greenDAO's unique() yields null when none
     * matches, and taskEntity must be set.
     */
    public void loadTaskDownApk() {
        taskDownApk = downApkDao.queryBuilder().where(TaskDownApkDao.Properties.AdId.eq(taskEntity.adId)).unique();
    }
}
