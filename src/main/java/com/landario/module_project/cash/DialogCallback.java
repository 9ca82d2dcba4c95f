/*
 * Ends the withdraw check for the cash screen. The override that takes a content string opens the
 * activity's download dialog with that text, the VIP flag set only for item id 20, and the item's
 * allowed count.
 */
package com.landario.module_project.cash;

import app.common.core.callback.OnRequestCallback;

public class DialogCallback implements OnRequestCallback {
    public final VerifyCallback verifyCallback;

    public DialogCallback(VerifyCallback callback) {
        verifyCallback = callback;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void a(String content, int msg) {
        verifyCallback.activity.showDownloadDialog(content, verifyCallback.entity.getId() == 20, verifyCallback.entity.getOneDayAllowTime());
    }
}
