package app.device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.telsaria.jtrw.impl.ChromeClientCallback;
import com.telsaria.jtrw.impl.ClientCallback;
import com.telsaria.jtrw.impl.IWebView;
import com.telsaria.jtrw.impl.OnKeyListener;
import com.telsaria.jtrw.mzqjtrw.manager.MzqJavascriptInterface;

public class WebViewAdapter implements IWebView {

    public Context context;
    public WebView webView;
    public ValueCallback<Uri[]> fileCallback;
    public MzqJavascriptInterface jsInterface;

    public WebViewAdapter(Context context, WebView webView) {
        this.webView = webView;
        this.context = context;
    }

    @Override
    public void androidCallJs(@NonNull String jsMethod) {
    }

    @Override
    public boolean canGoBack() {
        if (webView == null) {
            return false;
        }
        return webView.canGoBack();
    }

    @Override
    public void clearWebCache() {
        if (context == null) {
            return;
        }
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        WebView cacheView = new WebView(context);
        cacheView.setWebChromeClient(null);
        cacheView.setWebViewClient(null);
        cacheView.getSettings().setJavaScriptEnabled(false);
        cacheView.clearCache(true);
        context.deleteDatabase("webviewCache.db");
        context.deleteDatabase("webview.db");
    }

    @Override
    public void destroyWebView() {
        if (jsInterface != null) {
            jsInterface.release();
        }
        if (webView != null) {
            webView.clearFormData();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void evaluateJavascript(String script) {
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    @Override
    public View getWebView() {
        return webView;
    }

    @Override
    public void goBack() {
        if (webView == null) {
            return;
        }
        webView.goBack();
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initView(Context context) {
        if (webView == null) {
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        jsInterface = new MzqJavascriptInterface(context, WebViewAdapter.this);
        webView.addJavascriptInterface(jsInterface, "actionlistner");
        webView.setDownloadListener(new DownloadIntentListener(context));
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        int sdkInt = Build.VERSION.SDK_INT;
        CookieManager cookieManager = CookieManager.getInstance();
        if (sdkInt >= 21) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        } else {
            cookieManager.setAcceptCookie(true);
        }
        if (sdkInt >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.getSettings().setTextZoom(100);
    }

    @Override
    public boolean isX5(Context context) {
        return false;
    }

    @Override
    public void loadUrl(String url) {
        if (webView == null) {
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public void lowCreate(String content) {
        if (jsInterface != null) {
            jsInterface.onCreate(content);
        }
    }

    @Override
    public void lowOnPause() {
        if (jsInterface != null) {
            jsInterface.onPause();
        }
    }

    @Override
    public void lowOnResume() {
        if (jsInterface != null) {
            jsInterface.onResume();
        }
    }

    @Override
    public void lowOnStop() {
        if (jsInterface != null) {
            jsInterface.onStop();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (jsInterface != null) {
            jsInterface.onActivityResult(requestCode, resultCode, data);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            if (requestCode == 100) {
                if (fileCallback == null) {
                    return;
                }
                fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                fileCallback = null;
            }
        } else {
            if (requestCode == 2) {
                return;
            }
            if (requestCode == 100) {
                try {
                    if (fileCallback == null) {
                        return;
                    }
                    fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                    fileCallback = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (context != null) {
                    ApiUtils.showToast(context, "Failed to Upload Image", Toast.LENGTH_LONG);
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        if (jsInterface == null) {
            return false;
        }
        return jsInterface.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (webView == null) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onPageFinished(String url) {
        if (jsInterface != null) {
            jsInterface.onPageFinished(url);
        }
    }

    @Override
    public void onPageStarted(String url) {
        if (jsInterface != null) {
            jsInterface.onPageStarted(url);
        }
    }

    @Override
    public void pauseWebView() {
    }

    @Override
    public void reload() {
        if (webView == null) {
            return;
        }
        webView.reload();
    }

    @Override
    public void resumeWebview() {
    }

    @Override
    public void setOnKeyListener(OnKeyListener listener) {
    }

    @Override
    public void setVisibility(int visibility) {
    }

    @Override
    public void setWebChromeClient(Context context, ChromeClientCallback chromeClientCallback) {
        if (webView == null) {
            return;
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                if (chromeClientCallback != null) {
                    chromeClientCallback.onProgressChanged(newProgress);
                }
            }

            @RequiresApi(21)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                boolean handled = true;
                Intent intent = fileChooserParams.createIntent();
                if (chromeClientCallback != null) {
                    if (fileCallback != null) {
                        fileCallback.onReceiveValue(null);
                        fileCallback = null;
                    }
                    fileCallback = filePathCallback;
                    try {
                        ((Activity) context).startActivityForResult(intent, 100);
                    } catch (ActivityNotFoundException e) {
                        fileCallback = null;
                        ApiUtils.showToast(context, "Cannot Open File Chooser", Toast.LENGTH_LONG);
                        return false;
                    }
                    chromeClientCallback.showFileChooser(filePathCallback, intent);
                }
                return handled;
            }
        });
    }

    @Override
    public void setWebViewClient(ClientCallback clientCallback) {
        if (webView == null) {
            return;
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                if (clientCallback != null) {
                    clientCallback.onPageFinished(url);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                if (clientCallback != null) {
                    clientCallback.onPageStarted(url);
                }
            }

            @Override
            public void onReceivedError(WebView webView, int code, String desc, String url) {

            }

            @RequiresApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                if (clientCallback != null) {
                    int errorCode = 0;
                    String desc = "";
                    String url = "";
                    if (webResourceError != null) {
                        desc = String.valueOf(webResourceError.getDescription());
                        errorCode = webResourceError.getErrorCode();
                    }
                    if (webResourceRequest != null && webResourceRequest.getUrl() != null) {
                        url = webResourceRequest.getUrl().toString();
                    }
                    clientCallback.onReceivedError(desc, errorCode, url);
                }
            }

            @RequiresApi(21)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                if (clientCallback != null) {
                    int errorCode = -1;
                    String errorUrl = "";
                    String desc = "";
                    if (webResourceRequest != null && webResourceRequest.getUrl() != null) {
                        errorUrl = webResourceRequest.getUrl().toString();
                    }
                    if (webResourceResponse != null) {
                        desc = webResourceResponse.getReasonPhrase();
                        errorCode = webResourceResponse.getStatusCode();
                    }
                    clientCallback.onReceivedHttpError(errorUrl, desc, errorCode);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (clientCallback != null) {
                    return clientCallback.shouldOverrideUrlLoading(url);
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });
    }

    @Override
    public void shouldOverrideUrlLoading(String url) {
        if (jsInterface != null) {
            jsInterface.shouldOverrideUrlLoading(url);
        }
    }

    @Override
    public void unBindService() {
        if (jsInterface == null) {
            return;
        }
        jsInterface.unBindService();
    }

}
