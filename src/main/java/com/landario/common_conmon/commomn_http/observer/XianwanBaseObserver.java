/*
 * Receives raw values, not wrapped in BaseResponse, so every onNext goes straight to onSuccess
 * with no result-code check. Errors are mapped to the same local codes and messages as in
 * BaseObserver, and onFinish follows both onComplete and onError.
 */
package com.landario.common_conmon.commomn_http.observer;

import com.google.gson.JsonParseException;
import com.landario.common_conmon.commomn_http.data.BaseHttpInfo;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class XianwanBaseObserver<T> extends DisposableObserver<T> {

    /**
     * Unlike BaseObserver there is no null check here, so disposables must not be null.
     */
    public XianwanBaseObserver(CompositeDisposable disposables) {
        disposables.add(this);
    }

    public XianwanBaseObserver() {
    }

    @Override
    public void onNext(T t) {
        // Receives each emitted value as is; no code, message or error is extracted from it.
        onSuccess(t);
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // SocketTimeoutException is tested before its superclass InterruptedIOException so that
        // timeouts keep their own code.
        if (e instanceof HttpException) {
            String msg = BaseHttpInfo.HTTP_EXCEPTION;
            onFailed(msg, BaseHttpInfo.HTTP_EXCEPTION_CODE);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            String msg = BaseHttpInfo.HTTP_CONNECT_EXCEPTION;
            onFailed(msg, BaseHttpInfo.HTTP_CONNECT_EXCEPTION_CODE);
        } else if (e instanceof SocketTimeoutException) {
            String msg = BaseHttpInfo.HTTP_TIME_OUT_EXCEPTION;
            onFailed(msg, BaseHttpInfo.HTTP_TIME_OUT_EXCEPTION_CODE);
        } else if (e instanceof InterruptedIOException) {
            String msg = BaseHttpInfo.HTTP_I_O_EXCEPTION;
            onFailed(msg, BaseHttpInfo.HTTP_I_O_EXCEPTION_CODE);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            String msg = BaseHttpInfo.HTTP_PARSE_EXCEPTION;
            onFailed(msg, BaseHttpInfo.HTTP_PARSE_EXCEPTION_CODE);
        } else {
            String msg = e.getMessage();
            onFailed(msg, BaseHttpInfo.HTTP_OTHER_CODE);
        }
        // Runs after onFailed because RxJava ends a failed stream without calling onComplete.
        onFinish();
    }

    public abstract void onSuccess(T data);

    public abstract void onFailed(String msg, int errCode);

    public abstract void onFinish();

}
