/*
 * Shows a web page in a WebView and turns any download the page starts into an APK download with a
 * progress dialog, then passes the saved file to TaskManager for installation. initView reads the
 * url, title, adId and packageId extras and configures the WebView, and initData2 then loads url,
 * so the extras are in place before loading. A page download goes to the download listener, which
 * opens the dialog; confirming it calls startDownload, or installs an already saved file. The
 * downloading flag and filePath are shared by the download callbacks and the dialog callback, so a
 * second download is not started while one runs and a finished file is reused.
 */
package com.lorvoza.flqk.withdraw.h5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import callback.DialogCallback;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityNewSuperWithdrawH5DownloadBinding;
import com.belnelin.common_dear.utils.FileUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.NetworkUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import dialog.DownloadProgressDialog;

import download.DownloadListener2;
import download.DownloadTask;
import download.Downloader;

import statusbar.StatusBarHelper;

import app.task.TaskManager;

public class NewSuperWithdrawH5DownloadActivity extends BaseActivity<ActivityNewSuperWithdrawH5DownloadBinding> {

    /**
     * Filled from the launching Intent in initView, where a missing string extra replaces these
     * defaults with null; packageId and adId also become part of the saved file name.
     */
    public String url = "";
    public String title = "";
    public int adId = 0;
    public String packageId = "";
    /**
     * Set only when a download completes; once non-empty, confirming the dialog installs this file
     * instead of downloading again.
     */
    public String filePath;

    /**
     * Created lazily by showDialog and reset to null when dismissed, so the next page download
     * builds a fresh dialog.
     */
    public DownloadProgressDialog progressDialog;
    public DownloadTask downloadTask;
    /**
     * True from startDownload until the completed or error callback clears it.
     */
    public boolean downloading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_super_withdraw_h5_download;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initListener() {

        // The back arrow goes through onBackPressed so it steps back through web history first,
        // while the close button finishes the activity at once.
        binding.titleView.setBackListener(view -> {

            onBackPressed();
        });

        binding.titleView.setChaOnClick(view -> {

            finish();
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        adId = getIntent().getIntExtra("adId", 0);
        packageId = getIntent().getStringExtra("packageId");

        binding.titleView.setTitle(title);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks http subresources on an https page; applied only from Lollipop on.
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the secondary bar hides; any lower value shows it and mirrors the
                // percentage, e.g. 40 sets the bar to 40.
                if (newProgress == 100) {
                    binding.progressSecondary.setVisibility(View.GONE);//加载完成
                } else {
                    binding.progressSecondary.setVisibility(View.VISIBLE);//开始加载
                    binding.progressSecondary.setProgress(newProgress);
                }
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                // The primary bar only tracks start and finish of a page, separately from the
                // percentage-driven secondary bar.
                binding.progressPrimary.setVisibility(View.GONE);//加载完成

                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressPrimary.setVisibility(View.VISIBLE);//开始加载
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A failed page is replaced by a blank page and history is cleared, so back does
                // not return to the failed page; the toast appears only when no network is
                // reported.
                view.stopLoading();
                view.clearView();
                view.loadUrl("about:blank");
                view.clearHistory();

                if (!NetworkUtils.isNetworkConnected(activity)) {
                    UiUtils.showLongToast("网络连接异常，请检查网络");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();  // 证书无效时不继续加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
                // 查看此URL是否是http
                if (!newUrl.startsWith("http") && !newUrl.startsWith("https")) {
                    // URLs not starting with http, such as app schemes, are sent to the system as
                    // a browsable VIEW intent; returning true keeps the WebView from loading them
                    // even when no app handles the intent and the exception is caught.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        NewSuperWithdrawH5DownloadActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, newUrl);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                //返回当前html url地址中访问的资源
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    // Requests whose URL does not start with http reach the default handler with
                    // an empty URL instead of their own.
                    return super.shouldInterceptRequest(view, "");
                } else {
                    return super.shouldInterceptRequest(view, url);
                }
            }
        });

        // The WebView does not download the file itself; a non-blank URL opens the progress
        // dialog, whose confirm callback later starts the download with that URL.
        binding.webView.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) -> {

            if (StringUtils.isNotBlank(downloadUrl)) {
                showDialog(activity, new DownloadConfirmListener(this, downloadUrl));
            }
        });
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.with(this)
                .transparent()
                .statusBarColor(com.kwad.sdk.R.color.white)
                .statusBarDarkFont(true, 0.5f)
                .fitsSystemWindows(true)
                .navigationBarColor(com.kwad.sdk.R.color.black)
                .init();
    }

    @Override
    public void initData2() {

        // Runs after initView, so url already holds the Intent extra.
        binding.webView.loadUrl(url);
    }

    @Override
    public void afterInit() {

    }

    @Override
    public void onBackPressed() {
        // Back walks the page history while it has entries and only then leaves the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The WebView's cache, form data, history and SSL choices are cleared before it is
        // destroyed, and a running task is paused and its reference dropped.
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.destroy();
        if (downloadTask != null) {
            downloadTask.pause();
            downloadTask = null;
        }
    }

    public final void startDownload(String downloadUrl) {
        // Returns early while a download runs, so repeated confirms start no second task.
        if (downloading) {
            return;
        }

        downloading = true;

        if (StringUtils.isNotBlank(downloadUrl)) {
            String fileNameR = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
            if (!fileNameR.endsWith(".apk")) {
                fileNameR = System.currentTimeMillis() + ".apk";
            }
            // packageId and adId are appended straight to the download directory string with the
            // file name, e.g. "p1", 12 and "game.apk" give "p112game.apk".
            String targetPath = FileUtils.getDownloadDir(activity) + packageId + adId + fileNameR;
            //开始下载
            (downloadTask = Downloader.getInstance().create(downloadUrl)
                    .setPath(targetPath))
                    .setListener(new DownloadListener2() {
                        @Override
                        public void warn(DownloadTask task) {
                        }

                        @Override
                        public void pending(DownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        public void progress(DownloadTask task, int soFarBytes, int totalBytes) {
                            // Float math keeps large byte counts from overflowing when multiplied
                            // by 100; 512 of 2048 bytes gives 25.
                            int progress = (int) (soFarBytes * 100.0f / totalBytes);
                            LogUtils.error("download====progress", "====" + progress);
                            updateDialogProgress(activity, progress);
                        }

                        @Override
                        public void completed(DownloadTask task) {
                            if (task != null) {
                                // Success stores the path, clears the flag, forces the dialog to
                                // 100 and installs the target file when one is reported.
                                LogUtils.error("download====onSuccess", task.getPath());
                                //下载成功
                                filePath = task.getPath();
                                downloading = false;
                                updateDialogProgress(activity, 100);
                                if (!TextUtils.isEmpty(task.getTargetFilePath())) {
                                    UiUtils.showLongToast("安装，并打开试玩一会儿～");
                                    TaskManager.getInstance().installApk(activity, task.getTargetFilePath());
                                }
                            }
                        }

                        @Override
                        public void paused(DownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        public void error(DownloadTask task, Throwable e) {
                            // Clearing the flag lets the user confirm the dialog again to retry.
                            UiUtils.showLongToast("下载失败，请稍后再试");
                            downloading = false;
                        }
                    })
                    .start();
        }
    }

    /**
     * Callback handed to the dialog; it keeps the activity and the URL the page offered when the
     * dialog was created.
     */
    public class DownloadConfirmListener implements DialogCallback {

        public final NewSuperWithdrawH5DownloadActivity host;
        public final String url;

        public DownloadConfirmListener(NewSuperWithdrawH5DownloadActivity host, String url) {
            this.host = host;
            this.url = url;
        }

        @Override
        public void onConfirm(Object data) {
            //确定
            if ((int) data == 1) {
                // Acts only when data is 1 and no download runs: with no saved file it downloads
                // its URL, otherwise it installs the file from the earlier completed download.
                if (!host.downloading) {
                    if (TextUtils.isEmpty(filePath)) {
                        host.startDownload(url);
                    } else {
                        if (!TextUtils.isEmpty(filePath)) {
                            TaskManager.getInstance().installApk(host.activity, filePath);
                        }
                    }
                }
            }
        }

        @Override
        public void onCancel(Object data) {

        }
    }

    public void updateDialogProgress(Activity activity, int progress) {
        // Progress is dropped unless the activity is alive and the dialog exists and is showing.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.setProgress(progress);
                }
            }
        }
    }

    public void showDialog(Activity activity, DialogCallback listener) {
        // A dialog is built only when none exists, so while one is alive a new listener is ignored
        // and the earlier URL stays bound; the dismiss listener nulls the field so the next page
        // download gets a new dialog and listener.
        if (progressDialog == null) {
            progressDialog = new DownloadProgressDialog(activity, listener);
        }

        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }

        if (progressDialog != null) {
            progressDialog.setOnDismissListener(dialog -> progressDialog = null);
        }
    }
}
