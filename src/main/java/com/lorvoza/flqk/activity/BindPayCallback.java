package com.lorvoza.flqk.activity;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.utils.UiUtils;

import app.event.AlipayBindEvent;
import app.event.EventPoster;
import app.net.observer.ResultObserver;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

public class BindPayCallback extends ResultObserver<BaseEntity> {

    public final BindPayActivity activity;

    public BindPayCallback(BindPayActivity activity, CompositeDisposable disposable) {
        super(disposable);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity entity, String msg) {
        EventPoster.getInstance().postReply("支付宝绑定成功", "支付宝绑定成功");
        EventBus.getDefault().post(new AlipayBindEvent(true));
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
