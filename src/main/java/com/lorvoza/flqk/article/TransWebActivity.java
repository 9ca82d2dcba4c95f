/*
 * Hosts a WebView that loads an address passed in the starting Intent and exposes a script bridge
 * named "android" to its pages. onCreate reads the key id, package id and url extras, configures
 * the WebView, sets up the status bar, builds a ShareHelper whose callbacks drive the loading
 * indicator, and then loads the page. The WebViewClient stores each started page's address in
 * pageUrl, and every bridge method returns without acting unless isAppPage matches that address
 * against the starting url. Addresses that don't start with "http" go to JumpNavigator and close
 * the activity, and downloads open a hint dialog. Share results come back through
 * onActivityResult, and an EventBus event can close the screen when finishOnInstall is set.
 */
package com.lorvoza.flqk.article;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityTransWebBinding;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.NetworkOperatorUtils;
import com.belnelin.common_dear.utils.UiUtils;

import statusbar.StatusBarHelper;

import callback.FlowListener;

import org.greenrobot.eventbus.ThreadMode;

import app.task.DialogManager;
import app.task.JumpNavigator;

import app.event.BannerAd;

import org.greenrobot.eventbus.Subscribe;

import app.share.ShareHelper;

public class TransWebActivity extends BaseActivity<ActivityTransWebBinding> {
    /**
     * Built in onCreate after the WebView is configured, and used by onActivityResult to start the
     * share that another screen picked.
     */
    public ShareHelper shareHelper;
    /**
     * Read from the Intent with a default of 0 and passed with packageId to the download hint
     * dialog.
     */
    public int keyId;
    public String packageId;
    /**
     * Starting address from the Intent, which may be null if the extra is missing; it stays fixed
     * and is the reference that isAppPage compares the current page against.
     */
    public String url;
    // 当前页面的地址；桥只对与起始地址同协议、同主机的页面开放
    private volatile String pageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_web;
    }

    @Override
    public void initView() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The bridge is added after JavaScript is enabled and before any page loads, so the first
        // page can already see "android".
        binding.webView.addJavascriptInterface(new JavascriptBridge(activity), "android");
        binding.webView.getSettings().setDomStorageEnabled(true);

        binding.webView.getSettings().setSupportZoom(true);
        // Fixes text at 100% so the system font size setting doesn't rescale page text.
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);

        // setMixedContentMode exists only from API 21, and compatibility mode lets some http
        // resources load inside https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs for each navigation, including links and redirects, so isAppPage always
                // checks the page that is loading now.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Replaces the failed content with a blank page and clears the back list; the
                // toast appears only when the device has no network, not for server errors.
                view.stopLoading();
                view.clearView();
                view.loadUrl("about:blank");
                view.clearHistory();
                if (!NetworkOperatorUtils.isNetworkConnected(activity)) {
                    UiUtils.showLongToast("网络连接异常，请检查网络");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling rejects the certificate error, so the load stops instead of going on.
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // The "http" prefix already matches "https", so every web address gets default
                // handling; anything else, such as "tel:123", is sent out through JumpNavigator.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return super.shouldInterceptRequest(view, url);
                } else {
                    // Non-web schemes are handed to the system and this page is closed
                    try {
                        JumpNavigator.getInstance().openUrlInBrowser(activity,url);
                        finish();
                    } catch (Exception e) {
                        // Logs the address and the exception, and the activity stays open because
                        // finish is skipped.
                        LogUtils.error("exp1",url);
                        LogUtils.error("exp2",e.toString());
                    }
                    return super.shouldInterceptRequest(view,"");
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the load is handled, so a non-web address never
                // loads in the page; if opening it throws, the error is ignored and the activity
                // stays open.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    try {
                        JumpNavigator.getInstance().openUrlInBrowser(activity,url);
                        finish();
                    } catch (Exception e) {

                    }
                    return true;
                }

            }

        });
        binding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Skips the dialog while the activity is finishing, and creates the adHelper field
                // once, then reuses it for later downloads.
                if (activity != null && !activity.isFinishing()) {
                    if (adHelper == null) adHelper = new DialogManager(activity);
                    adHelper.showHintDialog(url, keyId, packageId);
                }
            }
        });
    }


    @Override
    public void initData2() {
    }


    @Override
    public void initListener() {

    }

    public final void loadPage() {
        LogUtils.error("webView加载地址==", url);
        // Sets pageUrl before the load starts, so bridge calls made before onPageStarted still
        // pass isAppPage.
        pageUrl = url;
        binding.webView.loadUrl(url);
    }

    /**
     * Bridge methods run on the WebView's own background thread while pageUrl is written on the UI
     * thread, which is why that field is volatile.
     */
    private boolean isAppPage() {
        return JumpNavigator.isSameSite(url, pageUrl);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on request code 0x4042 with RESULT_OK; the id defaults to -1, so a result
        // without one starts no share.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x4042) {
            int id = data.getIntExtra("com.belnelin.ttqw.key_data", -1);
            boolean needLogin = data.getBooleanExtra("com.belnelin.ttqw.key_data2", false);
            if (id > 0) shareHelper.shareInternal(id, 0, needLogin);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The OK result is set on every back press, even one that only goes back in web history.
        setResult(Activity.RESULT_OK);
        // Goes back through web history first and leaves the activity only when there is nothing
        // left to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Defaults to false, so the install event closes the screen only after this is set to true.
     */
    public boolean finishOnInstall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityTransWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Extras are read before initWebView and loadPage because the download listener and the
        // load use them.
        keyId = getIntent().getIntExtra("com.belnelin.ttqw.key_id", 0);
        packageId = getIntent().getStringExtra("com.belnelin.ttqw.key_package_id");
        url = getIntent().getStringExtra("com.belnelin.ttqw.key_url");

        initWebView();
        initHelper();
        // The callback field is already initialized here, since field initializers run before
        // onCreate.
        shareHelper = new ShareHelper(this, 1, callback);
        loadPage();
    }

    @Override
    public void onDestroy() {
        // Clears cache, form data, history and SSL choices first, then calls destroy last, because
        // the WebView can't be used after it.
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
        // Pauses the WebView's processing together with the activity, and onResume restarts it.
        binding.webView.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toApkInstallSuccessEvent(BannerAd eventEntity) {
        // Delivered on the main thread, so finish is called from the UI thread.
        if (finishOnInstall) TransWebActivity.this.finish();
    }

    public final void initHelper() {
        StatusBarHelper.with(this)
                .init();
    }

    /**
     * Maps ShareHelper progress onto the loading indicator; onError shows the message and then
     * hides the indicator.
     */
    public FlowListener callback = new FlowListener() {
        @Override
        public void onBegin() {
            showLoading();
        }

        @Override
        public void onEnd() {
            dismissLoading();
        }

        @Override
        public void onError(String msg) {
            UiUtils.showLongToast(msg);
            dismissLoading();
        }

        @Override
        public void onSuccess(String code, String msg) {
            dismissLoading();
        }
    };

    // Methods exposed to page scripts under the name "android"
    public class JavascriptBridge {
        /**
         * Stored but unused by the methods below, which act on the outer activity.
         */
        public Context context;

        public JavascriptBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String msg) {
            if (!isAppPage()) return;
            UiUtils.showLongToast(msg);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpTo(String data) {
            if (!isAppPage()) return;
            try {
                // The JSON is parsed into a JumpDataEntity, and malformed input or a failed
                // dispatch is silently ignored.
                JumpDataEntity entity = JSON.parseObject(data, JumpDataEntity.class);
                JumpNavigator.getInstance().dispatchJumpDataEntity(activity, entity, "");
            } catch (Exception e) {
            }
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpDataTo(String json) {
            if (!isAppPage()) return;
            // Passes the raw string to JumpNavigator without parsing it here.
            JumpNavigator.getInstance().dispatchJumpString(activity, json);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoKefu() {
            if (!isAppPage()) return;
            JumpNavigator.getInstance().openHelpFqaList(activity);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            if (!isAppPage()) return;
            // Closes the whole activity instead of going back in web history as onBackPressed
            // does.
            finish();
        }
    }
}
