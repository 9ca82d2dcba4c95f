/*
 * Forwards a bitmap save result to the page: on failure it sends the message under the callback
 * id, on success it calls openWeiXinEwm and then sends "1".
 */
package com.telsaria.jtrw.mzqjtrw.manager;

import com.telsaria.jtrw.impl.OnSaveImageListener;

public class SaveResultCallback implements OnSaveImageListener {

    public final SaveBitmapCallback callback;

    public SaveResultCallback(SaveBitmapCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSaveFailure(String p) {
        callback.jsInterface.callBack2H5(callback.callbackId,p);
    }

    @Override
    public void onSaveSuccess(String p) {
        // Success is reported only while the activity is alive, whereas failures are reported
        // without this check.
        if (callback.jsInterface.activity == null) return;
        if (callback.jsInterface.activity.isFinishing()) return;
        callback.jsInterface.openWeiXinEwm();
        callback.jsInterface.callBack2H5(callback.callbackId,"1");
    }
}
