package app.callback;

/**
 * 任务 SDK 查询接口的回调：onFailure 收到接口返回的状态码与内容，onError 收到请求异常。
 */
public interface TaskResultCallback {

    void onFailure(int code, String message);

    void onError(Exception e, String message);
}
