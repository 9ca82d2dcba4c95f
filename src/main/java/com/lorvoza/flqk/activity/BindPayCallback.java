/*
 * Handles the bind request result. Success posts the bind events, toasts the server message and
 * closes the form; failure only toasts the error. onFinish dismisses the loading view that the
 * form showed before sending.
 */
package com.lorvoza.flqk.activity;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.utils.UiUtils;

import app.event.EventPoster;
import app.net.observer.ResultObserver;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class BindPayCallback extends ResultObserver<BaseEntity> {

    public final BindPayActivity activity;

    public BindPayCallback(BindPayActivity activity, CompositeDisposable disposable) {
        super(disposable);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity entity, String msg) {
        // Both events are posted before the activity finishes.
        EventPoster.getInstance().postReply("支付宝绑定成功", "支付宝绑定成功");
        EventPoster.getInstance().postAlipayBind(true);
        UiUtils.showLongToast(msg);
        activity.finish();
    }

    @Override
    public void onFailure(String errorMsg, int errorCode) {
        UiUtils.showLongToast(errorMsg);
    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
    }
}
