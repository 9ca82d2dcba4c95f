/*
 * Hosts a full-screen WebView page whose start address, title and display options come from intent
 * extras read in initStatusBar. initView then registers a receiver, configures the WebView and
 * loads that address. Page scripts reach JsBridge under two names, and each bridge method acts
 * only while pageUrl, updated at every page start, is on the same site as the start url.
 * Status-bar calls from the page only change statusBarEnabled and titleAlpha and then send a
 * broadcast; the receiver turns that into applyStatusBar. Links with a non-http scheme are handed
 * to other apps through ACTION_VIEW intents, and onDestroy clears and destroys the WebView and
 * unregisters the receiver.
 */
package com.lorvoza.flqk.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.http.ConfigLoader;
import task.PageNavigator;
import app.task.TaskManager;

import com.kwad.sdk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityImmersiveWebviewBinding;
import com.belnelin.common_dear.utils.LogUtil;
import com.belnelin.common_dear.utils.NetworkUtils;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ToastUtil;

import statusbar.StatusBarHelper;

import java.util.List;

public class ImmersiveWebViewActivity extends BaseActivity<ActivityImmersiveWebviewBinding> {

    public String packageId;
    public String title;                 //标题
    public String url;                   //网页链接地址
    // 当前页面的地址；桥只对与起始地址同协议、同主机的页面开放
    private volatile String pageUrl;
    public String statusBarColor;        //状态栏的颜色
    public boolean showKefu;             //是否显示客服
    public boolean showCloseButton;      //是否显示删除按钮
    public boolean showTitleBar;         //是否显示标题栏
    /**
     * True keeps the immersive style, where the title bar's opacity follows titleAlpha; false
     * makes the title opaque and paints the status bar with statusBarColor or white.
     */
    public boolean statusBarEnabled = true;  //状态栏状态（是否沉浸式，白底黑字还是透明）
    public int itemId;

    public boolean whiteBackButton = false;  //返回按钮，是否白色


    @Override
    public void initParams() {


    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2() {

    }

    /**
     * Opacity of the title bar from 0 to 1; the bridge methods change it and getAlphaValue scales
     * it.
     */
    public float titleAlpha = 0.00f;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onCloseClicked(View view) {
        finish();
    }

    /**
     * Uses only the first entry of the loaded config list; a null or empty list or a blank first
     * value opens nothing.
     */
    private void openQQ(List<String> dataList) {
        if (dataList != null && dataList.size() > 0) {
            String qq = dataList.get(0);
            if (StringUtil.isNotBlank(qq)) {
                TaskManager.getInstance().openUrl(activity, qq);
            }
        }
    }

    /**
     * Loads the customer-service contact config and passes the result list to openQQ; the request
     * is held in the activity's disposables.
     */
    private void onKefuClicked(View view) {
        ConfigLoader.getInstance().loadConfigs(new String[]{
                "contactQQ_new",
        }, disposables, this::openQQ);

    }


    /**
     * Maps titleAlpha from 0..1 to a 0..255 alpha by truncation, e.g. 0.5 gives 127.5 and then
     * 127.
     */
    public int getAlphaValue() {
        return (int) (titleAlpha * 255f);
    }


    // Android本地方法监听器，从Html5调用本地方法
    public class JsBridge {
        public Context context;

        public JsBridge(Context context) {
            this.context = context;
        }


        @android.webkit.JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoKefu() {
            if (!isAppPage()) return;
            PageNavigator.getInstance().openHelpFqa(activity);
        }


        @android.webkit.JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoStatusBar(boolean isNomal) {
            if (!isAppPage()) return;
            statusBarEnabled = isNomal;
            titleAlpha = statusBarEnabled ? 0.00f : 1.00f;
            sendBroadcast(new Intent("com.belnelin.ttqw.action_commen_web"));
        }

        @android.webkit.JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoStatusBarAlpha(boolean isAllowRequetId, float alpha) {
            if (!isAppPage()) return;
            statusBarEnabled =alpha<1.0f;
            titleAlpha = alpha;
            sendBroadcast(new Intent("com.belnelin.ttqw.action_commen_web"));
        }

        /**
         * 返回
         */
        @android.webkit.JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            if (!isAppPage()) return;
            finish();
        }

        /**
         * 跳转传递
         */
        @android.webkit.JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toJumpData(String jumpData) {
            if (!isAppPage()) return;
            // The raw jump string is passed unchanged to PageNavigator, which parses it and opens
            // the target page.
            PageNavigator.getInstance().dispatchJumpString(activity, jumpData);
        }


        /**
         * 吐司
         */
        @android.webkit.JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String content) {
            if (!isAppPage()) return;
            // The concatenation turns a null argument into the text "null" rather than failing.
            ToastUtil.showLongToast("" + content);
        }


    }


    /**
     * Call once, before loadUrl, so the bridge, clients and settings are in place before the first
     * request.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        binding.titleView.setBackListener(view -> onBackClicked(view));
        if (!TextUtils.isEmpty(title)) {
            binding.titleView.setTitle(title);
        } else {
            binding.titleView.setTitle("");
        }

        // Without the flag no close listener is set, so the close control does nothing.
        if (showCloseButton) {
            binding.titleView.setChaOnClick(view -> onCloseClicked(view));
        }
        binding.titleView.setTitle(StringUtil.isNotBlank(title) ? title : "");
        binding.container.setVisibility(showKefu ? View.VISIBLE : View.GONE);
        binding.contentLayout.setOnClickListener(view -> onKefuClicked(view));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The same bridge is registered under two names so pages written for either name reach the
        // same methods.
        binding.webView.addJavascriptInterface(new JsBridge(activity), "android");
        binding.webView.addJavascriptInterface(new JsBridge(activity), "AndroidWebView");
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSupportZoom(true); // 支持缩放
        binding.webView.getSettings().setTextZoom(100); // webView中文字体大小
        binding.webView.getSettings().setBuiltInZoomControls(true); // 启用内置缩放装置
        binding.webView.getSettings().setDisplayZoomControls(false); // 禁用放大缩小按钮显示
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setBlockNetworkImage(false);

        // Mixed-content mode exists only from Lollipop on; older versions keep their default
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtil.error("进度条", "=" + newProgress);
                // The bar is hidden only at exactly 100; any lower value shows it again.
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
            public void onPageFinished(WebView view, String url) {
                dismissLoading();
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Tracking every page start, including redirects and link clicks, keeps isAppPage
                // bound to the page now loading.
                pageUrl = url;
                showLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of images, scripts and other sub-resources are ignored; only a
                // main-frame failure blanks the page.
                if (!request.isForMainFrame()) {
                    return;
                }
                dismissLoading();
                view.stopLoading();
                view.clearView();
                // Loading about:blank also sets pageUrl to that address through onPageStarted, so
                // the bridge stops answering until a same-site page loads.
                view.loadUrl("about:blank");
                view.clearHistory();
                // The toast appears only when the device is offline; other load errors fail
                // silently.
                if (!NetworkUtils.isNetworkConnected(activity)) {
                    ToastUtil.showLongToast("网络连接异常，请检查网络");
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                // Any certificate error cancels the load, so the page is never shown over an
                // invalid connection.
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // 如果不是http://或者https://开头 证明是在其他app内部跳转

                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);// 打开其他app
                    } catch (Exception e) {
                        LogUtil.error("exp1", url);
                        LogUtil.error("exp2", e.toString());
                    }
                    return super.shouldInterceptRequest(view, "");
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 如果不是http://或者https://开头 证明是在其他app内部跳转
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
//                        若启用此标识，则在一个新的程序维护历史堆栈。
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);// 打开其他app
                    } catch (Exception e) {
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        binding.webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength));
    }

    // webview 下载
    public static void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

    }

    public final void loadUrl() {

        LogUtil.error("url", url);
        // Seeding pageUrl with the start address lets the same-site check pass for bridge calls
        // made before onPageStarted has run.
        pageUrl = url;
        binding.webView.loadUrl(url);
    }

    private boolean isAppPage() {
        return PageNavigator.isSameSite(url, pageUrl);
    }

    /**
     * 设置状态栏和title的内容
     */
    public void applyStatusBar() {
        // In immersive mode the title alpha comes from titleAlpha, with light status-bar text over
        // the page.
        if (statusBarEnabled) {
            binding.titleView.setColorAlpha(getAlphaValue(), whiteBackButton);
            StatusBarHelper.with(this)
                    .keyboardEnable()
                    .statusBarDarkFont(false)
                    .statusBarFontColor(R.color.white)
                    .navigationBarEnable(true)
                    .navigationBarColor(R.color.white)
                    .init();
        } else {
            binding.titleView.setColorAlpha(0XFF, false);
            // A non-blank colour string from the extras colours the bar at full opacity; otherwise
            // the bar is white with dark text.
            if (StringUtil.isNotBlank(statusBarColor)) {
                StatusBarHelper.with(activity)
                        .keyboardEnable()
                        .statusBarColor(statusBarColor, 1.0f)
                        .statusBarDarkFont(false)
                        .statusBarFontColor(R.color.white)
                        .navigationBarEnable(true)
                        .navigationBarColor(R.color.white)
                        .init();
            } else {
                StatusBarHelper.with(activity)
                        .keyboardEnable()
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true, 0.50f)
                        .statusBarFontColor(R.color.black)
                        .navigationBarEnable(true)
                        .navigationBarColor(R.color.white)
                        .init();
            }

        }
    }


    @Override
    public void initView() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.belnelin.ttqw.action_commen_web");
        // The receiver is registered before the page loads so bridge broadcasts from the first
        // page are handled, and it is unregistered in onDestroy.
        registerReceiver(commonWebReceiver, filter);

        initWebView();
        loadUrl();

    }

    public BroadcastReceiver commonWebReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.belnelin.ttqw.action_commen_web".equals(action)) {
                applyStatusBar();
            }
        }
    };

    @Override
    public void initStatusBar() {

        // The defaults when an extra is missing are: close button shown, title bar shown,
        // immersive status bar, and no customer-service entry.
        itemId = getIntent().getIntExtra("com.belnelin.ttqw.key_id", 0);
        packageId = getIntent().getStringExtra("com.belnelin.ttqw.key_package_id");
        url = getIntent().getStringExtra("com.belnelin.ttqw.key_url");
        title = getIntent().getStringExtra("com.belnelin.ttqw.key_title");
        showKefu = getIntent().getBooleanExtra("com.belnelin.ttqw.key_kefu", false);
        showCloseButton = getIntent().getBooleanExtra("com.belnelin.ttqw.key_is_cha", true);
        showTitleBar = getIntent().getBooleanExtra("com.belnelin.ttqw.key_is_vis_title", true);

        statusBarEnabled = getIntent().getBooleanExtra("com.belnelin.ttqw.key_status_bar_bool", true);
        statusBarColor = getIntent().getStringExtra("com.belnelin.ttqw.key_status_bar_color");
        whiteBackButton = getIntent().getBooleanExtra("com.belnelin.ttqw.key_is_white_back_btn", false);

        binding.titleView.setVisibility(showTitleBar ? View.VISIBLE : View.GONE);

        // The screen always starts with a transparent status bar and a title at alpha 0; later
        // changes go only through applyStatusBar.
        StatusBarHelper.with(this)
                .keyboardEnable()
                .statusBarDarkFont(false)
                .statusBarAlpha(0.0f)
                .statusBarFontColor(R.color.white)
                .init();

        binding.titleView.setTransStyle();
        binding.titleView.setColorAlpha(0, whiteBackButton);
    }

    @Override
    public void afterInit() {


    }

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.activity_immersive_webview;
    }

    @Override
    public void onBackPressed() {
        // -1 equals RESULT_OK and is set on every back press, whether the press navigates inside
        // the page or closes the activity.
        setResult(-1);
        // Back first walks the WebView's own history and closes the activity only when there is no
        // earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Cache, form data, history and SSL choices are cleared before destroy because the WebView
        // cannot be used after destroy.
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.destroy();
        super.onDestroy();
        if (commonWebReceiver != null) {
            unregisterReceiver(commonWebReceiver);
        }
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


}
