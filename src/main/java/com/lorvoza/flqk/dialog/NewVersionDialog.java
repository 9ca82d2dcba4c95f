/*
 * Presents an app-update prompt built from a VersionEntity. loadData fills the tips as rich text,
 * hides the later button for hard updates and shows a banner ad. Tapping update disables the
 * button and starts a FileDownloader task. Progress callbacks post percentages through the
 * WeakHandler, so handleMsg writes them onto the button, and on completion the file goes to
 * TaskManager for installation. The value returned by start() is kept in downloadProgress and used
 * to pause the task when the dialog stops.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogNewVersionBinding;
import com.belnelin.common_dear.bean.VersionEntity;
import com.belnelin.common_dear.utils.FileUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.UiUtils;
import com.belnelin.common_dear.utils.WeakHandler;

import app.http.RichTextHelper;

import ad.GroMoreBannerManager;

import callback.DialogCallback;

import app.task.TaskManager;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

public class NewVersionDialog extends BaseDialog<DialogNewVersionBinding> implements WeakHandler.MessageListener {

    public final VersionEntity version;
    /**
     * Created in loadData. The progress callback in startDownload sends through it, so loadData
     * must have run before a download starts.
     */
    public WeakHandler updater;
    public int downloadProgress = 0;
    public BaseDownloadTask downloadTask;

    public NewVersionDialog(Activity activity, VersionEntity version, DialogCallback listener) {
        super(activity, false, false, listener);
        this.version = version;
    }

    @Override
    public void createBinding() {
        binding = DialogNewVersionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        int width = ScreenUtils.dpToPx(context, 280.0F);
        params.width = width;
        // Needs the binding to exist already, because it resizes headerImage. The header keeps a
        // 280:68 ratio: for example, a width of 840 px gives a height of 840 * 68 / 280 = 204 px.
        ScreenUtils.setViewSize((Activity) context, binding.headerImage, width, width * 68 / 280);
    }

    @Override
    public void initViews() {
        binding.updateButton.setOnClickListener(v -> onUpdateClick(v));
        binding.updateButton.setText("立即升级");
        binding.laterButton.setOnClickListener(v -> onLaterClick(v));
    }

    private void onUpdateClick(View v) {
        // Disabling the button stops repeated taps from starting parallel downloads; completed and
        // error turn it back on.
        binding.updateButton.setEnabled(false);
        startDownload();
    }

    private void onLaterClick(View v) {
        onDismissClick();
    }

    @Override
    public void loadData() {
        updater = new WeakHandler(this);
        FileUtils.ensureDownloadDir(context);

        if (this.version != null) {
            RichTextHelper.loadRichText(context, binding.tipsText, this.version.getTips());
            // A hard value of 1 removes the later button, which leaves update as the only button.
            if (this.version.getHard() == 1) {
                binding.laterButton.setVisibility(View.GONE);
            } else {
                binding.laterButton.setVisibility(View.VISIBLE);
            }
        }

        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.adContainer, "YOUR_AD_SLOT_ID", 280, 0);
    }

    @Override
    public void handleMsg(Message msg) {
        // what 1000 carries the download percentage in arg1
        if (msg.what == 1000) {
            binding.updateButton.setText(msg.arg1 + "%");
        }
    }

    public final void startDownload() {
        // The file name is the URL text after the last slash, so ".../pkg/app.apk" is saved as
        // "app.apk" in the download dir. With no slash, lastIndexOf gives -1, so the whole URL is
        // used.
        String savePath = FileUtils.getDownloadDir(context) +
                this.version.getUrl().substring(this.version.getUrl().lastIndexOf("/") + 1);
        downloadTask = FileDownloader.getImpl().create(this.version.getUrl())
                .setPath(savePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Message message = new Message();
                        // Integer percentage, truncated: 512 of 2048 bytes gives 0.25 * 100 = 25.
                        message.arg1 = (int) (soFarBytes * 1.0 / totalBytes * 100);
                        message.what = 1000;
                        updater.sendMessage(message);
                    }

                    @Override
                    public void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        binding.updateButton.setText("立即安装");
                        binding.updateButton.setEnabled(true);
                        // Installation goes ahead only when the library reports a non-empty target
                        // path.
                        if (task != null && !TextUtils.isEmpty(task.getTargetFilePath())) {
                            TaskManager.getInstance().installApk((Activity) context, task.getTargetFilePath());
                        }
                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        // On failure the button returns to its first label and is enabled again,
                        // so another tap retries the download.
                        UiUtils.showLongToast("下载失败，请稍后再试");
                        binding.updateButton.setText("立即升级");
                        binding.updateButton.setEnabled(true);
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {
                    }

                    @Override
                    public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    public void retry(final BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
                    }
                });
        // FileDownloader's start() returns the task's download id, which cancelDownload later
        // passes to pause.
        downloadProgress = downloadTask.start();
    }

    public final void onDismissClick() {
        if (listener != null) {
            // The later path reports through onConfirm with a text payload rather than through
            // onCancel, and it dismisses even without a listener.
            listener.onConfirm("点击了关闭");
        }
        dismiss();
    }

    public void cancelDownload() {
        FileDownloader.getImpl().pause(downloadProgress);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the dialog pauses any running download by its id.
        cancelDownload();
    }
}
