/*
 * Shows a routed web page in a WebView and turns the page's file downloads into an APK download
 * and install. The WebView's download listener asks for storage permission, and once it is fully
 * granted StoragePermissionCallback opens the progress dialog and calls startDownload. The
 * FileDownloader listener then feeds percentages into that dialog and hands the finished file to
 * InstallUtil. The downloading flag and apkPath are shared between that listener and
 * DownloadConfirmCallback: the flag blocks a second start while one runs, and a non-empty apkPath
 * makes the dialog's confirm button install rather than download again. Back steps through WebView
 * history before leaving the screen.
 */
package com.cyrilia.module_new_super_withdraw.h5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.lib.callback.ChoiceCallback;
import com.common.lib.util.FileUtil;
import com.common.lib.util.InstallUtil;
import com.common.lib.util.LogUtil;
import com.common.lib.util.NetworkUtil;
import com.common.lib.util.StringUtil;
import com.common.lib.util.ToastUtil;
import com.cyrilia.module_new_super_withdraw.R;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.withdraw.module.databinding.ActivityNewSuperWithdrawH5DownloadBinding;
import com.withdraw.module.dialog.DownloadProgressDialog;
import com.belnelin.common_dear.base.BaseActivity;

import java.util.List;

@Route(path = "/new_super_withdraw_h5_download/Activity")
public class NewSuperWithdrawH5DownloadActivity extends BaseActivity<ActivityNewSuperWithdrawH5DownloadBinding> {

    /**
     * The page that loadWebPage opens, filled by the injector from the "url" extra.
     */
    @Autowired
    public String url = "";

    @Autowired
    public String title = "";

    /**
     * adId and packageId are used only as a prefix of the saved APK file name.
     */
    @Autowired
    public int adId= 0;
    @Autowired
    public String packageId = "";

    /**
     * The running download; onDestroy pauses it and drops the reference.
     */
    public BaseDownloadTask downloadTask;
    /**
     * Reset to null when the dialog is dismissed, so the next showProgressDialog builds a fresh
     * one.
     */
    public DownloadProgressDialog progressDialog;
    /**
     * Set to the target path as soon as a download starts, replaced by the task's path on
     * completion and cleared on error.
     */
    public String apkPath;
    /**
     * True from the start of startDownload until the listener reports completed or error.
     */
    public boolean downloading;

    @Override
    public void initParams() {

    }

    @Override
    public void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();     //透明状态栏，不写默认透明色
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true, 0.5f);    //状态栏字体是深色，不写默认为亮色（即白色字体）
        immersionBar.fitsSystemWindows(true);
        immersionBar.navigationBarColor(R.color.black);
        immersionBar.init();
    }

    @Override
    public void loadWebPage() {
        mBinding.webView.loadUrl(url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initWebView() {

        mBinding.titleBar.setTitle(title);
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.getSettings().setSupportZoom(true);
        // Pins text zoom at 100 percent so page text is not scaled with the system font size.
        mBinding.webView.getSettings().setTextZoom(100);
        mBinding.webView.getSettings().setBuiltInZoomControls(true);
        mBinding.webView.getSettings().setDisplayZoomControls(false);

        mBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mBinding.webView.getSettings().setUseWideViewPort(true);
        //设置缓存
        mBinding.webView.getSettings().setAppCacheEnabled(true);
        mBinding.webView.getSettings().setDatabaseEnabled(true);
        mBinding.webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // An HTTPS page will not load any HTTP subresource.
            mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar hides only at exactly 100; every lower value shows it with that value.
                if (newProgress == 100) {
                    mBinding.progressBar.setVisibility(View.GONE);
                } else {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    mBinding.progressBar.setProgress(newProgress);
                }
            }
        });
        mBinding.webView.setWebViewClient(new WebViewClient() {
            /**
             * 页面完成加载
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                mBinding.loadingView.setVisibility(View.GONE);
                // The hardware layer is switched on only after the page has finished loading.
                mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            /**
             * 页面开始加载
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mBinding.loadingView.setVisibility(View.VISIBLE);
            }

            /*请求发生错误时*/
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The failed page is replaced with a blank one and history is cleared, and a toast
                // appears only when there is no connection; other errors pass silently.
                view.stopLoading();
                view.clearView();
                view.loadUrl("about:blank");
                view.clearHistory();
                if (!NetworkUtil.isConnected(mActivity)) {
                    ToastUtil.show("网络连接异常，请检查网络");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error){
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String urls) {
                // A request whose URL does not start with http goes to the default handler with an
                // empty URL instead of its own.
                if (!urls.startsWith("http") && !urls.startsWith("https")) {
                    return super.shouldInterceptRequest(view,"");
                }
                return super.shouldInterceptRequest(view, urls);
            }

            /**
             * 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urls) {
                // A non-http scheme is sent out as a browsable VIEW intent; returning true keeps
                // the WebView from loading it even when startActivity throws because nothing
                // handles it.
                if (!urls.startsWith("http") && !urls.startsWith("https")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urls));
                        // 设置 FLAG_ACTIVITY_NEW_TASK
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // 设置 CATEGORY
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, urls);
            }
        });

        mBinding.webView.setDownloadListener(this::onDownloadRequested);
    }

    private void onDownloadRequested(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Permission is requested only for a non-empty URL; user agent, content disposition, MIME
        // type and length are not used.
        if (StringUtil.isNotEmpty(url)) {
            // The result goes to StoragePermissionCallback, which carries the URL on to the
            // download.
            XXPermissions.with(mActivity)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(new StoragePermissionCallback(this, url));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_super_withdraw_h5_download;
    }

    @Override
    public void initData() {}

    @Override
    public void initListener() {
        mBinding.titleBar.setBackOnClick(this::onBackClicked);
        mBinding.titleBar.setChaOnClick(this::onCloseClicked);
    }


    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onCloseClicked(View v) {
        finish();
    }

    public void updateProgress(Activity activity, int progress) {
        // Updates that arrive after the activity starts finishing are dropped, and the rest reach
        // only a dialog that is currently showing.
        if (activity.isFinishing() || activity.isDestroyed()){
            return;
        }
       if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setProgress(progress);
        }
    }

    public void showProgressDialog(Activity activity, ChoiceCallback callback) {
        // An existing dialog is reused, so it keeps the callback it was first built with.
        if (progressDialog == null) {
            progressDialog = new DownloadProgressDialog(activity, callback);
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        if (progressDialog != null) {
            // The dismiss listener nulls the field, which lets a later call create a new dialog.
            progressDialog.setOnDismissListener(this::onProgressDialogDismissed);
        }
    }

    private void onProgressDialogDismissed(DialogInterface dialog) {
        progressDialog = null;
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and leaves the screen only when no earlier page
        // remains.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.webView.clearCache(true);
        mBinding.webView.clearFormData();
        mBinding.webView.clearHistory();
        mBinding.webView.clearSslPreferences();
        mBinding.webView.destroy();
        // The download is paused, not removed, and the downloading flag is left as it is.
        if (downloadTask != null) {
            downloadTask.pause();
            downloadTask = null;
        }
    }

    public final void startDownload(String downloadUrl) {
        // A second call while a download runs returns without effect.
        if (downloading) {
            return;
        }
        downloading = true;
        // 启动下载
        if (StringUtil.isNotEmpty(downloadUrl)){
            // The name is the text after the last slash, so a URL ending in /game.apk gives
            // game.apk; a name without .apk, such as get?id=7, becomes the current time in
            // milliseconds plus .apk.
            String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
            if (!fileName.endsWith(".apk")) {
                fileName = System.currentTimeMillis() + ".apk";
            }
            // The parts are joined with no separator, so packageId "p", adId 12 and game.apk add
            // "p12game.apk" after the download directory.
            apkPath = FileUtil.getDownloadDir(mActivity) + packageId + adId + fileName;
            downloadTask = FileDownloader.getImpl()
                    .create(downloadUrl)
                    .setPath(apkPath); // 设置下载路径

            downloadTask.setListener(new FileDownloadListener() {
                @Override
                public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    // Scaled to a percentage in float, then truncated: 512 of 2048 bytes gives 25.
                    int progres = (int) (soFarBytes * 100.0f / totalBytes);
                    LogUtil.log("download====progress", "====" + progres);
                    updateProgress(mActivity, progres);

                }

                @Override
                public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                public void completed(BaseDownloadTask task) {
                    if (task != null) {
                        LogUtil.log("download====onSuccess", task.getPath());
                        // The path reported by the task replaces the one set at start, and the
                        // flag is cleared before the dialog is forced to 100.
                        apkPath = task.getPath();
                        downloading = false;
                        updateProgress(mActivity, 100);
                        // Installation starts only when the task reports a non-empty target path.
                        if (!TextUtils.isEmpty(task.getTargetFilePath())) {
                            ToastUtil.show("安装，并打开试玩一会儿～");
                            InstallUtil.getInstance().install(mActivity, task.getTargetFilePath());
                        }
                    }
                }

                @Override
                public void error(BaseDownloadTask task, Throwable e) {
                    ToastUtil.show("下载失败，请稍后再试");
                    // Clearing apkPath makes the dialog's confirm button start a fresh download
                    // instead of installing.
                    apkPath = null;
                    downloading = false;
                }

                @Override
                public void warn(BaseDownloadTask task) {

                }
            }).start();
        }

    }

    /**
     * Holds the activity and the URL explicitly, because a static class has no reference to its
     * outer activity.
     */
    private static class StoragePermissionCallback implements OnPermissionCallback {
        private final NewSuperWithdrawH5DownloadActivity activity;
        private final String downloadUrl;

        StoragePermissionCallback(NewSuperWithdrawH5DownloadActivity activity, String downloadUrl) {
            this.activity = activity;
            this.downloadUrl = downloadUrl;
        }

        @Override
        public void onGranted(List<String> permissions, boolean all) {
            // A partial grant does nothing, and onDenied is empty, so a refusal ends the flow
            // silently.
            if (all) {
                // The dialog is shown before the download starts, so the first progress callback
                // already has a dialog to update.
                activity.showProgressDialog(activity.mActivity, new DownloadConfirmCallback(this));
                activity.startDownload(downloadUrl);
            }
        }

        @Override
        public void onDenied(List<String> permissions, boolean never) {

        }
    }

    private static class DownloadConfirmCallback implements ChoiceCallback {

        /**
         * Reaches the activity and the URL through the permission callback that created it.
         */
        private final StoragePermissionCallback permissionCallback;

        DownloadConfirmCallback(StoragePermissionCallback permissionCallback) {
            this.permissionCallback = permissionCallback;
        }

        @Override
        public void callNo(Object obj) {
        }

        @Override
        public void callYes(Object obj) {
            // Only the value 1 acts; obj must be an Integer, since the cast unboxes it.
            if ((int) obj == 1) {
                // Presses during a running download are ignored.
                if (permissionCallback.activity.downloading) return;

                // An empty path, meaning no download has started or the last one failed, restarts
                // the download; otherwise the file at apkPath is installed.
                if (TextUtils.isEmpty(permissionCallback.activity.apkPath)) {
                    permissionCallback.activity.startDownload(permissionCallback.downloadUrl);
                } else {
                    if (!TextUtils.isEmpty(permissionCallback.activity.apkPath)) {
                        InstallUtil.getInstance().install(permissionCallback.activity.mActivity, permissionCallback.activity.apkPath);
                    }
                }
            }
        }
    }
}
