package net;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.belnelin.common_dear.utils.LogUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * As RequestCallback, but onSuccess receives the parsed answer as its own type.
 */
public class TypedRequestCallback<T> extends AsyncHttpResponseHandler {

    public final Context context;
    public final Class<T> resultType;

    public TypedRequestCallback(Context context, Class<T> resultType) {
        this.context = context;
        this.resultType = resultType;
    }

    public void onSuccess(T result) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        T result = null;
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
