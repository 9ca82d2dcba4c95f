package app.device;

/**
 * 用户初始化结果的监听：成功时带回请求时传入的标记，失败时带回异常或接口错误。
 */
public interface TaskResultListener {

    void onResult(String message);

    void onError(Exception e, String content);

    void onHttpError(int code, String message, String method);
}
