/*
 * Links the confirm dialog to one row: a yes with type 1 asks the view model to update that row's
 * confirm flag.
 */
package com.landario.module_invite.discipledetail.totaldisciple;

import app.common.ui.callback.DialogCallback;

public class ConfirmCallback implements DialogCallback {
    public final TotalDiscipleFragment fragment;
    public final TotalDiscipleEntity entity;
    public final int position;

    public ConfirmCallback(TotalDiscipleFragment fragment, TotalDiscipleEntity entity, int position) {
        this.fragment = fragment;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void callYes(Object data) {
        int type = (int) data;
        if (1 == type) {
            if (null != entity) {
                // Sends the flag as it is now; the row is only flipped locally once the result
                // callback reports success.
                TotalDiscipleFragment.getViewModel(fragment).updateConfirmFlag(entity.sonUserId, entity.confirmFlag, new ConfirmResultCallback(this));
            }
        }
    }

    @Override
    public void callNo(Object data) {

    }
}
