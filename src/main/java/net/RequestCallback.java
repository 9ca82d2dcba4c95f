package net;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Handler of a plain JSON request (the ad-wall pages): the answer is parsed into the given class
 * and handed to onSuccess, null when it cannot be parsed; a failed request is logged. onFinish
 * follows either way.
 */
public class RequestCallback extends AsyncHttpResponseHandler {

    public final Context context;
    public final Class<? extends BaseEntity> resultType;

    public RequestCallback(Context context, Class<? extends BaseEntity> resultType) {
        this.context = context;
        this.resultType = resultType;
    }

    public void onSuccess(BaseEntity result) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        BaseEntity result = null;
        try {
            result = JSON.parseObject(new String(responseBody), resultType);
        } catch (Exception e) {
            LogUtils.error("数据解析异常" + resultType.getSimpleName(), e.toString());
        }
        onSuccess(result);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        LogUtils.error("网络请求失败", "错误码=" + statusCode + "，错误信息=" + (error == null ? "" : error.getMessage()));
    }
}
