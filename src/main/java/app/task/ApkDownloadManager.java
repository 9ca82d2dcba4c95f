/*
 * Downloads an APK from a URL into the app cache, shows progress and button states on a progress
 * view, and then starts installation while reporting each stage to stats helpers. When the
 * download completes, checkAndInstallOnTrigger either installs at once or first shows a prompt
 * dialog, and every dialog button also leads to installApk. Success is detected in two ways: the
 * install broadcast relayed by InstallReceiverManager, and a one-second polling loop on the
 * main-looper handler that installApk starts. Both paths go through invokeCallbackOnce, so the
 * caller's callback runs once per install attempt. The constructor registers the receiver, so
 * callers should end with release().
 */
package app.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.BaseVoidCallback;
import app.callback.VoidCallback;
import app.http.TaskActionManager;
import app.http.UploadStatHelper;
import callback.DialogCallback;

import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.FileUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;
import com.belnelin.common_dear.widget.MyProgressView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

public class ApkDownloadManager  {

    private String tag = "UrlDownTaskManager";
    private final Activity activity;
    /**
     * apkPath stays null until a download completes, and installApk does nothing while it is
     * empty.
     */
    private String url,packageName,apkPath;
    private BaseDownloadTask downloadTask;
    private boolean downloading;

    private MyProgressView progressView;
    private int taskId;
    /**
     * Last reported download percentage, computed in progress() and pushed to the progress view.
     */
    private int progress = 0;
    private VoidCallback callback;

    /**
     * Shows the install prompt and guide dialogs; pauseDownload dismisses all of them.
     */
    private DialogManager installer;
    private String targetPath;  // APK存储路径

    // ========== 安装服务 ===========
    private final InstallReceiverManager installReceiverManager;

    // ========== 统一回调控制 + 延时 ==========
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 400006 is the install poll. Each tick checks whether packageName is
            // installed; on success it runs the callback and reports step 6 without rescheduling,
            // otherwise it queues the next tick one second later. A blank packageName ends the
            // loop.
            if (msg.what == 400006) {
                if (StringUtils.isNotBlank(packageName)) {
                    // Clearing pending ticks before rescheduling keeps at most one poll queued.
                    handler.removeMessages(400006);
                    // 检查是否安装成功
                    if (TaskManager.getInstance().isPackageInstalled(activity,packageName)) {
                        // 安装成功，再执行其他操作
                        LogUtils.error(tag,"统计下载行为轮询安装成功");
                        // The callback runs before the step-6 report; if the broadcast already
                        // fired it, callbackSent makes this call a no-op.
                        invokeCallbackOnce();
                        UploadStatHelper.uploadDownloadStep6(activity,taskId,true);
                    }else {
                        // 需要延时
                        handler.sendEmptyMessageDelayed(400006,1000);
                    }
                }
            }
        }
    };
    /**
     * Gates the callback so the broadcast and the poll cannot both fire it; installApk sets it
     * back to false for each new install attempt.
     */
    private boolean callbackSent = false;

    /**
     * Registers the install receiver as soon as the manager is built, before any download starts.
     */
    public ApkDownloadManager(Activity activity, String url,String packageName, int taskId, MyProgressView progressView, VoidCallback callback) {
        this.activity = activity;
        this.url = url;
        this.packageName = packageName;
        this.taskId = taskId;
        this.progressView = progressView;
        this.callback = callback;
        installer = new DialogManager(activity);

        LogUtils.error(tag,"下载地址=="+url);

        if (StringUtils.isNotBlank(packageName)) {
            // Dots in the package name become underscores and the task id is appended. For
            // example, package "com.foo.bar" with taskId 12 gives "com_foo_bar_12.apk" in the
            // cache directory, so the same package under different tasks gets separate files.
            targetPath = FileUtils.getCacheDirPath(activity) + packageName.replace(".","_")+"_" + taskId + ".apk";
        }else {
            // Without a package name the file is named by task id alone, e.g. "12.apk".
            targetPath = FileUtils.getCacheDirPath(activity) + taskId+".apk";
        }

        // ======================= 安装服务【核心】 =======================
        installReceiverManager = new InstallReceiverManager(activity, installPackageName -> {
            // Only an exact match with this manager's package counts; installs of any other app
            // are ignored. Note that the broadcast path reports step 1, while the poll reports
            // step 6.
            if (StringUtils.isNotBlank(packageName) && StringUtils.isNotBlank(installPackageName)) {
                if(packageName.equals(installPackageName)) {
                    LogUtils.error(tag,"统计下载行为广播安装成功");
                    UploadStatHelper.uploadDownloadStep1(activity,taskId,true);
                    invokeCallbackOnce();
                }
            }
        });
        // 注册广播
        installReceiverManager.register();
    }

    /**
     * 下载APK
     */
    @SuppressLint("SetTextI18n")
    public void startDownload() {
        // The flag is cleared in completed(), error() and pauseDownload(), so a second call while
        // one is running does nothing.
        if (downloading) return;
        downloading = true;
        // Builds the download task with the target path and the device User-Agent header; the
        // listener below drives all later UI and install steps.
        downloadTask = FileDownloader.getImpl().create(url).setPath(targetPath).addHeader("User-Agent", DeviceInfoUtils.getUserAgent(activity)).setListener(new FileDownloadListener() {
                    @Override
                    public void blockComplete(BaseDownloadTask task) { LogUtils.error(tag,"blockComplete");}
                    @Override
                    public void completed(BaseDownloadTask task) {
                        LogUtils.error(tag,"下载成功："+task.getPath());
                        downloading = false;
                        // The path comes from the finished task, and installApk relies on it being
                        // set.
                        apkPath = task.getPath();
                        progressView.setBtn("立即安装");
                        checkAndInstallOnTrigger();
                    }
                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) { LogUtils.error(tag,"pending"); }
                    @Override
                    public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) { LogUtils.error(tag,"connected"); }
                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // soFarBytes is made a float so the division is not truncated early. For
                        // example, 512 of 2048 bytes gives 51200/2048 = 25.0, which becomes 25.
                        progress = (int) ((soFarBytes + 0f) * 100 / totalBytes);
                        LogUtils.error(tag,"Url下载进度："+ progress);
                        progressView.setProgress(progress);
                    }
                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) { LogUtils.error(tag,"paused"); }
                    @Override
                    public void error(BaseDownloadTask task, Throwable throwable) {
                        LogUtils.error(tag,"下载失败："+throwable.getMessage());
                        try {
                            // 本地存储空间不足
                            if (StringUtils.isNotBlank(throwable.getMessage()) && throwable.getMessage().contains("The file is too large to store")) {
                                UiUtils.showLongToast("手机空间不足，请清理后再下载");
                            }else {
                                UiUtils.showLongToast("下载失败，请联系客服~"+throwable.getMessage());
                            }
                        } catch (Exception e) {
                            LogUtils.error(tag,e.getMessage());
                        }
                        downloading = false;
                        // Since downloading is now false, tapping the button can call
                        // startDownload again, which creates a new task for the same URL and path.
                        progressView.setBtn("下载失败，点击重试");
                    }
                    @Override
                    public void retry(BaseDownloadTask task, Throwable throwable, int retryingTimes, int soFarBytes) { LogUtils.error(tag,"retry"); }
                    @Override
                    public void warn(BaseDownloadTask task) { LogUtils.error(tag,"warn"); }
                });
        downloadTask.start();


        // 上报开始下载
        if (StringUtils.isNotBlank(packageName)) {
            // The download start is reported only when a package name is known.
            TaskActionManager.reportDownloadStart(taskId);
        }
    }

    /**
     * 安装
     */
    private void installApk() {
        // Before any download has completed, apkPath is empty and this does nothing: no stats
        // report, no poll and no install.
        if (!TextUtils.isEmpty(apkPath)) {
            // Re-arms the callback so a repeated install attempt can notify the caller again.
            callbackSent = false;
            UploadStatHelper.uploadStartDownloadStep2(activity,taskId);
            // ================= 统计下载轮询开始 ==============
            handler.removeMessages(400006);
            handler.sendEmptyMessageDelayed(400006,1000);

            TaskManager.getInstance().installApk(activity, apkPath);

        }

    }

    private void invokeCallbackOnce() {
        if (!callbackSent) {
            callbackSent = true;
            if (callback != null) {
                callback.run();
            }
        }
    }

    /**
     * 暂停下载
     */
    public void pauseDownload() {
        // Dropping the task reference means the next startDownload creates a fresh task rather
        // than resuming this object.
        if (downloadTask != null) {
            downloadTask.pause();
            downloadTask = null;
        }
        downloading = false;

        // dialog
        if (installer != null) {
            installer.dismissAll();
        }
    }

    /**
     * Stops the install poll and unregisters the receiver; it does not pause a running download.
     */
    public void release() {
        handler.removeMessages(400006);
        if (installReceiverManager != null) {
            installReceiverManager.unregister();
        }
    }

    // 触发检测手机是否未知来源
    private void checkAndInstallOnTrigger() {
        // 检测手机是否未开启未知来源安装弹窗
        boolean isDialog = SpUtils.getInstance().getBoolean("key_phone_dialog",false);
        // The preference defaults to false, so the prompt is shown unless it has been set
        // elsewhere, since this class only reads it.
        if (!isDialog) {
            // 手机提示弹窗
            showPhoneDialog();
            return;
        }

        // 安装
        installApk();
    }

    // 手机弹窗
    private void showPhoneDialog() {
        // If the activity is finishing, no dialog appears and the install is not started either.
        if (activity != null && !activity.isFinishing()) {
            // When isHarmonyOs() is true, the guide dialog is shown and the install starts from
            // its onComplete; otherwise the prompt dialog is used.
            if (DeviceInfoUtils.isHarmonyOs()) {
                installer.showGuideDialog(activity, new BaseVoidCallback() {
                    @Override
                    public void onComplete() {
                        installApk();
                    }
                });
            } else {
                installer.showPromptDialog(activity, new DialogCallback() {
                    @Override
                    public void onConfirm(Object o) {
                        installApk();
                    }

                    @Override
                    public void onCancel(Object o) {
                        // Cancel also starts the install, so both buttons of the prompt proceed to
                        // installation.
                        installApk();
                    }
                });
            }
        }
    }
}
