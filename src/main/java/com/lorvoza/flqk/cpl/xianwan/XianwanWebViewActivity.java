/*
 * Shows a web page whose address, title and status-bar style come from Intent extras, and gives
 * that page a JavaScript bridge named "android" for checking, downloading, installing and opening
 * apps, opening links, toasts and in-app navigation. initView reads the extras, setupWebView
 * attaches the chrome, clients and bridge, and loadPage loads the start address. The WebViewClient
 * keeps pageUrl current, and every bridge method first compares it with the start address,
 * returning silently on a mismatch. installApk runs a Downloader task whose listener reports
 * progress to the page as javascript: calls tagged with packageId, then hands the finished file to
 * TaskManager. Back presses walk WebView history before pausing the download and leaving.
 */
package com.lorvoza.flqk.cpl.xianwan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityHelpBinding;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.NetworkUtils;
import com.belnelin.common_dear.utils.FileUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import statusbar.StatusBarHelper;

import app.task.TaskManager;
import task.PageNavigator;

import download.DownloadTask;
import download.DownloadListener;
import download.Downloader;

/**
 * The binding type ties this activity to the activity_help layout returned by getLayoutId;
 * webView, titleView, progressBar and contentContainer all come from it.
 */
public class XianwanWebViewActivity extends BaseActivity<ActivityHelpBinding> {


    /**
     * True draws the page under the status bar with white status-bar text; false gives the status
     * bar a solid color and fits content to the system windows.
     */
    private boolean hasStatusBar;
    private int pageId;
    private String url;
    private String title;
    private boolean showKefu;
    /**
     * A color string that either Color.parseColor or StatusBarHelper receives; blank falls back to
     * white.
     */
    private String statusBarColor;
    /**
     * Read only when hasStatusBar is true; otherwise the title bar's visibility depends on
     * statusBarColor instead.
     */
    private boolean showTitle;
    // 当前页面的地址；桥只对与起始地址同协议、同主机的页面开放
    private volatile String pageUrl;

    @Override
    public void initView() {
        // Missing boolean extras default to false, so a bare Intent gives the solid white status
        // bar with a visible title bar and no contentContainer.
        hasStatusBar = getIntent().getBooleanExtra("com.belnelin.ttqw.key_data", false);
        showTitle = getIntent().getBooleanExtra("com.belnelin.ttqw.key_vis_title", false);
        pageId = getIntent().getIntExtra("com.belnelin.ttqw.key_id", 0);
        // Only a starting value; each CheckInstall call from the page replaces it.
        packageId = getIntent().getStringExtra("com.belnelin.ttqw.key_package_id");
        url = getIntent().getStringExtra("com.belnelin.ttqw.key_url");
        title = getIntent().getStringExtra("com.belnelin.ttqw.key_title");
        this.showKefu = getIntent().getBooleanExtra("com.belnelin.ttqw.key_kefu", false);
        this.statusBarColor = getIntent().getStringExtra("com.belnelin.ttqw.key_status_bar_color");

        // The clients and the bridge must be attached before loadPage starts the first load, or
        // early callbacks and bridge calls from the start page would be missed.
        setupWebView();
        loadPage();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            // Leaving while a download is running would otherwise keep the Downloader task going
            // after the page that shows its progress is gone.
            pauseDownload();
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onCloseClick(View v) {
        finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView() {

        binding.titleView.setBackListener(v -> onBackClick(v));

        if (!TextUtils.isEmpty(title)) {
            binding.titleView.setTitle(title);
        } else {
            binding.titleView.setTitle("");
        }
        binding.titleView.setChaOnClick(v -> onCloseClick(v));
        // Four layouts result: title hidden (status bar, no title), transparent title (status bar
        // and title), title hidden with colored bar (no status bar, color given), and visible
        // title on a white bar (no status bar, no color).
        if (hasStatusBar) {
            if (!showTitle) {
                binding.titleView.setVisibility(View.GONE);
                StatusBarHelper.with(this).reset().statusBarFontColor(R.color.white).navigationBarColor(R.color.white).init();
            } else {
                StatusBarHelper.with(this).reset().statusBarFontColor(R.color.white).navigationBarColor(R.color.white).init();
                binding.titleView.setVisibility(View.VISIBLE);
                binding.titleView.setTransStyle();
                if (StringUtils.isNotBlank(statusBarColor)) {
                    // Color.parseColor throws IllegalArgumentException for strings it cannot read,
                    // so the extra must be a form it accepts, such as #FF3366.
                    binding.titleView.setColorAlpha(0, true, Color.WHITE, Color.parseColor(statusBarColor));
                } else {
                    binding.titleView.setColorAlpha(0, true);
                }
            }
        } else {
            if (StringUtils.isNotBlank(statusBarColor)) {
                binding.titleView.setVisibility(View.GONE);
                StatusBarHelper.with(this).reset().statusBarColor(statusBarColor, 1f).statusBarDarkFont(true, 0.5f).fitsSystemWindows
                        (true).statusBarFontColor(R.color.black)
                        .navigationBarColor(R.color.white).init();
            } else {
                binding.titleView.setVisibility(View.VISIBLE);
                StatusBarHelper.with(this).reset().statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f)
                        .fitsSystemWindows
                                (true).statusBarFontColor(R.color.black)
                        .navigationBarColor(R.color.white).init();
            }
        }
        // When showKefu is false, contentContainer is hidden; when it is true, its visibility is
        // left as the layout sets it.
        if (!showKefu) {
            binding.contentContainer.setVisibility(View.GONE);
        }

        binding.webView.getSettings().setJavaScriptEnabled(true);//webview 开启 JavaScript 支持
        // WebView calls the bridge methods on its own background thread, not the UI thread, which
        // is why they post any WebView work back with webView.post.
        binding.webView.addJavascriptInterface(new JsBridge(activity), "android");//设置对象与JavaScript交互
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);//支持缩放
        binding.webView.getSettings().setTextZoom(100);//WebView 字体 100%
        binding.webView.getSettings().setBuiltInZoomControls(true);//启用缩放支持
        binding.webView.getSettings().setDisplayZoomControls(false);//不显示控制项
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings
                .LayoutAlgorithm.SINGLE_COLUMN);//排版适应屏幕
        binding.webView.getSettings().setLoadWithOverviewMode(true);//内容缩放至适应屏幕
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//允许JS打开新的窗口
        binding.webView.getSettings().setUseWideViewPort(true);//起到作用是，让WebView 支持html 的viewport 标签属性。
        binding.webView.getSettings().setAppCacheEnabled(true);//使WebView 可以读取和写入缓存，
        binding.webView.getSettings().setDatabaseEnabled(true);//启用数据库存储
        binding.webView.getSettings().setMixedContentMode(
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//https 页面不加载 http 脚本等主动混合内容

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtils.error("进度条", "=" + newProgress);
                // Progress reaches 100 once per finished load; any other value shows the bar
                // again, so a new navigation reopens it.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs on the UI thread while bridge methods read the field on WebView's
                // background thread; volatile makes each new address visible there right away.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // Stopping, blanking and then clearing history means a later back press cannot
                // return to the failed page.
                view.stopLoading();
                // 清空网页
                view.clearView();
                // 加载空白页
                view.loadUrl("about:blank");
                view.clearHistory();

                // The toast appears only when the device is offline; server-side errors just leave
                // the blank page.
                if (!NetworkUtils.isNetworkConnected(activity)) {
                    UiUtils.showLongToast("网络连接异常，请检查网络");
                }
            }

            @Override
            public void onReceivedSslError(WebView webView,
                                           SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling aborts the load instead of proceeding, so a page with a certificate
                // error never shows.
                sslErrorHandler.cancel();

            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                                                              String url) {
                // 非 http(s) 链接交给系统打开
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.error("exp1", url);
                        LogUtils.error("exp2", e.toString());
                    }
                    // The base WebViewClient returns null whatever address it gets, so WebView
                    // still handles the request itself; the scheme is only handed to the system as
                    // a side effect.
                    return super.shouldInterceptRequest(view, "");
                } else {
                    return super.shouldInterceptRequest(view, url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        // NEW_TASK with SINGLE_TOP and the BROWSABLE category limit the target to
                        // activities that accept links from a browser.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.error("闲玩web异常===", e.getMessage());
                    }
                    // Returning true tells WebView not to load the address itself, even when no
                    // activity could open it and the exception was only logged.
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }

            }


        });

    }

    public final void loadPage() {
        LogUtils.error("url", url);
        // Setting pageUrl before loadUrl lets bridge calls from the start page pass isAppPage even
        // before onPageStarted runs.
        pageUrl = url;
        binding.webView.loadUrl(url);
    }

    private boolean isAppPage() {
        // The start address stays fixed while pageUrl follows navigation, so the bridge closes
        // once the user leaves what isSameSite accepts.
        return PageNavigator.isSameSite(url, pageUrl);
    }

    @Override
    public void initData2() {

    }

    /**
     * Stays 0 until installApk's start() returns an id, so pauseDownload before any download
     * passes 0 to the Downloader.
     */
    private int downloadTaskId = 0;
    private String packageId;
    private DownloadTask downloadTask;
    /**
     * Each installApk call overwrites this path, and downloadTask with it, so only the latest
     * download is tracked.
     */
    String filePath;

    public void pauseDownload() {
        LogUtils.error("文件下载暂停===", "pause_single task:" + downloadTaskId);
        // Pauses only the latest task; downloads started by earlier InstallAPP calls keep their
        // own ids, which are no longer stored.
        Downloader.getInstance().pause(downloadTaskId);
    }

    public void installApk(String downloadUrl) {
        filePath = FileUtils.getDownloadDir(activity) + downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
        downloadTask = Downloader
                .getInstance()
                .create(downloadUrl)
                .setPath(filePath, true)
                .addHeader("User-Agent", DeviceInfoUtils.getUserAgent(activity))
                .setCallbackProgressMinInterval(300)
                .setAutoRetryTimes(400)
                .setListener(new DownloadListener() {

                    private void evaluateBlockJs(String jsCall) {
                        binding.webView.loadUrl(jsCall);
                    }

                    private void evaluateProgressJs(String jsCall) {
                        binding.webView.loadUrl(jsCall);
                    }

                    @Override
                    public void pending(DownloadTask task, int soFarBytes, int totalBytes) {
                        LogUtils.error("文件下载pending", "pending taskId:" + task.getId()
                                + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + soFarBytes * 1.0 / totalBytes);
                    }

                    @Override
                    public void progress(DownloadTask task, int soFarBytes, int totalBytes) {
                        // For example, 512 of 1024 bytes gives 0.5, so the page receives
                        // javascript:setProgress('pkg',50); a zero total makes the double division
                        // NaN or Infinity rather than throw.
                        double percent = soFarBytes * 1.0 / totalBytes;
                        String progressScript = "javascript:setProgress('" + packageId + "'," + (int) (percent * 100) + ")";
                        LogUtils.error("打印下载进度===", "downProgress====" + progressScript);
                        // The script is queued onto the UI thread with post because
                        // WebView.loadUrl must run there.
                        binding.webView.post(() -> evaluateProgressJs(progressScript));
                        LogUtils.error("文件下载progress", "progress taskId:" + task.getId()
                                + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + percent
                                + ",speed:" + task.getSpeed());
                    }

                    @Override
                    public void paused(DownloadTask task, int soFarBytes, int totalBytes) {
                        LogUtils.error("文件下载paused", "paused taskId:" + task.getId()
                                + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + soFarBytes * 1.0 / totalBytes);
                    }

                    @Override
                    public void error(DownloadTask task, Throwable throwable) {
                        UiUtils.showLongToast(throwable.getMessage());
                        LogUtils.error("文件下载error", "error taskId:" + task.getId() + ",e:" + throwable.getLocalizedMessage());
                    }

                    @Override
                    public void completed(DownloadTask task) {
                        LogUtils.error("文件下载completed", "completed taskId:" + task.getId() + ",isReuse:" + task.isReuse());
                    }

                    @Override
                    public void blockComplete(DownloadTask task) {
                        LogUtils.error("文件下载blockComplete", "blockComplete taskId:" + task.getId()
                                + ",filePath:" + task.getPath() + ",fileName:" + task.getFilename() + ",speed:" + task.getSpeed()
                                + ",isReuse:" + task.isReuse());
                        // Only a non-empty target path is reported as 100% and installed; with no
                        // path the page never receives a final progress value.
                        String targetPath = task.getTargetFilePath();
                        if (!TextUtils.isEmpty(targetPath)) {
                            String progressScript = "javascript:setProgress('" + packageId + "',100)";
                            binding.webView.post(() -> evaluateBlockJs(progressScript));
                            TaskManager.getInstance().installApk(activity,
                                    task.getTargetFilePath());
                        }

                    }

                    @Override
                    public void warn(DownloadTask task) {
                        LogUtils.error("文件下载warn", "warn taskId:" + task.getId());
                    }
                });
        // start() returns the id that pauseDownload later uses.
        downloadTaskId = downloadTask.start();
        LogUtils.error("文件下载任务ID==", "" + downloadTaskId);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void onDestroy() {
        // Cache, form data, history and SSL choices are cleared before destroy, since the WebView
        // cannot be used after it.
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.destroy();
        super.onDestroy();
    }

    public class JsBridge {
        private Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void CheckInstall(String pkg) {
            if (!isAppPage()) return;
            // Setting packageId here makes later setProgress calls name this package, so the page
            // needs to call CheckInstall before InstallAPP for its progress to match.
            XianwanWebViewActivity.this.packageId = pkg;
            boolean isInstalled = TaskManager
                    .getInstance()
                    .isPackageInstalled(context, pkg);
            // The answer returns as a script call because a bridge method cannot hand a value back
            // to the page asynchronously; post moves loadUrl onto the UI thread.
            binding.webView.post(() -> notifyInstallResult(isInstalled));
        }

        private void notifyInstallResult(boolean isInstalled) {
            String url;
            if (isInstalled) {
                // The page receives CheckInstall_Return(1) when TaskManager reports the package
                // installed and CheckInstall_Return(0) otherwise.
                url = "javascript:CheckInstall_Return(" + "1)";
            } else {
                url = "javascript:CheckInstall_Return(" + "0)";
            }
            binding.webView.loadUrl(url);
        }

        @JavascriptInterface
        public void InstallAPP(String url) {
            if (!isAppPage()) return;
            // The download's progress and install run through installApk's listener, not through
            // this call's return.
            installApk(url);
        }

        @JavascriptInterface
        public void OpenAPP(String pkg) {
            if (!isAppPage()) return;
            // The package name is passed as the page gave it, without a check in this class.
            TaskManager.getInstance().openApp(context, pkg);
        }

        @JavascriptInterface
        public void Browser(String url) {
            if (!isAppPage()) return;
            // Unlike shouldOverrideUrlLoading, this sets no flags and catches no exception, so the
            // Intent is started as built.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            startActivity(intent);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String msg) {
            if (!isAppPage()) return;
            UiUtils.showLongToast(msg);
        }


        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpTo(String url) {
            if (!isAppPage()) return;
            // The string is handed whole to PageNavigator.dispatchJumpString, which decides where
            // it leads.
            PageNavigator.getInstance().dispatchJumpString(activity, url);
        }


        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoKefu() {
            if (!isAppPage()) return;
            // Despite the method name, this calls PageNavigator.openLogin.
            PageNavigator.getInstance().openLogin(activity);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            if (!isAppPage()) return;
            // Finishes the activity directly, without stepping back through WebView history or
            // pausing the download as onBackPressed does.
            finish();
        }

    }

}
