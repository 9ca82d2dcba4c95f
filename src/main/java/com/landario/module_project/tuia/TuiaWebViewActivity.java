/*
 * Hosts a web page in a WebView. The page address comes from the "tuia_config" config value: its
 * first entry is parsed into TuiaConfigEntity and the turntable field is loaded. Page progress
 * drives the progress bar and loading view, and non-http URLs are handed to the system as view
 * intents. Pages call back into the activity through WebJsBridge, registered as "android". Back
 * steps through web history before leaving, and onDestroy clears the WebView's stored data before
 * destroying it.
 */
package com.landario.module_project.tuia;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.landario.module_project.R;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.common_dear.bean.TuiaConfigEntity;

import e.a.b.a_2;
import e.l.a.g_2;
import app.module.project.databinding.ActivityTuiaWebviewBinding;
import app.base.core.util.LogUtil;
import app.base.core.util.NetworkUtil;
import app.base.core.util.StringUtil;
import app.base.core.util.ToastUtil;

import java.util.List;

@Route(path = "/tuia/activity")
public class TuiaWebViewActivity extends BaseActivity<ActivityTuiaWebviewBinding> {

    /**
     * Turntable address from the config, set only in onConfigLoaded.
     */
    public String url;

    @Override
    public void initStatusBar() {
        g_2 mImmersionBar = g_2.o0(this);
        mImmersionBar.T();
        mImmersionBar.e0(R.color.white);
        mImmersionBar.k0(true, 0.5f);
        mImmersionBar.k(true);
        mImmersionBar.q(R.color.black);
        mImmersionBar.G();
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void loadData() {
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuia_webview;
    }

    @Override
    public void initViews() {
        initWebView();
        binding.titleView.setTitle("抽奖");
        binding.titleView.setChaOnClick(v -> onCloseClick(v));
    }

    @Override
    public void initListener() {
    }

    public final void initData() {
        // The loading indicator stays up until onConfigLoaded hides it, which is its first step on
        // every path.
        showLoading();
        String[] strings = new String[1];
        strings[0] = "tuia_config";
        CommonConfigUtil.getInstance().getConfigByKeyData(strings, lifecycleOwner, array -> onConfigLoaded(array));
    }

    private void onConfigLoaded(List list) {
        hideLoading();
        // Cases: a null or empty list, or an empty first entry, shows a toast and finishes. A
        // parse exception only shows a toast and logs, leaving the activity open. A null parsed
        // entity does nothing. An entity with an empty turntable shows a toast and finishes.
        if (list != null && list.size() > 0 && StringUtil.isNotEmpty((String) list.get(0))) {
            try {
                TuiaConfigEntity configData = a_2.parseObject((String) list.get(0), TuiaConfigEntity.class);
                if (configData != null) {
                    url = configData.turntable;
                    if (StringUtil.isNotEmpty(url)) {
                        binding.webView.loadUrl(url);
                    } else {
                        ToastUtil.show("加载地址为空，请重试");
                        finish();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.log("推啊数据转换异常", e.getMessage());
                ToastUtil.show("加载地址为空，请重试");
            }
        } else {
            ToastUtil.show("加载地址为空，请重试");
            finish();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.addJavascriptInterface(new WebJsBridge(activity), "android");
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

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtil.log("进度条", "=" + newProgress);
                // At 100 the bar is hidden. Any lower value shows it and sets its progress, so a
                // new load brings it back.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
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
                // The loading view is shown on page start and hidden on finish. Hardware layering
                // is turned on once a page has finished.
                binding.loadingView.setVisibility(View.GONE);
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the page is replaced with about:blank and the history is
                // cleared. The network toast appears only when the device is offline.
                view.stopLoading();
                view.clearView();
                view.loadUrl("about:blank");
                view.clearHistory();
                if (!NetworkUtil.isConnected(activity)) {
                    ToastUtil.show("网络连接异常，请检查网络");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load instead of going on.
                handler.cancel();
            }

            // Non-http resources are handed to the system as a view intent instead of being loaded.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // The startsWith("http") test also matches https URLs. Any other scheme starts a
                // view intent with component and selector cleared, then the request goes to the
                // default handler with an empty URL. A failed start is only logged.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return super.shouldInterceptRequest(view, url);
                } else {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);

                    } catch (Exception e) {
                        LogUtil.log("exp1", url);
                        LogUtil.log("exp2", e.toString());
                    }
                    return super.shouldInterceptRequest(view, "");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                LogUtil.log("加载的url", url);
                // Same scheme split as above, with NEW_TASK and SINGLE_TOP set on the intent. For
                // non-http URLs true is returned whether or not the intent starts, so the WebView
                // never loads them itself.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    try {
                        final Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        return true;
                    }
                    return true;
                }
            }
        });
    }

    /**
     * Page scripts reach these methods as android.onBack(), android.toToastShow(msg),
     * android.gotoKefu() and android.jumpTo(data). The constructor ignores its context.
     */
    public class WebJsBridge {

        public WebJsBridge(Context context) {
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            finish();
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String msg) {
            // Appending an empty string turns a null msg into the text "null" instead of passing
            // null.
            ToastUtil.show(msg + "");
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoKefu() {
            GotoManager.getInstance().toHelpActivity();
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpTo(String data) {
            try {
                // Exceptions from GotoManager while handling the page's data are logged and
                // dropped, so bad data does not crash the activity.
                GotoManager.getInstance().toJumpData(activity, data);
            } catch (Exception e) {
                LogUtil.log("推啊页面数据转换异常", e.getMessage());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every back press, including ones that only step back in web history.
        setResult(Activity.RESULT_OK);
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Cache, form data, history and SSL choices are cleared before destroy(), since the
        // WebView cannot be used after it.
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.destroy();
        super.onDestroy();
    }

    private void onCloseClick(View v) {
        finish();
    }
}
