package com.telsaria.jtrw.impl;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * Chrome-client events of the task web view.
 */
public interface ChromeClientCallback {

    void openFileChooser(ValueCallback<Uri> valueCallback);

    boolean showFileChooser(ValueCallback<Uri[]> valueCallback, Intent intent);

    boolean onJsAlert(String url, String message);

    boolean onJsConfirm(String url, String message);

    void onProgressChanged(int newProgress);
}
