/*
 * Shows a web page whose address comes from the "tuia_config" entry's turntable field, loaded
 * after a loading indicator. Pages can call the JsBridge registered as "android". Each bridge
 * method first checks that the current page, tracked in pageUrl from onPageStarted, is the same
 * site as the starting url, and silently returns if not. The WebViewClient hands non-http URLs to
 * other apps through ACTION_VIEW intents, cancels on SSL errors and blanks the view on load
 * errors. Back steps through web history before closing, and onDestroy clears the WebView's stored
 * data before destroying it.
 */
package com.lorvoza.flqk.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.kwad.sdk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityTuiaWebviewBinding;
import com.belnelin.common_dear.bean.TuiaConfigEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.NetworkUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import statusbar.StatusBarHelper;

import app.http.ConfigLoader;
import app.task.JumpNavigator;

/**
 * 推啊转盘
 */
public class TuiaWebViewActivity extends BaseActivity<ActivityTuiaWebviewBinding> {
    /**
     * Starting address from the config; null until the config loads, and the fixed side of the
     * isAppPage comparison.
     */
    public String url;
    // 当前页面的地址；桥只对与起始地址同协议、同主机的页面开放
    private volatile String pageUrl;

    /**
     * Methods run when page script calls them on the "android" object; each one repeats the
     * isAppPage check as its first step.
     */
    public class JsBridge {

        /**
         * Stored but unused by the methods, which use the outer activity instead.
         */
        public Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpTo(String data){
            if (!isAppPage()) return;
            try{
                // Parsing and dispatch of the page-supplied string happen in JumpNavigator; any
                // exception is logged and swallowed, so bad data from the page does not crash the
                // activity.
                JumpNavigator.getInstance().dispatchJumpString(activity, data);
            } catch (Exception e) {
                LogUtils.error("推啊页面数据转换异常", e.getMessage());
            }
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoKefu() {
            if (!isAppPage()) return;
            JumpNavigator.getInstance().openHelpFqa(activity);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            if (!isAppPage()) return;
            finish();
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String msg) {
            if (!isAppPage()) return;
            // Concatenating with "" turns a null message into the text "null" instead of passing
            // null on.
            UiUtils.showLongToast("" + msg);
        }
    }

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.activity_tuia_webview;
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.with(this).reset().statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        // The WebView is configured here, before initData2 triggers loadUrl, so the bridge and
        // settings are already in place for the first page.
        initWebView();
        binding.titleView.setTitle("抽奖");
        binding.titleView.setChaOnClick(view -> finish());
    }

    public final void initData() {
        showLoading();
        ConfigLoader.getInstance().loadConfigs(new String[]{"tuia_config"}, disposables, list -> {
            // The loading indicator is dismissed first, whatever the result.
            dismissLoading();
            if (list != null && list.size() > 0 && StringUtils.isNotBlank(list.get(0))) {
                try {
                    TuiaConfigEntity entity = JSON.parseObject(list.get(0), TuiaConfigEntity.class);
                    if (entity != null) {
                        url = entity.turntable;
                        if (StringUtils.isNotBlank(url)) {
                            // pageUrl is seeded with the start address before loading, so bridge
                            // calls pass the check even before onPageStarted fires.
                            pageUrl = url;
                            binding.webView.loadUrl(url);
                        } else {
                            // A blank turntable address shows a toast and closes the page.
                            UiUtils.showLongToast("加载地址为空，请重试");
                            finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.error("推啊数据转换异常", e.getMessage());
                    // A parse failure shows the toast but, unlike the blank cases, leaves the page
                    // open.
                    UiUtils.showLongToast("加载地址为空，请重试");
                }
            } else {
                UiUtils.showLongToast("加载地址为空，请重试");
                finish();
            }
        });
    }

    /**
     * 初始化webview
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        //支持js调用
        binding.webView.getSettings().setJavaScriptEnabled(true);
        //初始化js桥接类，设置js与java交互通道
        binding.webView.addJavascriptInterface(new JsBridge(activity), "android");
        binding.webView.getSettings().setDomStorageEnabled(true);


        // 支持缩放
        binding.webView.getSettings().setSupportZoom(true);

        // 设置webview是否支持页面内缩放，若支持支持则显示提示图表。若支持内容无法放大也无法缩小，设为false 则支持内容放大或缩小
        binding.webView.getSettings().setTextZoom(100);
        // Pinch zoom is enabled, while setDisplayZoomControls(false) hides the on-screen zoom
        // buttons.
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        // Webview 上的内容缩放比例, 默认是 100。可以设为一个任意的整数 eg:110

        // 设置页面的显示方式，自适应 屏幕大小
        WebSettings.LayoutAlgorithm layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN;
        binding.webView.getSettings().setLayoutAlgorithm(layoutAlgorithm);

        // Together with setUseWideViewPort below, the page is laid out at its viewport width and
        // zoomed out to fit the screen.
        binding.webView.getSettings().setLoadWithOverviewMode(true);

        // Lets page script open windows without a user gesture.
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        binding.webView.getSettings().setUseWideViewPort(true);

        // 其他参数设置
        //缓存
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);

        //WebChromeClient主要帮助WebView去处理Javascript的对话框
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtils.error("进度条","="+newProgress);

                // The progress bar hides at 100 and otherwise shows the current value.
                if (newProgress == 100) {
                    binding.rightProgress.setVisibility(View.GONE);

                } else {
                    binding.rightProgress.setVisibility(View.VISIBLE);
                    binding.rightProgress.setProgress(newProgress);
                }
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.leftProgress.setVisibility(View.GONE);
                // Once loading finishes, the view switches to a hardware layer.
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each navigation start updates pageUrl, so bridge calls are judged against the
                // page now loading rather than the first one.
                pageUrl = url;
                binding.leftProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On an error, loading stops, the view is replaced with about:blank and history is
                // cleared, so back no longer returns to the failed page; the toast appears only
                // when there is no network.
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
                // 证书无效时不继续加载
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // A resource URL that does not start with "http" is also offered to the system as
                // an ACTION_VIEW intent; a failure to start it is only logged.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.error("exp1", url);
                        LogUtils.error("exp2", e.toString());
                    }
                    return super.shouldInterceptRequest(view, "");
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.error("加载的url", url);
                // Non-http links go to another app with NEW_TASK, SINGLE_TOP and BROWSABLE, and
                // returning true keeps the WebView from loading them; a missing handler is caught.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // http and https links are left to the default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    public void initData2() {
        initData();
    }

    private boolean isAppPage() {
        // Compares the fixed start address with the current page; before the config loads, url is
        // null.
        return JumpNavigator.isSameSite(url, pageUrl);
    }

    @Override
    public void afterInit() {

    }

    @Override
    public void initListener() {

    }


    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every back press, before deciding whether to go back in the page or
        // close.
        setResult(RESULT_OK);
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Cache, form data, history and SSL choices are cleared before destroy(), since the view
        // is no longer usable after it; super.onDestroy runs last.
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.destroy();
        super.onDestroy();
    }

}
