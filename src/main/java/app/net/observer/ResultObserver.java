package app.net.observer;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.UiUtils;
import com.google.gson.JsonParseException;
import com.lorvoza.flqk.base.BaseResponse;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.task.JumpNavigator;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Observer of the Retrofit calls: code 200 hands the data to onSuccess, other codes and transport
 * errors reach onFailure with a message, and onFinish follows either way. Given a
 * CompositeDisposable, the observer joins it, so disposing the owner's set cancels the call.
 */
public abstract class ResultObserver<T> extends DisposableObserver<BaseResponse<T>> {

    public static final int SUCCESS = 200;
    public static final int FAILED_FAST = 203;
    public static final int FAILED_LOGIN = 8003;
    public static final int FAILED_INNER_ERROR = 10001;
    public static final int HTTP_EXCEPTION_CODE = -101;
    public static final int CONNECT_EXCEPTION_CODE = -102;
    public static final int TIME_OUT_EXCEPTION_CODE = -103;
    public static final int IO_EXCEPTION_CODE = -104;
    public static final int PARSE_EXCEPTION_CODE = -105;
    public static final int OTHER_CODE = -106;

    public ResultObserver(CompositeDisposable disposables) {
        if (disposables != null) {
            disposables.add(this);
        }
    }

    public ResultObserver() {
    }

    public abstract void onSuccess(T data, String msg);

    public abstract void onFailure(String msg, int code);

    public abstract void onFinish();

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response == null) {
            onFailure("数据解析错误", PARSE_EXCEPTION_CODE);
            return;
        }
        switch (response.getCode()) {
            case SUCCESS:
                onSuccess(response.getData(), response.getMsg());
                break;
            case FAILED_LOGIN:
                UiUtils.showLongToast("连接已断开，请重新登录");
                JumpNavigator.getInstance().openLogin(BaseApplication.getInstance());
                onFailure(response.getMsg(), response.getCode());
                break;
            case FAILED_FAST:
                onFailure("操作过快，请稍后再试", response.getCode());
                break;
            case FAILED_INNER_ERROR:
                onFailure("内部错误，请联系客服", response.getCode());
                break;
            default:
                onFailure(response.getMsg(), response.getCode());
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.error("网络接口请求错误", String.valueOf(e.getMessage()));
        if (e instanceof HttpException) {
            onFailure("HTTP错误", HTTP_EXCEPTION_CODE);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onFailure("网络连接错误", CONNECT_EXCEPTION_CODE);
        } else if (e instanceof SocketTimeoutException) {
            onFailure("网络连接超时", TIME_OUT_EXCEPTION_CODE);
        } else if (e instanceof InterruptedIOException) {
            onFailure("网络I/O错误", IO_EXCEPTION_CODE);
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            onFailure("数据解析错误", PARSE_EXCEPTION_CODE);
        } else {
            onFailure(e.getMessage(), OTHER_CODE);
        }
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
