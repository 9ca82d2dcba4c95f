package com.telsaria.jtrw.impl;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

/**
 * The web view the task pages run in, as MzqJtrwWebActivity and MzqJavascriptInterface drive it.
 */
public interface IWebView {

    void androidCallJs(String jsMethod);

    boolean canGoBack();

    void clearWebCache();

    void destroyWebView();

    void evaluateJavascript(String script);

    View getWebView();

    void goBack();

    void initView(Context context);

    boolean isX5(Context context);

    void loadUrl(String url);

    void lowCreate(String content);

    void lowOnPause();

    void lowOnResume();

    void lowOnStop();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean onBackPressed();

    boolean onKeyDown(int keyCode, KeyEvent event);

    void onPageFinished(String url);

    void onPageStarted(String url);

    void pauseWebView();

    void reload();

    void resumeWebview();

    void setOnKeyListener(OnKeyListener listener);

    void setVisibility(int visibility);

    void setWebChromeClient(Context context, ChromeClientCallback chromeClientCallback);

    void setWebViewClient(ClientCallback clientCallback);

    void shouldOverrideUrlLoading(String url);

    void unBindService();
}
