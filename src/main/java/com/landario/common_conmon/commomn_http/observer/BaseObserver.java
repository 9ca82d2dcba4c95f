/*
 * Turns a stream of BaseResponse values into three callbacks: onSuccess, onFailed and onFinish.
 * onNext dispatches on the server result code, and for some codes it opens the login route or a
 * dialog on the current activity instead of calling onFailed. onError maps the thrown exception
 * type to a local code and message from BaseHttpInfo. onFinish runs from onComplete and after
 * onError, never from onNext, and each dialog is kept in a field so repeated codes reuse one
 * instance while it exists.
 */
package com.landario.common_conmon.commomn_http.observer;

import android.app.Activity;
import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParseException;
import com.landario.common_conmon.BindAlipayDialog;
import com.landario.common_conmon.BindPhoneDialog;
import com.landario.common_conmon.commomn_http.data.BaseHttpInfo;
import com.landario.common_conmon.commomn_http.entity.BaseResponse;

import common.core.base.dialog.NoMoneyDialog;
import common.core.base.utils.GameManager;
import common.core.base.utils.LogUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {
    private NoMoneyDialog noMoneyDialog;
    private BindAlipayDialog bindAlipayDialog;
    private BindPhoneDialog bindPhoneDialog;

    /**
     * Registering in the given CompositeDisposable lets its owner dispose this observer together
     * with the rest; a null argument just skips registration.
     */
    public BaseObserver(CompositeDisposable disposables) {
        if (disposables != null) {
            disposables.add(this);
        }
    }

    public BaseObserver() {
    }

    /**
     * The dismiss listeners call these to null the field, so the next show creates a dialog for
     * whichever activity is current then.
     */
    private void clearNoMoneyDialog(DialogInterface dialog) {
        noMoneyDialog = null;
    }

    private void clearBindAlipayDialog(DialogInterface dialog) {
        bindAlipayDialog = null;
    }

    private void clearBindPhoneDialog(DialogInterface dialog) {
        bindPhoneDialog = null;
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onNext(BaseResponse<T> resp) {
        // Only code 200 reaches onSuccess, which gets the data and the server message.
        if (resp.getCode() == BaseHttpInfo.REQUEST_SUCCESS) {
            String msg = resp.getMsg();
            onSuccess(resp.getData(), msg);
        } else if (resp.getCode() == BaseHttpInfo.REQUEST_FAILED_LOGIN) {
            Activity activity = GameManager.getInstance().getCurrentActivity();
            if (!activity.getClass().getSimpleName().equals("LoginActivity")) {
                ARouter.getInstance().build("/login/activity").navigation();
            }
        } else if (resp.getCode() == BaseHttpInfo.REQUEST_FAILED_FAST) {
            // A fixed "operation too fast, please try later" text replaces the server message.
            String msg = "操作过快，请稍后再试";
            onFailed(msg, resp.getCode());
        } else if (resp.getCode() == BaseHttpInfo.REQUEST_FAILED_NO_MONEY) {
            showNoMoneyDialog();
        } else if (resp.getCode() == BaseHttpInfo.REQUEST_FAILED_INNER_ERROR) {
            // A fixed "internal error, please contact support" text replaces the server message.
            String msg = "内部错误，请联系客服";
            onFailed(msg, resp.getCode());
        } else if (resp.getCode() == BaseHttpInfo.REQUEST_FAILED_BIND_ALI_PAY) {
            showBindAliPayDialog();
        } else if (resp.getCode() == BaseHttpInfo.REQUEST_FAILED_BIND_PHONE_TWO) {  //100001
            showBindPhoneDialog();
        } else if ( resp.getCode() == BaseHttpInfo.REQUEST_FAILED_UNKNOWN_ERROR) {
            String msg = resp.getMsg();
            onFailed(msg, resp.getCode());
        } else {
            String msg = resp.getMsg();
            onFailed(msg, resp.getCode());
        }
    }



    @Override
    public void onError(Throwable e) {
        LogUtil.log("网络接口请求错误", e.getMessage());
        e.printStackTrace();
        // The first matching branch wins; SocketTimeoutException is a subclass of
        // InterruptedIOException, so it must be tested first or timeouts would be reported as I/O
        // errors.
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
            // An unrecognized exception passes its own message, which may be null, with
            // HTTP_OTHER_CODE.
            String msg = e.getMessage();
            onFailed(msg, BaseHttpInfo.HTTP_OTHER_CODE);
        }
        // RxJava calls onError instead of onComplete, so onFinish must also be called here.
        onFinish();
    }

    /**
     * Creates the dialog on first use for the current activity, and shows it only if that activity
     * is not finishing and the dialog is not already up, so repeated 20005 responses show one
     * dialog.
     */
    public void showNoMoneyDialog() {
        Activity activity = GameManager.getInstance().getCurrentActivity();
        if (noMoneyDialog == null) {
            noMoneyDialog = new NoMoneyDialog(activity);
        }
        if (!activity.isFinishing() && !noMoneyDialog.isShowing()) {
            noMoneyDialog.show();
        }
        // Set again on every call, replacing the earlier listener; dismissal clears the field.
        noMoneyDialog.setOnDismissListener(v -> {
            clearNoMoneyDialog(v);
        });
    }

    /**
     * Follows the same pattern as showNoMoneyDialog for code 10020, passing null as the second
     * constructor argument.
     */
    private void showBindAliPayDialog() {
        Activity activity = GameManager.getInstance().getCurrentActivity();
        if (bindAlipayDialog == null) {
            bindAlipayDialog = new BindAlipayDialog(activity, null);
        }
        if (!activity.isFinishing() && !bindAlipayDialog.isShowing()) {
            bindAlipayDialog.show();
        }
        bindAlipayDialog.setOnDismissListener(v -> {
            clearBindAlipayDialog(v);
        });
    }

    /**
     * Follows the same pattern for code 100001.
     */
    private void showBindPhoneDialog() {
        Activity activity = GameManager.getInstance().getCurrentActivity();
        if (bindPhoneDialog == null) {
            bindPhoneDialog = new BindPhoneDialog(activity, null);
        }
        if (!activity.isFinishing() && !bindPhoneDialog.isShowing()) {
            bindPhoneDialog.show();
        }
        bindPhoneDialog.setOnDismissListener(v -> {
            clearBindPhoneDialog(v);
        });
    }

    /**
     * Called only for code 200, with whatever getData returns.
     */
    public abstract void onSuccess(T data, String msg);

    public abstract void onFailed(String msg, int errCode);

    public abstract void onFinish();

}
