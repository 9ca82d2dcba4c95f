/*
 * Completes a confirm-flag update using the fragment, row and position held by its
 * ConfirmCallback.
 */
package com.landario.module_invite.discipledetail.totaldisciple;

import app.common.ui.callback.ResultCallback;

public class ConfirmResultCallback implements ResultCallback {
    public final ConfirmCallback parent;

    public ConfirmResultCallback(ConfirmCallback callback) {
        this.parent = callback;
    }

    @Override
    public void onSuccess() {
        if (null != TotalDiscipleFragment.getAdapter(parent.fragment)) {
            // Anything other than 1 becomes 1, so 1 gives 0 and 0 gives 1; with no adapter the
            // flag is left unchanged.
            parent.entity.confirmFlag = (parent.entity.confirmFlag == 1) ? 0 : 1;
            TotalDiscipleFragment.getAdapter(parent.fragment).notifyItemChanged(parent.position,
                    parent.entity);
        }
    }

    @Override
    public void onFailure(String msg, int requestType) {

    }
}
