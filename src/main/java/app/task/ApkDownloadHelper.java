/*
 * Drives the download-and-install button for one promoted app. It works out whether the package is
 * installed, partly downloaded or fully downloaded, shows that on a MyProgressView, and on a click
 * pauses, resumes or installs. The file name is the last segment of jsonConfig's download URL
 * under the app download directory, and progress is saved in a DownloadRecord keyed by config id
 * through DownloadDao. checkApkState runs after construction and after each finished or failed
 * download. observeDownloadRecord registers an observer bound to lifecycleOwner, and its
 * setDownloadRecord callback later re-evaluates the state. The downloading flag stops state
 * refreshes from disturbing a running download.
 */
package app.task;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.belnelin.common_dear.bean.MyConfigEntity;
import com.belnelin.common_dear.bean.MyJsonConfigDataEntity;
import com.belnelin.common_dear.utils.FileUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;
import com.belnelin.common_dear.widget.MyProgressView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import callback.DialogCallback;

import download.DownloadListener2;
import download.DownloadTask;
import download.Downloader;

import app.db.DownloadDao;
import app.db.DownloadRecord;

/**
 * Apk 下载安装
 */

public class ApkDownloadHelper {

    public MyProgressView progressView;

    // 2:已安装 3:未下载完成 4:已下载待安装
    public int downloadState;

    /**
     * Percentage from 0 to 100, computed in the progress callback; getCurrentProgress also reloads
     * it from the stored record.
     */
    public int progress;

    /**
     * True from startDownload until the download completes or fails; pausing clears it too, and
     * checkApkState and startDownload return at once while it is set.
     */
    public boolean downloading;

    public MyConfigEntity config;

    public MyJsonConfigDataEntity jsonConfig;

    /**
     * Holds the total argument of the latest progress callback, not the bytes received;
     * saveDownloadRecord stores it as the record's total size.
     */
    public long downloadedBytes;

    public String downloadDir;

    /**
     * Expected file location built from the URL; checkApkState sets it even when no file exists
     * yet.
     */
    public String apkSavePath;

    /**
     * Path handed to the installer; updateDownloadState treats an empty value as not downloaded.
     * startDownload sets it to the target path, and updateApkPath sets it only for a file judged
     * complete.
     */
    public String apkPath;

    public Activity activity;

    public CompositeDisposable disposables;

    public LifecycleOwner lifecycleOwner;

    public DownloadTask downloadTask;

    public DownloadRecord downloadRecord;


    /**
     * initSavePath must run before checkApkState, because checkApkState builds apkSavePath from
     * downloadDir.
     */
    public ApkDownloadHelper(Activity activity, MyProgressView progressView, MyConfigEntity config, MyJsonConfigDataEntity jsonConfig, CompositeDisposable disposables, LifecycleOwner lifecycleOwner) {
        this.progressView = progressView;
        this.activity = activity;
        this.disposables = disposables;
        this.lifecycleOwner = lifecycleOwner;
        this.config = config;
        this.jsonConfig = jsonConfig;
        initSavePath();
        checkApkState();
    }

    /**
     * Observer callback for the stored record: when not downloading and the file exists, it
     * recomputes apkPath from the record's total size, then recomputes the state. refreshButton is
     * skipped in state 3, where it would call getCurrentProgress and so register yet another
     * observer that calls back here.
     */
    private void setDownloadRecord(DownloadRecord downloadRecord) {
        this.downloadRecord = downloadRecord;
        if (!downloading && apkSavePath != null && FileUtils.fileExists(apkSavePath)) {
            updateApkPath();
            updateDownloadState();
            if (downloadState != 3) {
                refreshButton();
            }
        }
    }

    public void checkApkState() {
        // With either config missing, the state and button are left as they are.
        if (config == null || jsonConfig == null) {
            LogUtils.error("checkApkState", "数据==null");
            return;
        }
        LogUtils.error("checkApkState", "checkApkState");

        //正在下载->return
        if (downloading) return;

        //1+.判断apk是否存在
        apkSavePath = downloadDir + jsonConfig.getDownUrl().substring(jsonConfig.getDownUrl().lastIndexOf("/") + 1);
        // apkSavePath takes the text after the last '/' of the URL, so ".../pkg/app.apk" gives
        // downloadDir + "app.apk", and a URL with no '/' is used whole. When the file exists,
        // apkPath is first computed from whatever record is already held (empty if none), and the
        // observer recomputes it once the record arrives.
        if (FileUtils.fileExists(apkSavePath)) {
            LogUtils.error("打印文件存在===", apkSavePath);
            //1++.从数据库获取下载记录进行对比
            observeDownloadRecord();
            //1+++.更新最终apk路径
            updateApkPath();
        } else {
            LogUtils.error("打印文件不存在===", "打印文件不存在===");
            //没有。展示去下载
            apkPath = "";
        }

        // Recomputed even when the file is missing, so an installed package still shows state 2.
        updateDownloadState();

        refreshButton();

    }

    //处理单击事件
    public void handleButtonClick() {

        // In state 3 a click pauses a running download or resumes through startDownload. State 2
        // ignores the click. State 4 installs, first showing DialogManager2's dialog unless the
        // "key_phone_dialog" preference is true; after the dialog, install runs only on a confirm
        // with source 1.
        switch (downloadState) {
            case 3:
                if (downloading) {//下载中-> 暂停
                    if (downloadTask != null) {
                        downloadTask.pause();
                    }
                    progressView.setIsPause(true, "继续下载");
                    downloading = false;
                } else {//暂停->开始下载
                    startDownload();
                }
                break;
            case 2:
                break;
            case 4:
                if (!SpUtils.getInstance().getBoolean("key_phone_dialog", false)) {
                    DialogManager2.getInstance().showDialog(activity, new DialogCallback() {
                        @Override
                        public void onCancel(Object obj) {

                        }

                        @Override
                        public void onConfirm(Object obj) {
                            // The confirm payload is unboxed as an int, so a payload that is not
                            // an Integer throws ClassCastException here.
                            int source = (int) obj;
                            if (source == 1) {
                                if (!TextUtils.isEmpty(apkPath)) {
                                    TaskManager.getInstance().installApk(activity, apkPath);
                                }
                            }
                        }
                    });
                } else {
                    if (!TextUtils.isEmpty(apkPath)) {
                        TaskManager.getInstance().installApk(activity, apkPath);
                    }
                }
                break;
        }
    }

    //获取下载进度
    public int getCurrentProgress() {
        // The value returned comes from the record held at call time; the observer registered here
        // only refreshes downloadRecord when it fires, and each call adds another observer.
        observeDownloadRecord();
        if (downloadRecord == null) {
            return 0;
        }
        return (int) downloadRecord.getProgress();
    }

    public final void updateApkPath() {
        if (downloadRecord != null) {
            // A file counts as complete only when it is at least as long as the recorded total:
            // 5,000,000 bytes on disk against a recorded 5,242,880 leaves apkPath unchanged rather
            // than clearing it.
            if (FileUtils.getFile(apkSavePath).length() >= downloadRecord.getTotalSize()) {
                apkPath = apkSavePath;
            }
        } else {
            apkPath = "";
        }
    }

    public void observeDownloadRecord() {
        if (config != null) {
            // The observer lives as long as lifecycleOwner and calls setDownloadRecord each time
            // the record for this config id changes.
            DownloadDao.getInstance().getRecordById(config.getId()).observe(lifecycleOwner, downloadRecord1 -> setDownloadRecord(downloadRecord1));
        }
    }

    public final void updateDownloadState() {

        // An installed package wins over any downloaded file: state 2 is chosen even if apkPath is
        // set.
        if (TaskManager.getInstance().isPackageInstalled(activity, jsonConfig.getPackageName())) {
            downloadState = 2;
        } else if (TextUtils.isEmpty(apkPath)) {
            downloadState = 3;
        } else {
            downloadState = 4;
        }

    }

    public final void startDownload() {
        // The flag is set before anything else, so a second click or a state refresh cannot start
        // a parallel download.
        if (downloading) return;
        downloading = true;
        progress = getCurrentProgress();
        if (progress > 0) {
            progressView.setIsPause(false, "", progress);
        } else {
            progressView.setProgress(0);
        }

        String downUrl = jsonConfig.getDownUrl();
        if (StringUtils.isNotBlank(downUrl)) {
            // apkPath is set to the target path before the download starts, so it is non-empty
            // while the download runs.
            apkPath = downloadDir + downUrl.substring(downUrl.lastIndexOf("/") + 1);

            downloadTask = Downloader.getInstance().create(downUrl).setPath(apkPath);

            downloadTask.setListener(new DownloadListener2() {

                @Override
                public void warn(DownloadTask task) {
                    LogUtils.error("apk====warn==", task.getPath());
                }

                @Override
                public void completed(DownloadTask task) {
                    LogUtils.error("apk====completed==", task.getPath());
                    LogUtils.error("onSuccess", task.getPath());
                    // Clearing downloading must come before checkApkState, which otherwise returns
                    // at once; it then recomputes the path and state, and the install prompt below
                    // follows the same rule as state 4 in handleButtonClick.
                    apkPath = task.getPath();
                    progress = 0;
                    saveDownloadRecord(true);
                    downloading = false;
                    checkApkState();


                    if (!SpUtils.getInstance().getBoolean("key_phone_dialog", false)) {
                        DialogManager2.getInstance().showDialog(activity, new DialogCallback() {
                            @Override
                            public void onCancel(Object obj) {

                            }

                            @Override
                            public void onConfirm(Object obj) {
                                int source = (int) obj;
                                if (source == 1) {
                                    if (!TextUtils.isEmpty(apkPath)) {
                                        TaskManager.getInstance().installApk(activity, apkPath);
                                    }
                                }
                            }
                        });
                    } else {
                        if (!TextUtils.isEmpty(apkPath)) {
                            TaskManager.getInstance().installApk(activity, apkPath);
                        }
                    }
                }

                @Override
                public void progress(DownloadTask task, int p, int total) {
                    LogUtils.error("apk====progress==", p + " /" + total);
                    downloadedBytes = total;
                    LogUtils.error("apk进度条2222", "" + downloadedBytes);
                    // The float multiply keeps the fraction: p = 2,500,000 of total = 10,000,000
                    // gives 25, where integer division would give 0 before the multiply.
                    progress = (int) ((p * 100f) / total);
                    LogUtils.error("apk进度条3333", "" + progress);
                    // The record is written on every progress callback, so a paused or killed
                    // download can resume its displayed progress.
                    saveDownloadRecord(false);

                    // After a pause, late callbacks still save progress but no longer move the
                    // bar, so the paused view with "继续下载" stays as it is.
                    if (downloading) {
                        progressView.setProgress(progress);
                    }
                }

                @Override
                public void pending(DownloadTask task, int p, int total) {
                    LogUtils.error("apk====pending==", p + " /" + total);
                }

                @Override
                public void paused(DownloadTask task, int p, int total) {
                    LogUtils.error("apk====paused==", p + " /" + total);
                }

                @Override
                public void error(DownloadTask task, Throwable e) {
                    LogUtils.error("apk====erro==r", e.getMessage());
                    UiUtils.showLongToast("下载失败，请稍后再试");
                    // On failure the flag is cleared and the view reset, then checkApkState works
                    // out the button again from the file and the record.
                    downloading = false;
                    progressView.setIsHasProgress();
                    progressView.setEnabled(true);
                    checkApkState();
                }

            });

            downloadTask.start();
        }

    }

    public final void initSavePath() {
        downloadDir = FileUtils.getDownloadDir(activity);
    }

    //保存记录
    public final void saveDownloadRecord(boolean completed) {
        //1.保存下载记录
        if (downloadRecord != null) {
            // With a record held, its completion flag, progress and total size are updated through
            // DownloadDao; the size comes from downloadedBytes, which holds the last reported
            // total.
            downloadRecord.setCompleted(completed);
            downloadRecord.setProgress(progress);
            downloadRecord.setTotalSize(downloadedBytes);
            DownloadDao.getInstance().update(downloadRecord);
        } else {
            // With no record held yet, a new one is built from the config id and title, inserted
            // and kept, so later calls take the update path above.
            downloadRecord = new DownloadRecord(config.getId(), downloadedBytes, true, progress, config.getTitle(), System.currentTimeMillis());
            DownloadDao.getInstance().insert(downloadRecord);
        }

    }

    // apk 状态->界面描述
    public final void refreshButton() {
        // In state 3 the stored progress decides the label: above 0 it shows the bar, or the
        // paused view with "继续下载" when not downloading; at 0 it shows "去下载".
        switch (downloadState) {
            case 2:
                progressView.setBtn("已完成");
                break;
            case 4:
                progressView.setBtn("去安装");
                break;
            case 3:
                progress = getCurrentProgress();
                if (progress > 0) {
                    if (downloading) {
                        progressView.setProgress(progress);
                    } else {
                        progressView.setIsPause(true, "继续下载", progress);
                    }
                } else {
                    progressView.setBtn("去下载");
                }
                break;
        }
    }

}
