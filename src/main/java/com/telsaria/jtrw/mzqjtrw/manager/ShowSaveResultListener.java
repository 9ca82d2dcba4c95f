/*
 * Turns a bitmap save result into a toast on the UI thread plus a reply to the page under the
 * callback id: the failure message on failure, "1" on success.
 */
package com.telsaria.jtrw.mzqjtrw.manager;

import android.content.Context;

import com.telsaria.jtrw.impl.OnSaveImageListener;

public class ShowSaveResultListener implements OnSaveImageListener {

    public final Context context;
    public final ShowSaveBitmapCallback callback;

    public ShowSaveResultListener(ShowSaveBitmapCallback callback,Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSaveFailure(String p) {
        // runOnUiThread queues the toast for the activity's main thread, while the reply to the
        // page below is sent at once from the calling thread.
        callback.jsInterface.activity.runOnUiThread(new SaveFailureToast(this,p));
        callback.jsInterface.callBack2H5(callback.callbackId,""+p);
    }

    @Override
    public void onSaveSuccess(String p) {
        if (callback.jsInterface.activity == null) return;
        // A success arriving after the activity is gone or finishing shows no toast and sends no
        // reply.
        if (callback.jsInterface.activity.isFinishing()) return;
        callback.jsInterface.activity.runOnUiThread(new SaveSuccessToast(this));
        callback.jsInterface.callBack2H5(callback.callbackId,"1");
    }
}
