/*
 * Carries the activity and the chosen cash item through the device check started by the withdraw
 * button; on success it asks the view model to verify the withdraw, passing a DialogCallback built
 * on itself.
 */
package com.landario.module_project.cash;

import app.common.core.callback.OnRequestCallback;

public class VerifyCallback implements OnRequestCallback {
    public final CashActivity activity;
    public final CashEntity entity;

    public VerifyCallback(CashActivity activity, CashEntity cashEntity) {
        this.activity = activity;
        this.entity = cashEntity;
    }

    @Override
    public void onSuccess() {
        activity.viewModel.verifyWithdraw(new DialogCallback(this));
    }

    @Override
    public void a(String data, int msg) {

    }
}
