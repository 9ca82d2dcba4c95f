/*
 * Hosts a WebView that loads a URL passed in the launching intent, with an optional title bar,
 * close button and contact footer. initStatusBar reads every intent extra into fields before
 * styling the status bar. initView builds the WebView from those fields and loads the page, so
 * initStatusBar must run first. A WebViewClient records the address of each page as it starts and
 * handles errors and non-web links. Downloads open a hint dialog, and the contact footer fetches a
 * configured link to open. JsBridge exposes navigation, close, help and toast calls to page
 * scripts, each allowed only while isAppPage holds.
 */
package com.lorvoza.flqk.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kwad.sdk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityHelpBinding;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.NetworkUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import app.http.ConfigLoader;

import app.task.DialogManager;
import app.task.JumpNavigator;
import app.task.TaskManager;

import java.util.List;

import statusbar.StatusBarHelper;

/**
 * web页面
 */
public class HelpActivity extends BaseActivity<ActivityHelpBinding> {

    public String url;
    // 当前页面的地址；桥只对与起始地址同协议、同主机的页面开放
    private volatile String pageUrl;
    public boolean statusBarTransparent = false;
    public boolean whiteBackButton = false;

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Opens the first returned config value only when the list is non-empty and that value is not
     * blank; later entries are ignored.
     */
    private void onQqLoaded(List result) {
        if (result != null && !result.isEmpty() &&
                StringUtils.isNotBlank((String) result.get(0))) {
            TaskManager.getInstance().openUrl(activity,(String) result.get(0));
        }
    }

    /**
     * Requests the single config key through ConfigLoader, tied to disposables, and hands the
     * result to onQqLoaded.
     */
    private void onContactClick(View view) {
        ConfigLoader.getInstance().loadConfigs(new String[]{
                "contactQQ_new"}, disposables, this::onQqLoaded);
    }

    public int packageId;
    public String packageName;
    /**
     * Only the URL is used; it is shown in a hint dialog together with packageId and packageName
     * from the intent. A finishing activity returns early, so no dialog is opened on a window that
     * is closing.
     */
    private void onDownloadStart(String url, String userAgent,
                                 String contentDisposition, String mimeType, long contentLength) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The dialog manager is made on the first download and reused after that.
        if (adHelper == null) {
            adHelper = new DialogManager(activity);
        }
        adHelper.showHintDialog(url, packageId, packageName);
    }

    public boolean titleVisible;


    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        // titleVisible, title, showChaButton and showService come from initStatusBar, which must
        // have filled them before this runs.
        binding.titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        binding.titleView.setColorAlpha(255, whiteBackButton);

        binding.titleView.setBackListener(this::onBackClick);
        binding.titleView.setTitle(StringUtils.isNotBlank(title) ? title : "");
        if (showChaButton) {
            binding.titleView.setChaOnClick(this::onCloseClick);
        }

        binding.contentContainer.setVisibility(showService ? View.VISIBLE : View.GONE);
        binding.footerContainer.setOnClickListener(this::onContactClick);

        binding.webView.getSettings().setJavaScriptEnabled(true);

        // The same bridge methods are registered under two names, so pages may call either; each
        // name gets its own JsBridge object.
        binding.webView.addJavascriptInterface(new JsBridge(activity), "android");
        binding.webView.addJavascriptInterface(new JsBridge(activity), "AndroidWebView");

        // 设置WebView属性，能够执行JavaScript脚本
        binding.webView.getSettings().setDomStorageEnabled(true); // 打开本地缓存提供JS调用
        binding.webView.getSettings().setSupportZoom(true); // 支持缩放
        binding.webView.getSettings().setTextZoom(100);//禁止webview中的字体随系统字体大小而发生变化
        binding.webView.getSettings().setBuiltInZoomControls(true); // 启用内置缩放
        binding.webView.getSettings().setDisplayZoomControls(false); // 隐藏缩放控件
        // 排版适应屏幕
        binding.webView.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        binding.webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some plain-HTTP content instead of
            // blocking all of it.
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 实现进度条
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtils.error("进度条", "=" + newProgress);
                // The bar hides only at exactly 100; every other value shows it and sets its
                // progress.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            // 监听页面开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records each new page address, including pages reached by link clicks, so
                // isAppPage reflects the page now loading.
                pageUrl = url;
                showLoading();
            }

            // 监听页面是否加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
                dismissLoading();

                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors for images, scripts and other sub-resources are ignored; only a failing
                // main page is replaced.
                if (!request.isForMainFrame()) {
                    return;
                }
                dismissLoading();
                view.stopLoading();// 停止加载
                view.clearView();
                // Loading a blank page hides the failed page's error content before history is
                // cleared.
                view.loadUrl("about:blank");
                view.clearHistory(); // 清除历史记录，防止下次归退到此页
                // The toast appears only when the device has no connection; other main-frame
                // failures leave just the blank page.
                if (!NetworkUtils.isNetworkConnected(activity)) {
                    UiUtils.showLongToast("网络连接异常，请检查网络");
                }

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }

            // 子资源请求交由 WebView 默认处理
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Anything not starting with "http", such as a mailto: link, is handed to the
                // system as a browsable VIEW intent, and if nothing can open it the exception is
                // dropped. Returning true in both cases stops the WebView from loading the link
                // itself, while http and https links follow the default path.
                if (!(url.startsWith("http") || url.startsWith("https"))) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });



        binding.webView.setDownloadListener(this::onDownloadStart);

    }

    public final void loadUrl() {
        LogUtils.error("url", url);
        // pageUrl is set to the starting URL before loading, so the bridge check has a value
        // before onPageStarted first runs.
        pageUrl = url;
        binding.webView.loadUrl(url);
    }

    /**
     * Reads pageUrl, which the bridge methods reach from the WebView's own background thread
     * rather than the UI thread; that is why the field is volatile.
     */
    private boolean isAppPage() {
        return JumpNavigator.isSameSite(url, pageUrl);
    }

    @Override
    public void initListener() {


    }

    @Override
    public void initView() {
        initWebView();
        // The WebView must be configured before loadUrl, so the first page already has its clients
        // and bridges.
        loadUrl();
    }

    public boolean showChaButton;
    public boolean showService;
    public String title;
    public String statusBarColor;
    @Override
    public void initStatusBar() {
        // Defaults apply when an extra is missing: packageId 0, the close button and title shown,
        // and the contact area and white back button off.
        packageId = getIntent().getIntExtra("com.belnelin.ttqw.key_id", 0);
        packageName = getIntent().getStringExtra("com.belnelin.ttqw.key_package_id");
        url = getIntent().getStringExtra("com.belnelin.ttqw.key_url");
        title = getIntent().getStringExtra("com.belnelin.ttqw.key_title");
        showChaButton = getIntent().getBooleanExtra("com.belnelin.ttqw.key_is_cha", true);
        showService = getIntent().getBooleanExtra("com.belnelin.ttqw.key_kefu", false);
        titleVisible = getIntent().getBooleanExtra("com.belnelin.ttqw.key_is_vis_title", true);
        statusBarTransparent = getIntent().getBooleanExtra("com.belnelin.ttqw.key_status_bar_bool", false);
        statusBarColor = getIntent().getStringExtra("com.belnelin.ttqw.key_status_bar_color");
        whiteBackButton = getIntent().getBooleanExtra("com.belnelin.ttqw.key_is_white_back_btn", false);
        // A non-blank hex color takes over the status bar and returns early; otherwise it falls
        // back to opaque white.
        if (StringUtils.isNotBlank(statusBarColor)) {

            StatusBarHelper.with(this)
                    .reset()
                    .statusBarColorHex(statusBarColor, 1.0f)
                    .statusBarDarkFont(true, 0.5f)
                    .fitsSystemWindows(true)
                    .navigationBarColor(R.color.black)
                    .init();

            return;
        }
        StatusBarHelper.with(this)
                .reset()
                .statusBarColorAlpha(R.color.white, 1.0f)
                .statusBarDarkFont(true, 0.5f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();


    }

    @Override
    public void onBackPressed() {
        // -1 is Activity.RESULT_OK, and it is set on every back press, including ones that only
        // step back in web history.
        setResult(-1);
        // Back first walks the WebView's history and leaves the activity only when there is none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is cleared and destroyed before super.onDestroy; a destroyed WebView must
        // not be called again, so destroy comes last of these calls.
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    public void initData2() {

    }

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.activity_help;
    }

    /**
     * Each method first checks isAppPage and returns silently otherwise, so a script from a
     * different site has no effect.
     */
    public class JsBridge {


        public Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        //定义JS需要调用的方法
        //被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toJumpData(String jumpInfo) {
            if (!isAppPage()) return;

            // The raw string from the page is passed on unchanged for JumpNavigator to interpret.
            JumpNavigator.getInstance().dispatchJumpString(activity, jumpInfo);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            if (!isAppPage()) return;

            finish();
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoKefu() {
            if (!isAppPage()) return;
            JumpNavigator.getInstance().openHelpFqa(activity);
        }


        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String str) {
            if (!isAppPage()) return;
            // Concatenating with an empty string turns a null argument into the text "null"
            // instead of failing.
            UiUtils.showLongToast("" + str);
        }
    }
}
