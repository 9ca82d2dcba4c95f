/*
 * Strategy page that loads the URL from the key_answer_url extra into a WebView with JavaScript,
 * DOM storage, zoom and caching enabled. It exposes a JsBridge to the page as AndroidWebView. Each
 * page start records in pageTrusted whether the new URL is http or https on the same host as
 * answerUrl. The bridge's navigation and dialog methods do nothing unless that holds. Links with
 * other schemes go to other apps through ACTION_VIEW, while http links load in place. Back steps
 * through WebView history first, and the WebView is cleared and destroyed before the activity's
 * own teardown.
 */
package com.lorvoza.flqk.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.KeyEvent;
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
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.AnswerWebActivityBinding;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.NetworkUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.UiUtils;

import callback.FlowListener;

import app.http.TaskActionManager;
import task.PageNavigator;

public class AnswerWebActivity extends BaseActivity<AnswerWebActivityBinding> {

    public WebView webView;
    public String answerUrl;
    public ProgressBar progressBar;
    /**
     * Pairs showLoading with dismissLoading. Every outcome ends by dismissing the loading view,
     * and errors also toast their message.
     */
    public FlowListener flowListener = new FlowListener() {
        @Override
        public void onError(String message) {
            UiUtils.showLongToast(message);
            dismissLoading();
        }

        @Override
        public void onSuccess(String code, String message) {
            dismissLoading();
        }

        @Override
        public void onBegin() {
            showLoading();
        }

        @Override
        public void onEnd() {
            dismissLoading();
        }
    };

    private void onBackClick(View view) {
        onBackPressed();
    }

    public void initWebView() {
        binding.titleBar.setTitle("任务攻略");
        binding.titleBar.setBackListener(this::onBackClick);
        // These views are looked up by id from the current content view, not through binding, so
        // the layout must already be set when this runs.
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);



        webView.getSettings().setJavaScriptEnabled(true);
        // The bridge is attached before the first load, so even the first page can call it. Each
        // of its navigation and dialog methods checks pageTrusted itself.
        webView.addJavascriptInterface(new JsBridge(activity), "AndroidWebView");
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                LogUtils.error("进度条", "=" + i);
                // Progress 100 hides the bar. Any lower value shows the bar and sets it to that
                // percentage, so a new load makes it reappear.
                if (i == 100) {
                    progressBar.setVisibility(View.GONE);// 加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(i);
                }
            }
        });
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setSupportZoom(true);         //支持缩放
        webView.getSettings().setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webView.getSettings().setDisplayZoomControls(false); //隐藏原生的缩放控件
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        //允许js自动打开窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        //设置缓存
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        //设置文字缩放比例
        webView.getSettings().setTextZoom(100);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //手动开启硬件加速
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Recomputed on every navigation start, so the bridge checks follow the page now
                // loading, not the page first opened.
                pageTrusted = isAnswerOrigin(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error type cancels the load; no error is let through.
                handler.cancel();// 证书校验失败时取消加载
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                LogUtils.error("aaaa", answerUrl);
                // The scheme test here reads answerUrl, not the request's URL. When answerUrl is
                // not http(s), an ACTION_VIEW intent for it is attempted and the super call
                // receives an empty URL.
                if (!answerUrl.startsWith("http") && !answerUrl.startsWith("https")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(answerUrl));
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.error("exp1", answerUrl);
                        LogUtils.error("exp2", e.toString());
                    }
                    return super.shouldInterceptRequest(view, "");
                }
                return super.shouldInterceptRequest(view, answerUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL that starts with neither http nor https, such as a custom app scheme, is
                // opened as a browsable VIEW intent in a new task. If no app handles it, the
                // exception is swallowed and the WebView still does not load it.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                } else {
                    // http and https links load in this same WebView and true is returned, so
                    // navigation stays inside the activity.
                    LogUtils.error(simpleName, url);
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s2) {
                // In this older main-frame error callback, the failed page is replaced by
                // about:blank and history is cleared so back cannot return to it. The toast
                // appears only when no network is connected.
                webView.stopLoading();
                webView.clearView();
                webView.loadUrl("about:blank");
                webView.clearHistory();
                if (!NetworkUtils.isNetworkConnected(activity)) {
                    UiUtils.showLongToast("网络连接异常，请检查网络");
                }
            }
        });
    }

    public final void loadAnswerUrl() {
        LogUtils.error("url", "" + answerUrl);
        // Called from initView right after initWebView, so both clients and the bridge are in
        // place before the first request.
        webView.loadUrl(answerUrl);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        // Must be set before loading, because isAnswerOrigin and the request callbacks all compare
        // against it.
        answerUrl = getIntent().getStringExtra("key_answer_url");
        initWebView();
        loadAnswerUrl();
    }

    @Override
    public void onDestroy() {
        // WebView cleanup runs before super.onDestroy, and destroy comes last because the WebView
        // must not be used after it.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.destroy();
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history. Only when there is no earlier page does the key
        // fall through to the activity's default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            //点击返回按钮的时候判断有没有上一页
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the WebView's pause and resume state in step with the activity lifecycle.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void initStatusBar() {}

    @Override
    public void initData2() {}

    @Override
    public int getLayoutId() {
        return R.layout.answer_web_activity;
    }

    @Override
    public void afterInit() {

    }

    @Override
    public void initParams() {
    }

    /**
     * Guards jumpTo and toShowDialog against re-entry: a call that arrives while another is in
     * progress is dropped.
     */
    public boolean busy;
    /**
     * Volatile because WebViewClient callbacks write it on the UI thread, while WebView invokes
     * bridge methods on a separate thread.
     */
    private volatile boolean pageTrusted;

    /**
     * True only for an http or https URL whose host equals answerUrl's host, ignoring case.
     * Scheme, port and path may differ, so an http page on the same host as an https answerUrl
     * passes. A different host, another scheme, a null URL or a null answerUrl gives false.
     */
    private boolean isAnswerOrigin(String url) {
        if (url == null || answerUrl == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        String scheme = page.getScheme();
        String host = page.getHost();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && host != null && host.equalsIgnoreCase(Uri.parse(answerUrl).getHost());
    }

    public class JsBridge {

        public Context context;
        public JsBridge(Context context){
            this.context = context;
        }

        @SuppressLint("JavaScriptInterface")
        @JavascriptInterface
        public void jumpTo(String dataString) {
            if (!pageTrusted) {
                return;
            }
            if (!busy) {
                busy = true;

                // The JSON is parsed only to read aim for the statistics report; navigation
                // receives the raw string.
                JumpDataEntity jumpDataEntity = JSON.parseObject(dataString, JumpDataEntity.class);
                PageNavigator.getInstance().dispatchJumpString(activity, dataString);
                TaskActionManager.getInstance().reportStat(activity, "daka_web", 2, jumpDataEntity.aim);

                busy = false;
            }
        }

        @SuppressLint("JavaScriptInterface")
        @JavascriptInterface
        public void toJumpData(String dataString) {
            if (!pageTrusted) {
                return;
            }
            // Unlike jumpTo, this call has no busy guard and sends no statistics report.
            PageNavigator.getInstance().dispatchJumpString(activity, dataString);
        }

        @SuppressLint("JavaScriptInterface")
        @JavascriptInterface
        public void toShowDialog(int method) {
            if (!pageTrusted) {
                return;
            }
            if (!busy) {
                busy = true;
                // A value of -1 closes this page. A value of 3 sends the upload broadcast unless
                // is_cpl is stored as 1. Any other value does nothing.
                if (method == -1) {
                    finish();
                } else if (method == 3) {
                    if (!(SpUtils.getInstance().getInt("is_cpl", 0) == 1)) {
                        sendBroadcast(new Intent("com.belnelin.ttqw.action_to_upload"));
                    }
                }
                busy = false;
            }
        }

        @SuppressLint("JavaScriptInterface")
        @JavascriptInterface
        public void toToastShow(String tips) {
            // A null tip is shown as the text null because of the string concatenation.
            UiUtils.showLongToast("" + tips);
        }
    }
}
