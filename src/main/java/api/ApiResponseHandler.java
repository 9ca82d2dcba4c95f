/*
 * Turns each async HTTP response into a typed result and routes it. On failure it may show a
 * filtered toast, reports an error event with user, URL, app version and channel, then calls
 * onErrorFinished and onFinished. On success it reshapes the body into a JSON object and parses it
 * into the result class given to the constructor. A fixed set of server codes is handled here, and
 * only other codes, or an unparsed null result, reach onResultParsed. Callers subclass it
 * anonymously and override the three empty hooks. onFinished runs last on both paths.
 */
package api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.lorvoza.flqk.dialog.BindPhoneDialog;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TaskCpaDetailResult;
import com.lorvoza.flqk.http.result.TaskCplAccountResult;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.NetworkUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import analytics.StatEvents;
import app.task.JumpNavigator;
import app.fenronia.FenroNiaLoginHelper;
import app.callback.LoginResultListener;
import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ApiResponseHandler extends AsyncHttpResponseHandler {

    public interface ProgressListener {
        void onProgress(long completed, long total);
    }

    /**
     * Class handed to fastjson in onSuccess. It has to be BaseResult or a subclass, because a
     * failed cast is caught like a parse error and leaves the result null.
     */
    public final Class<?> resultType;
    public boolean showDialog = true;
    public ProgressListener progressListener;
    /**
     * Built on the first showLoadingDialog call and set back to null by its dismiss listener, so
     * the next call builds a new dialog.
     */
    public BindPhoneDialog loadingDialog;
    public final Context context;

    /**
     * Given to the one-key login started for code 230002, whose outcome this handler ignores.
     */
    public final LoginResultListener noopCallback = new LoginResultListener() {
        @Override
        public void onLoginResult(int code, String msg, String detailLog) {
            // no-op
        }
    };

    /**
     * Messages matched whole through contains, so a message with extra text around one of these is
     * still toasted.
     */
    public final List<String> ignoredMessages = ListFactory.of(
            "Connection reset",
            "Connection has been shut down",
            "Found",
            "status code:302,reason phrase:Found",
            "Timeout waiting for connection from pool",
            "Bad Gateway");

    /**
     * Failure messages that start with either prefix are not toasted.
     */
    public String primaryHostConnectError = "failed to connect to api.service-a.example";
    public String secondaryHostConnectError = "failed to connect to api.service-b.example";
    /**
     * Must match the whole message, e.g. "Connect to host:443 timed out"; text after "timed out"
     * makes it toast again.
     */
    public final Pattern timeoutPattern = Pattern.compile("^Connect to .+?timed out$");

    public ApiResponseHandler(Context context, Class<?> resultType) {
        this.resultType = resultType;
        this.context = context;
    }

    private void onDialogDismiss(DialogInterface d) {
        loadingDialog = null;
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    /**
     * Called last on both the success and failure paths, after the other hooks.
     */
    public void onFinished() {
    }

    /**
     * Called only from onFailure, just before onFinished.
     */
    public void onErrorFinished() {
    }

    /**
     * Gets every result whose code is not handled in onSuccess. It also gets null when the body
     * could not be parsed.
     */
    public void onResultParsed(BaseResult result) {
    }

    /**
     * Does nothing unless the context is an Activity. show() is skipped while the activity is
     * finishing or the dialog is already visible, but the dismiss listener is set again on every
     * call.
     */
    public final void showLoadingDialog() {
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (loadingDialog == null) {
                loadingDialog = new BindPhoneDialog(activity, null);
            }

            if (!activity.isFinishing() && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }

            loadingDialog.setOnDismissListener((d) -> {
                onDialogDismiss(d);
            });
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // The filtered toast and the error report happen only when the device is connected.
        // Otherwise a generic no-network toast is shown.
        if (NetworkUtils.isNetworkConnected(this.context)) {
            String errMsg = error.getMessage();
            // A blank message skips the toast but is still put into the report below.
            if (StringUtils.isNotBlank(errMsg))
                if (!timeoutPattern.matcher(errMsg).matches()
                        && (!errMsg.startsWith(primaryHostConnectError) && !errMsg.startsWith(secondaryHostConnectError))
                        && !ignoredMessages.contains(errMsg)) {
                    UiUtils.showLongToast(errMsg);
                }

            // Reporting is best effort: any exception while building or sending the event is
            // swallowed and only logged.
            try {
                UserEntity user = BaseApplication.getInstance().getUserInfo();
                String dateStr = DateUtils.formatDateTime(System.currentTimeMillis());
                String host = this.getRequestURI().toString();
                // The event carries a single entry, errorInfo, holding the map below as a JSON
                // string. userId is left out when no user is logged in.
                HashMap<String, Object> params = new HashMap<>();
                Map<String, Object> values = new HashMap();
                if (user != null)
                    values.put("userId", user.userId);

                values.put("timestamp", dateStr);
                values.put("errorMsg", errMsg);
                values.put("url", host);
                values.put("version", "" + ScreenUtils.getAppVersion(BaseApplication.getInstance()));
                values.put("channel", DeviceInfoUtils.getChannel(BaseApplication.getInstance()));
                params.put("errorInfo", JSON.toJSONString(values));
                StatEvents.onEventWithMap(this.context, "http_common_error_msg", params);
            } catch (Exception ex) {
                LogUtils.error("Http-error", "");
            }
        } else
            UiUtils.showLongToast("网络连接失败");

        // Logged on every failure, whether the device is connected or not.
        LogUtils.error("网络请求失败url->" + this.getRequestURI().toString(), "\n错误码=" + statusCode + "，错误信息=" + error.getMessage());
        onErrorFinished();
        onFinished();
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        // The base class sees the progress first, then the listener gets the same two values
        // unchanged.
        super.onProgress(bytesWritten, totalSize);
        if (progressListener != null)
            progressListener.onProgress(bytesWritten, totalSize);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Decoded with the platform default charset. A body starting with neither { nor ( is
        // wrapped, e.g. "code":0 becomes {"code":0}. A body starting with ( loses its first and
        // last characters, e.g. ({"code":0}) becomes {"code":0}.
        String content = new String(responseBody);
        if (!content.startsWith("{") && !content.startsWith("("))
            content = "{" + content + "}";

        if (content.startsWith("("))
            content = content.substring(1, content.length() - 1);

        LogUtils.error("response返回数据--", "url-->" + this.getRequestURI().toString() + "\n" + content);
        // Stays false when parsing fails or context is null, so onResultParsed still runs,
        // possibly with null.
        boolean handled = false;

        BaseResult result = null;
        try {
            // Any parse or cast failure is caught and logged, leaving result null.
            result = (BaseResult) JSON.parseObject(content, this.resultType);
        } catch (Exception e) {
            LogUtils.error("数据解析异常" + resultType.getSimpleName(), e.toString());
        }

        if (result != null && this.context != null) {
            handled = true;
            // Every listed code counts as handled and never reaches onResultParsed, even where the
            // case does nothing, as for 20004. Only the default branch clears handled.
            switch (result.code) {
                case 8003:
                    UiUtils.showLongToast("连接已断开，请重新登录");
                    // Account lost: after the toast, the lose-account broadcast goes out before
                    // the login screen opens.
                    this.context.sendBroadcast(new Intent("com.belnelin.ttqw.action_lose_account"));
                    JumpNavigator.getInstance().openLogin(this.context);
                    break;
                case 80012:
                    UiUtils.showLongToast(result.msg);
                    break;
                case 203:
                    // Compares class names. The toast appears only for these two result types, but
                    // code 203 is swallowed for every type.
                    if (this.resultType.getName().equals(TaskCpaDetailResult.class.getName()) || this.resultType.getName().equals(TaskCplAccountResult.class.getName())) {
                        UiUtils.showLongToast("操作过快，请稍后再试");
                    }
                    break;
                case 10001:
                    UiUtils.showLongToast("内部错误，请联系客服");
                    break;
                case 10020:
                    // Uses the application instance rather than this handler's context.
                    JumpNavigator.getInstance().checkIdAuthThenOpen(BaseApplication.getInstance());
                    break;
                case 10023:
                    UiUtils.showLongToast(result.msg);
                    break;
                case 20004:
                    break;
                case 20005:
                    UiUtils.showLongToast(result.msg);
                    break;
                case 100001:
                    // The dialog only appears when context is an Activity.
                    this.showLoadingDialog();
                    break;
                case 230002:
                    (new FenroNiaLoginHelper(this.context, "绑定师傅闪验页面")).startOneKeyLogin(noopCallback);
                    break;
                default:
                    handled = false;
                    break;
            }
        }

        if (!handled)
            onResultParsed(result);
        onFinished();
    }
}
