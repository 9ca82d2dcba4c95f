/*
 * Hosts a WebView that loads the routed url, with a title bar and status bar whose look depends on
 * the routed flags. initToolbar builds the message handler, wires the title-bar buttons and
 * configures the WebView, and initData records the start address and loads it. Pages call back
 * through JsBridge, registered as AndroidWebView. Each bridge call first checks that the current
 * page is on the start url's site; it may then open another screen once, change the status bar
 * through a 14001 message handled in handleMsg, close the activity or show a toast. Non-http links
 * are passed to other apps through ACTION_VIEW Intents.
 */
package com.landario.moudle_common_webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landario.common_conmon.common_router.GotoManager;
import com.belnelin.common_dear.base.BaseActivity;

import app.common.core.util.AnswerDetailContract;
import app.common.core.util.LogUtil;
import app.common.core.util.NetworkUtil;
import app.common.core.util.StringUtil;
import app.common.core.util.ToastUtil;
import app.task.JumpNavigator;
import app.module.webview.databinding.WebViewBinding;
import e.l.a.g_2;

/**
 * 通用webview
 */
@Route(path = "/commonWebView/activity")
public class CommomWebViewActivity extends BaseActivity<WebViewBinding> implements AnswerDetailContract.HandlerCallback {

    @Autowired
    public String url;
    // 当前页面的地址；桥只对与起始地址同协议、同主机的页面开放
    private volatile String pageUrl;


    @Autowired
    public String title;


    /**
     * Created in initToolbar; JsBridge.gotoStatusBar sends through it, so the bridge depends on
     * initToolbar having run.
     */
    public AnswerDetailContract handler;
    //记录是否要切换状态栏(单一标记)
    public boolean gotoStatusBarFlag;
    //记录是否跳转过(单一标记)
    public boolean jumpedFlag;


    /*** 设置状态栏颜色 **/
    @Autowired
    public String statusBarColor;
    /*** 是否显示头部 **/
    @Autowired
    public boolean isVisTitle;
    /*** 是否使用透明状态栏 **/
    @Autowired
    public boolean statusBarBool;
    /*** 返回按钮是否为白色 **/
    @Autowired
    public boolean isWhiteBackBtn = false;
    /*** 是否显示叉 **/
    @Autowired
    public boolean isVisCha = false;

    @Override
    public void initToolbar() {
        // The handler must exist before initWebView registers the bridge that uses it.
        handler = new AnswerDetailContract(this);
        binding.titleBar.setBackOnClick(this::onBackClick);
        // The close button gets a listener only when isVisCha is set; the back button always gets
        // one.
        if (isVisCha) {
            binding.titleBar.setChaOnClick(this::onCloseClick);
        }
        // A null or empty title shows as an empty string.
        binding.titleBar.setTitle(StringUtil.isNotEmpty(title) ? title : "");
        initWebView();
    }

    /**
     * 返回点击
     *
     * @param v
     */
    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * 关闭点击
     *
     * @param v
     */
    private void onCloseClick(View v) {
        this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_webview;
    }

    @Override
    public void initStatusBar() {
        // statusBarBool picks the transparent style: a visible title bar then gets the transparent
        // style with alpha 0, while the other branch always uses alpha 255. For example,
        // statusBarBool false with isVisTitle true shows an opaque title bar, and a non-empty
        // statusBarColor string is passed to g0 in place of the white resource.
        if (statusBarBool) {
            g_2.o0(this)
                    .T()
                    .j0(false)
                    .q(R.color.white)
                    .G();
            if (isVisTitle) {
                binding.titleBar.setVisibility(View.VISIBLE);
                binding.titleBar.setTransStyle();
                binding.titleBar.setColorAlpha(isWhiteBackBtn, 0);
            } else {
                binding.titleBar.setVisibility(View.GONE);
            }
        } else {
            if (isVisTitle) {
                binding.titleBar.setVisibility(View.VISIBLE);
            } else {
                binding.titleBar.setVisibility(View.GONE);
            }
            binding.titleBar.setColorAlpha(isWhiteBackBtn, 255);
            if (StringUtil.isNotEmpty(statusBarColor)) {
                g_2.o0(this)
                        .T()
                        .g0(statusBarColor, 1f)
                        .k0(true, 0.5f)
                        .k(true)
                        .q(R.color.black)
                        .G();
            } else {
                g_2.o0(this)
                        .T()
                        .f0(R.color.white, 1f)
                        .k0(true, 0.5f)
                        .k(true)
                        .q(R.color.black)
                        .G();
            }
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initData() {
        LogUtil.log("打印通用webview加载的地址", url);
        pageUrl = url;
        binding.webView.loadUrl(url);
    }

    /**
     * Compares against pageUrl, which onPageStarted refreshes on each navigation, so the result
     * follows the page now loading rather than the first one.
     */
    private boolean isAppPage() {
        return JumpNavigator.isSameSite(url, pageUrl);
    }


    @Override
    public void initListener() {

    }


    /**
     * 更新状态栏
     */
    public void updateStatusBar() {
        // Four outcomes: gotoStatusBarFlag, set by JsBridge.gotoStatusBar, chooses between the two
        // groups, and statusBarBool chooses within each. Only the case where the flag is false and
        // statusBarBool is false looks at statusBarColor.
        if (gotoStatusBarFlag) {
            if (statusBarBool) {
                g_2.o0(this)
                        .T()
                        .k0(true, 0.5f)
                        .q(R.color.black)
                        .G();
            } else {
                g_2.o0(activity)
                        .T()
                        .e0(R.color.white)
                        .k0(true, 0.5f)
                        .k(true)
                        .q(R.color.black)
                        .G();
            }

        } else {
            if (statusBarBool) {
                g_2.o0(this)
                        .T()
                        .j0(false)
                        .q(R.color.white)
                        .G();
            } else {
                if (StringUtil.isNotEmpty(statusBarColor)) {
                    g_2.o0(activity)
                            .T()
                            .g0(statusBarColor, 1f)
                            .j0(false)
                            .k(true)
                            .q(R.color.white)
                            .G();
                } else {
                    g_2.o0(activity)
                            .T()
                            .e0(R.color.white)
                            .k0(true, 0.5f)
                            .k(true)
                            .q(R.color.black)
                            .G();
                }

            }
        }
    }

    /**
     * 处理消息
     *
     * @param msg
     */
    @Override
    public void handleMsg(Message msg) {
        // Only 14001, the code that JsBridge.gotoStatusBar sends, is handled; other messages are
        // ignored.
        switch (msg.what) {
            //修改状态栏
            case 14001:
                updateStatusBar();
                break;
        }
    }


    /**
     * 初始化WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        // JavaScript must be enabled for the bridge registered next to be reachable; page script
        // sees it as window.AndroidWebView.
        binding.webView.getSettings().setJavaScriptEnabled(true) ;
        binding.webView.addJavascriptInterface(new JsBridge(activity), "AndroidWebView");
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setTextZoom(100);//默认缩放百分比
        binding.webView.getSettings().setBuiltInZoomControls(true);//允许手势缩放
        binding.webView.getSettings().setDisplayZoomControls(false);// 隐藏缩放按钮
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        // 打开数据库
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtil.log("进度条", "=" + newProgress);
                // At 100 the bar hides; any lower value, such as 40, shows it and sets its
                // progress to 40.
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
                // Keeps pageUrl on the page now loading. isAppPage reads it during bridge calls,
                // which WebView makes on a background thread, hence the volatile field.
                pageUrl = url;

            }

            //页面结束加载
            @Override
            public void onPageFinished(WebView view, String s) {
                // Switches the WebView to a hardware layer after each page finishes.
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }


            //加载出错时显示空白页面
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The failed page is replaced by about:blank and earlier history entries are
                // cleared. A toast is added only when the device has no connection.
                view.stopLoading();
                view.clearView();
                view.loadUrl("about:blank");
                view.clearHistory();
                if (!NetworkUtil.isConnected(activity)) {
                    ToastUtil.show("网络连接异常，请检查网络");
                }
            }

            //证书校验失败时不继续加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Runs for every resource request, not only navigations. A URL not starting with
                // http is handed to an ACTION_VIEW Intent, and failures are only logged. The
                // request still goes on to the default handling.
                String url = request.getUrl().toString();
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtil.log("exp1", url);
                        LogUtil.log("exp2", e.toString());
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // startsWith("http") already covers https, so only other schemes, such as mailto:,
                // reach the Intent. Returning true keeps the WebView from loading them, even when
                // no app accepts the Intent and the exception is dropped.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }


        });
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and only leaves the activity when no entry is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Cache, form data, history and SSL choices are cleared before destroy, because the
        // WebView cannot be used after destroy; super.onDestroy runs last.
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.destroy();
        super.onDestroy();
    }


    /**
     * 需要js调用的交互，在这里实现
     */
    public class JsBridge {

        /**
         * The context argument is not kept; the methods reach the activity through the outer
         * instance.
         */
        public JsBridge(Context context) {
        }

        /**
         * 跳转页面功能实现
         */
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpTo(String data) {
            // A call from a page that is not on the start url's site returns at once.
            if (!isAppPage()) return;
            try {
                // jumpedFlag is not cleared anywhere in this class, so only the first allowed
                // jumpTo opens a screen during this activity's life. Exceptions from toJumpData
                // are logged.
                if (!jumpedFlag) {
                    jumpedFlag = true;
                    GotoManager.getInstance().toJumpData(activity, data);
                }
            } catch (Exception e) {
                LogUtil.log("打印通用webview数据转换异常",e.getMessage());
            }
        }


        /**
         * 切换状态栏
         */
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoStatusBar(boolean bool) {
            if (!isAppPage()) return;
            // The flag is stored before the message is sent, so updateStatusBar reads the value
            // from this call.
            gotoStatusBarFlag = bool;
            handler.sendEmptyMessage(14001);
        }

        /**
         * 关闭页面
         */
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            if (!isAppPage()) return;
            // Finishes the activity outright, skipping the WebView history that onBackPressed
            // would walk.
            CommomWebViewActivity.this.finish();
        }

        /**
         * 页面提示
         */
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String mag) {
            if (!isAppPage()) return;
            // Concatenation turns a null argument into the text null instead of passing null on.
            ToastUtil.show("" + mag);
        }

    }

}
