/*
 * Receives a loaded bitmap and saves it through ApiUtils with the application context, passing a
 * SaveResultCallback that reports back to the bridge under the stored callback id.
 */
package com.telsaria.jtrw.mzqjtrw.manager;

import app.device.ApiUtils;

import android.content.Context;
import android.graphics.Bitmap;

import com.mzqsdk.hx.ImageLoadCallbacks;

import java.util.Objects;

public class SaveBitmapCallback implements ImageLoadCallbacks.BitmapCallback {

    public final String callbackId;
    public final MzqJavascriptInterface jsInterface;

    public SaveBitmapCallback(MzqJavascriptInterface jsInterface,String callbackId) {
        this.callbackId = callbackId;
        this.jsInterface = jsInterface;
    }

    @Override
    public void onLoaded(Bitmap p) {
        // Both checks stop the save once no live activity remains, so no result callback is
        // created and the page gets no reply.
        if (jsInterface.activity == null) return;
        if (jsInterface.activity.isFinishing()) return;
        Context appContext = jsInterface.activity.getApplicationContext();
        Objects.toString(p);
        ApiUtils.saveBitmap(appContext,p, new SaveResultCallback(this));
    }
}
