/*
 * Dialog callback that records a true flag in preferences when the dialog is confirmed with the
 * value 1; cancelling does nothing at all.
 */
package com.lorvoza.flqk.withdraw.fragment;

import com.belnelin.common_dear.utils.PreferenceHelper;

import callback.DialogCallback;

public class TaskRewardCallback implements DialogCallback {

    private final NewSuperWithdrawFragment fragment;

    public TaskRewardCallback(NewSuperWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(Object o) {

    }

    @Override
    public void onConfirm(Object o) {
        // Any other confirm value leaves the stored flag untouched.
        if(1 == (int)o){
            PreferenceHelper.getInstance().putBoolean2("com.belnelin.ttqwsp_new_super_withdraw_task_go", true);
        }
    }

}
