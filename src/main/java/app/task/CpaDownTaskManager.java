/*
 * Runs one ad task for an Activity, from a tap to an installed and opened app. It picks an action
 * code from the task's aimType, whether the package is installed, whether its channel matches, and
 * whether a finished APK is on disk. Depending on that code it opens the app, opens a download
 * page, downloads the APK in the app, or hands a finished file to the installer. Download progress
 * per adId is kept in a greenDAO TaskDownApk row. After the installer starts, a main-thread
 * Handler polls every second for the install and for the app in the foreground; the finished flag
 * makes completion fire once.
 */
package app.task;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.AbstractActionCallback;
import app.callback.BaseVoidCallback;
import callback.DialogCallback;
import download.DownloadListener2;
import download.DownloadTask;
import download.Downloader;
import app.event.EventPoster;
import com.belnelin.common_dear.utils.FileUtils;
import app.http.TaskActionManager;
import app.http.UploadStatHelper;

import com.lorvoza.flqk.MyApplication;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.db.TaskDownApk;
import com.lorvoza.flqk.greendao.gen.TaskDownApkDao;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtil;
import com.belnelin.common_dear.utils.NetworkUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StorageUtils;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ToastUtil;
import com.belnelin.common_dear.widget.MyProgressView;

public class CpaDownTaskManager {

    private static final String TAG = "CpaDownTaskManager";

    private AbstractActionCallback callback;
    private Activity activity;
    private TaskEntity taskEntity;
    public boolean downloading;//是否在下载中
    private int downloadedPercent;//已下载进度
    /**
     * Holds the directory returned by StorageUtils.getApkDirPath; refreshState joins it with
     * apkFileName to build apkFilePath.
     */
    private String deviceId;
    private String apkFilePath;//文件地址
    /**
     * Non-empty only when the file on disk has reached the recorded content length, or after a
     * download completes. When empty, checkInstalledState picks code 3 instead of 4, and
     * launchInstaller does nothing.
     */
    private String apkPath;//应用地址
    /**
     * Action code set by checkInstalledState or checkOtherChannel and returned by getState. An
     * aimType that refreshState does not list leaves the previous value in place.
     */
    private int progress;

    private DownloadTask downloadTask;
    private TaskDownApkDao taskDownApkDao;
    /**
     * Cached result of the last loadDownloadRecord query; refreshState, getDownloadedProgress and
     * saveProgress each reload it before reading it.
     */
    private TaskDownApk taskDownApk;

    private String apkFileName;   //包名+adId .apk

    private DialogManager phoneDialogHelper;
    private InstallReceiverManager installListener;

    /**
     * Lets completeTask run its callbacks once, even when both the install broadcast and the
     * polling detect the same install; launchInstaller resets it for each install attempt.
     */
    private boolean finished;

    /**
     * The install listener is registered only here, and it counts a broadcast only when the
     * package name equals the current task's packageId.
     */
    public CpaDownTaskManager(Activity context, AbstractActionCallback callback) {
        activity = context;
        this.callback = callback;
        deviceId = StorageUtils.getApkDirPath(context);
        phoneDialogHelper = new DialogManager(context);

        installListener = new InstallReceiverManager(context, new InstallReceiverManager.InstallCallback() {
            @Override
            public void onPackageInstalled(String str) {
                if(taskEntity != null && StringUtil.isNotBlank(taskEntity.packageId)) {
                    if(StringUtil.isNotBlank(str) && taskEntity.packageId.equals(str)) {
                        LogUtil.error(TAG, "统计下载行为广播安装成功");

                        completeTask();

                        UploadStatHelper.uploadDownloadStep1(context, taskEntity.adId, true);
                    }
                }
            }
        });
        installListener.register();
    }

    /**
     * Shows a guide dialog on HarmonyOS and a prompt dialog elsewhere. Every outcome, including
     * confirm, cancel and an exception, ends in launchInstaller, so the dialog never stops the
     * install.
     */
    private void requestPhonePermission(){
        try {
            if (DeviceInfoUtils.isHarmonyOs()) {
                phoneDialogHelper.showGuideDialog(activity, new BaseVoidCallback() {
                    @Override
                    public void onComplete() {
                        launchInstaller();
                    }
                });
            } else {
                phoneDialogHelper.showPromptDialog(activity, new DialogCallback() {
                    @Override
                    public void onConfirm(Object val) {
                        launchInstaller();
                    }
                    @Override
                    public void onCancel(Object val) {
                        launchInstaller();
                    }
                });
            }
        }catch (Exception e) {
            e.printStackTrace();

            launchInstaller();
        }
    }

    public void startTask(TaskEntity entity, MyProgressView progressView) {
        toggleDownload(entity, progressView);
    }

    /**
     * 点击了下载
     */
    public void toggleDownload(TaskEntity entity, MyProgressView progressView) {
        // A tap on the task that is downloading pauses it and shows the resume label with the last
        // percent. A tap on any other task while a download runs only shows a toast.
        if(downloading) {
            if(taskEntity != null && taskEntity.adId == entity.adId) {
                stopDownload();
                downloading = false;
                progressView.setIsPause(true, "继续下载", downloadedPercent);
            }else {
                ToastUtil.showLongToast("有任务下载中，请等待");
            }
        }else {
            taskEntity = entity;
            // The file name comes from packageId and adId, e.g. packageId com.example.app with
            // adId 42 gives com_example_app_42.apk, so packageId must not be null here.
            apkFileName = taskEntity.packageId.replace(".", "_")
                    + "_"
                    + taskEntity.adId
                    + ".apk";

            startTask();
        }
    }

    /**
     * Recomputes apkFilePath, apkPath and progress. It returns early while downloading, so those
     * keep their last values until the download ends.
     */
    public void refreshState(){
        if(taskEntity == null) {
            return;
        }

        if(downloading) {
            //下载中，不用刷新
            return;
        }

        apkFilePath = deviceId + apkFileName;
        boolean exists = FileUtils.exists(apkFilePath);
        if (exists) {//安装包已下载
            loadDownloadRecord();
            if (taskDownApk != null) {
                //已下载完成
                long downApkSize = FileUtils.getFile(apkFilePath).length();
                // The file counts as complete only when its length reaches the stored content
                // length. For example, 8 MB on disk against a recorded 10 MB leaves apkPath empty,
                // so the code becomes 3 (download) rather than 4 (install).
                if(downApkSize >= taskDownApk.getContentLength()) {
                    apkPath = apkFilePath;
                } else {
                    apkPath = "";
                }
            } else {
                apkPath = "";
            }
        } else {
            apkPath = "";
        }

        // Only aimType 1 with dataType 1 skips the isOtherchannel flag; the listed aimType values
        // go through checkOtherChannel.
        if(taskEntity.aimType == 1) {
            if(taskEntity.dataType == 1) {
                checkInstalledState();
            }else {
                checkOtherChannel();
            }
        }else if(taskEntity.aimType == 2
                || taskEntity.aimType == 5
                || taskEntity.aimType == 6
                || taskEntity.aimType == 7
                || taskEntity.aimType == 9
                || taskEntity.aimType == 10
                || taskEntity.aimType == 12
                || taskEntity.aimType == 11
                || taskEntity.aimType == 13) {
            checkOtherChannel();
        }
    }

    //1：渠道不符 2：打开 3：下载 4：安装
    public int getState(){
        refreshState();
        return progress;
    }

    /**
     * Returns the stored percent for this adId, or 0 when no row exists yet, so a fresh download
     * starts from 0.
     */
    public int getDownloadedProgress(){
        loadDownloadRecord();
        if(taskDownApk == null) {
            return 0;
        }

        return (int)taskDownApk.progress;
    }

    /**
     * Pauses the task rather than clearing any file, and drops both polling messages. Because the
     * install listener is registered only in the constructor, after this only the polling
     * restarted by launchInstaller can detect an install.
     */
    public void stopDownload(){
        if(downloadTask != null) {
            downloadTask.pause();
            downloadTask = null;
        }

        downloading = false;

        handler.removeMessages(400005);
        handler.removeMessages(400007);

        if (phoneDialogHelper != null)
            phoneDialogHelper.dismissAll();
        if (installListener != null)
            installListener.unregister();
    }

    /**
     * Gets the DAO the first time it is needed and fetches the row for this adId, or null if there
     * is none; taskEntity must already be set.
     */
    public void loadDownloadRecord() {
        if (taskDownApkDao == null) {
            taskDownApkDao = MyApplication.getDataManager().getTaskDownApkDao();
        }

        taskDownApk = taskDownApkDao.queryBuilder().where(TaskDownApkDao.Properties.AdId.eq(taskEntity.adId)).unique();
    }

    public void startTask() {
        if(taskEntity == null) {
            ToastUtil.showLongToast(activity.getString(R.string.str_toast_error_data));
            return;
        }

        // These aimType values skip getState: an installed package is opened, otherwise the
        // download page is shown instead of downloading in the app.
        if(taskEntity.aimType == 13
                || taskEntity.aimType == 2
                || taskEntity.aimType == 10
                || taskEntity.aimType == 7
                || taskEntity.aimType == 12) {
            if(StringUtil.isNotBlank(taskEntity.packageId) && TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                openInstalledApp();
            }else {
                openDownloadPage();
            }
        }else {
            int state = getState();
            switch (state) {
                case 1:
                    break;
                case 2:
                    openInstalledApp();
                    break;
                case 3:
                    if(downloading) {
                        // A repeat start in code 3 while downloading stops the download only when
                        // the network type is not 1; otherwise the download keeps running.
                        if(NetworkUtils.getNetworkType(activity) != 1) {
                            stopDownload();
                            downloading = false;
                            callback.onDownloadEnd();
                        }
                    }else {
                        startDownload();
                    }
                    break;
                case 4:
                    promptInstall();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reached from startTask after getState has run refreshState, so apkFilePath is already set.
     */
    private void startDownload() {
        if(downloading) {
            return;
        }

        downloading = true;

        // downloading is already true here, so refreshState returns early and getState returns the
        // code left by the previous refresh.
        if(getState() == 3) {
            callback.onDownloadStart();
        }

        // Reports the stored percent before the first progress callback, so a resumed download
        // shows where it stopped.
        downloadedPercent = getDownloadedProgress();
        if(callback != null) {
            callback.onProgress(downloadedPercent);
        }

        downloadTask = Downloader.getInstance().create(taskEntity.downUrl)
                .setPath(apkFilePath)
                .addHeader("User-Agent", DeviceInfoUtils.getUserAgent(activity))
                .setListener(new DownloadListener2() {

                    @Override
                    public void pending(DownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void connected(DownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void progress(DownloadTask task, int soFarBytes, int totalBytes) {
                        // Percent from bytes, e.g. 2,500,000 of 10,000,000 bytes gives 25.
                        downloadedPercent = (int) (soFarBytes * 100f / totalBytes);
                        LogUtil.error(TAG, "下载进度：" + downloadedPercent);

                        // After a pause clears downloading, late callbacks stop updating the UI
                        // but still save the percent.
                        if(downloading && callback != null) {
                            callback.onProgress(downloadedPercent);
                        }

                        saveProgress(downloadedPercent, totalBytes, false);

                    }

                    @Override
                    public void blockComplete(DownloadTask task) {
                        // Marks the stored record as done: its percent goes back to 0 and its
                        // status becomes true.
                        saveProgress(100, task.getSmallFileTotalBytes(), true);
                    }

                    @Override
                    public void retry(DownloadTask task, Throwable ex, int retryCount, int soFarBytes) {

                    }

                    @Override
                    public void completed(DownloadTask task) {
                        downloading = false;

                        LogUtil.error(TAG, "下载成功：" + task.getPath());

                        // Taking the path from the finished task lets promptInstall run without
                        // another refresh.
                        apkPath = task.getPath();
                        if(callback != null) {
                            callback.onDownloadComplete();
                            callback.onDownloadEnd();
                        }

                        promptInstall();
                    }

                    @Override
                    public void paused(DownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void error(DownloadTask task, Throwable e) {
                        LogUtil.error(TAG, "下载失败：" + e.getMessage());

                        try{
                            // A failure message with this text is treated as a full disk; any
                            // other failure shows its raw message to the user.
                            if(StringUtil.isNotBlank(e.getMessage()) && e.getMessage().contains("The file is too large to store")) {
                                //空间不足
                                ToastUtil.showLongToast("手机空间不足，请清理后再下载");
                            }else {
                                //下载失败
                                ToastUtil.showLongToast("下载失败，请联系客服~" + e.getMessage());
                            }
                        }catch (Exception e1) {
                            e1.printStackTrace();
                        }

                        downloading = false;
                        if(callback != null) {
                            callback.onDownloadEnd();
                        }
                    }

                    @Override
                    public void warn(DownloadTask task) {

                    }
                });

        downloadTask.start();

        TaskActionManager.reportDownloadStart(taskEntity.adId);
    }

    /**
     * When not finished and totalBytes is above 0, the first call inserts a row built from adId,
     * totalBytes, title and the current time, and later calls only update the percent. When
     * totalBytes is 0 or less, nothing is written. When finished, an existing row is marked done
     * and no row is created if none exists.
     */
    public void saveProgress(int percent, int totalBytes, boolean finished) {
        if(finished) {
            try{
                loadDownloadRecord();
                if(taskDownApk != null) {
                    taskDownApk.setProgress(0);
                    taskDownApk.status = true;
                    taskDownApkDao.update(taskDownApk);
                }
            }catch (Exception e1) {
                e1.printStackTrace();
            }
        }else {
            if(totalBytes > 0) {
                try {
                    loadDownloadRecord();
                    if(taskDownApk == null) {
                        taskDownApk = new TaskDownApk(null, this.taskEntity.adId, totalBytes, true, 0, this.taskEntity.title, System.currentTimeMillis());
                        taskDownApkDao.insertInTx(taskDownApk);
                    }else {
                        taskDownApk.setProgress(percent);
                        taskDownApkDao.update(taskDownApk);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void checkInstalledState(){
        // An installed package decides the code by channel match alone, whatever APK is on disk.
        if (TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {//已安装
            if (TaskManager.getInstance().isChannelMatch(activity, taskEntity.packageId, taskEntity.channelClassName, taskEntity.channelKey, taskEntity.channel)) {
                //渠道匹配
                progress = 2;
            } else {
                //渠道不匹配
                progress = 1;
            }
        } else {//未安装
            if (TextUtils.isEmpty(apkPath)) {
                //未下载apk
                progress = 3;
            } else {
                //已下载apk 直接安装
                progress = 4;
            }
        }
    }

    private void checkOtherChannel(){
        // A task flagged isOtherchannel always gets code 1, without checking installation.
        if(!taskEntity.isOtherchannel) {
            checkInstalledState();
        }else {
            progress = 1;
        }
    }

    private void promptInstall() {
        // The permission dialog appears whenever the key_phone_dialog preference is false; both
        // paths reach launchInstaller.
        if(!SpUtils.getInstance().getBoolean("key_phone_dialog", false)) {
            requestPhonePermission();

            return;
        }

        launchInstaller();
    }

    private void launchInstaller() {
        // Does nothing when apkPath is empty. Removing pending messages before sending keeps a
        // single polling chain of each kind, even when the installer is launched more than once.
        if(!TextUtils.isEmpty(apkPath)) {

            //重置
            finished = false;

            if(taskEntity != null) {
                UploadStatHelper.uploadStartDownloadStep1(activity, taskEntity.adId);
            }

            //开启轮询判断是否已安装
            handler.removeMessages(400005);
            handler.sendEmptyMessageDelayed(400005, 1000);

            //开启轮询信息统计下载行为，包是否打开
            handler.removeMessages(400007);
            handler.sendEmptyMessageDelayed(400007, 1000);
            TaskManager.getInstance().installApk(activity, apkPath);
        }
    }

    private void openInstalledApp() {
        // Checks installation again before opening, so the stats uploads and onOpenApp fire only
        // when the package is present.
        if(taskEntity == null || !StringUtil.isNotBlank(taskEntity.packageId)) {
            return;
        }

        if(TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
            UploadStatHelper.uploadDownloadStep5(activity, taskEntity.adId, true);

            UploadStatHelper.uploadActionStep5(activity, taskEntity.adId, true, true);

            callback.onOpenApp();

            TaskManager.getInstance().openApp(activity, taskEntity.packageId);
        }
    }

    private void openDownloadPage() {
        //轮询前台应用统计下载行为
        handler.removeMessages(400007);
        if(StringUtil.isNotBlank(taskEntity.packageId)) {
            handler.sendEmptyMessageDelayed(400007, 1000);
        }

        JumpNavigator.getInstance().openHelpPageWithId(activity, taskEntity.downUrl, taskEntity.title, taskEntity.packageId, taskEntity.adId);
    }

    /**
     * Also called from the install broadcast and from the 400005 poll, so the finished check stops
     * a second onInstallComplete.
     */
    private void completeTask() {
        if(!finished) {
            finished = true;

            EventPoster.getInstance().postDismiss();

            callback.onDownloadEnd();
            callback.onInstallComplete();
        }
    }

    /**
     * Runs on the main looper. Each message kind reschedules itself after 1000 ms until its
     * condition holds and then stops. 400005 waits for the package to be installed; 400007 waits
     * for the package to be in the foreground or to have recorded foreground time.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if(msg.what == 400005) {

                if(taskEntity != null && StringUtil.isNotBlank(taskEntity.packageId)) {
                    if(TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {

                        LogUtil.error(TAG, "统计下载行为轮询安装成功");

                        completeTask();

                        UploadStatHelper.uploadDownloadStep6(activity, taskEntity.adId,true);
                    }else {
                        handler.removeMessages(400005);
                        handler.sendEmptyMessageDelayed(400005, 1000);
                    }
                }
            }else if(msg.what == 400007) {

                //检查顶部app
                String packageName = ForegroundAppHelper.getCurrentAppPackage(activity);
                LogUtil.error(TAG, "检查顶部运行的包名来统计激活==" + "包名==" + packageName);

                if(taskEntity != null && StringUtil.isNotBlank(taskEntity.packageId)) {

                    if((StringUtil.isNotBlank(packageName) && packageName.equals(taskEntity.packageId))
                            || (UsageTimeHelper.getForegroundTime(activity, taskEntity.packageId)/1000 > 0)) {

                        LogUtil.error(TAG, "统计下载行为系统弹框打开");

                        UploadStatHelper.uploadDownloadStep2(activity, taskEntity.adId, true);
                        UploadStatHelper.uploadActionStep2(activity, taskEntity.adId, true,true);
                    }else {
                        handler.removeMessages(400007);
                        handler.sendEmptyMessageDelayed(400007, 1000);
                    }
                }
            }
        }
    };

    /**
     * Sets the task without starting anything; apkFilePath and apkPath keep their old values until
     * refreshState runs.
     */
    public void setTaskEntity(TaskEntity entity){
        this.taskEntity = entity;

        apkFileName = taskEntity.packageId.replace(".", "_")
                + "_"
                + taskEntity.adId
                + ".apk";
    }
}
