/*
 * Saves a loaded bitmap the same way as SaveBitmapCallback, but hands the result to
 * ShowSaveResultListener, which also shows toasts on the application context passed to it here.
 */
package com.telsaria.jtrw.mzqjtrw.manager;

import app.device.ApiUtils;

import android.content.Context;
import android.graphics.Bitmap;

import com.mzqsdk.hx.ImageLoadCallbacks;

import java.util.Objects;

public class ShowSaveBitmapCallback implements ImageLoadCallbacks.BitmapCallback {

    public final String callbackId;
    public final MzqJavascriptInterface jsInterface;

    public ShowSaveBitmapCallback(MzqJavascriptInterface jsInterface, String callbackId) {
        this.callbackId = callbackId;
        this.jsInterface = jsInterface;
    }

    @Override
    public void onLoaded(Bitmap p) {
        // No save starts once the activity is missing or finishing, so neither a toast nor a reply
        // to the page follows.
        if (jsInterface.activity == null) return;
        if (jsInterface.activity.isFinishing()) return;
        Context appContext = jsInterface.activity.getApplicationContext();
        Objects.toString(p);
        ApiUtils.saveBitmap(appContext,p, new ShowSaveResultListener(this,appContext));
    }
}
