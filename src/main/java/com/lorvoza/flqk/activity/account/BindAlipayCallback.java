/*
 * Handles the reply to the Alipay binding request sent from IDAuthSuccessActivity. On success it
 * hides loading, shows a toast, posts two events and closes that activity; on failure it shows the
 * server message. onFinished also hides loading.
 */
package com.lorvoza.flqk.activity.account;

import android.content.Context;

import com.lorvoza.flqk.http.result.BaseResult;
import com.belnelin.common_dear.utils.ToastUtil;

import app.event.EventPoster;

import api.ApiResponseHandler;

public class BindAlipayCallback extends ApiResponseHandler {

    private final IDAuthSuccessActivity activity;

    public BindAlipayCallback(IDAuthSuccessActivity activity, Context context, Class clazz) {
        super(context, clazz);
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        activity.dismissLoading();
    }

    @Override
    public void onResultParsed(BaseResult result) {
        // A null result is ignored, with no toast.
        if (result != null) {
            if (result.isSuccess()) {
                activity.dismissLoading();
                ToastUtil.showLongToast("绑定成功");
                EventPoster.getInstance().postFlag(true);
                EventPoster.getInstance().postAlipayBind(true);
                activity.finish();
            } else {
                ToastUtil.showLongToast(result.msg);
            }
        }
    }
}
