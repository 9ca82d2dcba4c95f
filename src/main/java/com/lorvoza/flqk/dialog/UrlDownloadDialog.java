/*
 * Downloads and installs an APK from a URL as soon as the dialog loads. The work and the progress
 * display are handed to ApkDownloadManager, which drives progressButton and calls closeDialog when
 * done. Closing finishes the hosting activity as well as the dialog. Detaching from the window
 * releases and then pauses the manager.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogUrlDownBinding;
import com.belnelin.common_dear.utils.StringUtils;

import callback.DialogCallback;

import app.task.ApkDownloadManager;
import app.task.TaskManager;

public class UrlDownloadDialog extends BaseDialog<DialogUrlDownBinding> {
    public String downloadUrl;
    public String packageName;
    public int versionCode;
    public ApkDownloadManager downloader;

    public UrlDownloadDialog(Activity activity, String url, int versionCode, String packageName, DialogCallback listener) {
        super(activity, "bottom", false, false, listener);
        this.downloadUrl = url;
        this.versionCode = versionCode;
        this.packageName = packageName;
    }

    @Override
    public void createBinding() {
        binding = DialogUrlDownBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // Uses the screenWidth field inherited from BaseDialog.
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.progressButton.setOnClickListener(v -> onInstallClick(v));
        binding.cancelButton.setOnClickListener(v -> onCancelClick(v));
    }

    @Override
    public void loadData() {
        downloader = new ApkDownloadManager((Activity) context, downloadUrl,
                packageName, versionCode, binding.progressButton, this::closeDialog);
        // Progress is reset to 0 before the first download starts.
        binding.progressButton.setProgress(0);
        startDownload();
    }

    public final void closeDialog() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        dismiss();
    }

    public final void startDownload() {
        downloader.startDownload();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The downloader is null only when loadData never ran; release runs before pauseDownload.
        if (this.downloader != null) {
            this.downloader.release();
            this.downloader.pauseDownload();
        }
    }

    private void onInstallClick(View v) {
        // A blank package name makes the button do nothing. An installed package closes the dialog
        // and its activity; otherwise the download starts again.
        if (StringUtils.isNotBlank(this.packageName)) {
            if (TaskManager.getInstance().isPackageInstalled(context, this.packageName)) {
                closeDialog();
            } else {
                startDownload();
            }
        }
    }

    private void onCancelClick(View v) {
        // Cancel also finishes the host activity, not just the dialog.
        closeDialog();
    }
}
