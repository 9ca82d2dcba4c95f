/*
 * Makes sure a user-center session exists. checkLogin reports true at once when BaseApplication
 * already holds user-center info; otherwise it sends RGetCentersLoginRequest, stores the returned
 * data and reports the outcome through LoginCallback. The single instance is created lazily with
 * double-checked locking on a volatile field.
 */
package app.task;

import android.content.Context;

import com.lorvoza.flqk.entity.UserResult;
import com.lorvoza.flqk.http.request.RGetCentersLoginRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.utils.UiUtils;

import api.ApiResponseHandler;
import app.callback.LoginCallback;
import app.http.HttpRequestHelper;

public class LoginChecker {

    public static volatile LoginChecker instance;

    public static LoginChecker getInstance() {
        if (instance == null) {
            synchronized (LoginChecker.class) {
                if (instance == null) {
                    instance = new LoginChecker();
                }
            }
        }
        return instance;
    }

    public void checkLogin(Context context, LoginCallback callback) {
        if (isNotLoggedIn()) {
            requestLogin(context, callback);
        } else {
            // Here the callback runs on the caller's thread before checkLogin returns, while the
            // request path reports later from the response handler.
            callback.onResult(true);
        }

    }

    public boolean isNotLoggedIn() {
        return BaseApplication.getInstance().getUserCenterInfo() == null;
    }

    public void requestLogin(Context context, LoginCallback callback) {

            HttpRequestHelper.sendPlatformRequest(new RGetCentersLoginRequest(), new ApiResponseHandler(context, UserResult.class) {

            @Override
            public void onErrorFinished() {
                super.onErrorFinished();
                // A failed request reports false, so callers can go on without a session.
                callback.onResult(false);
            }

            @Override
            public void onResultParsed(BaseResult baseResult) {
                super.onResultParsed(baseResult);
                UserResult result = (UserResult) baseResult;
                if (result != null) {

                    if (result.isSuccess()) {
                        // The info is saved before the callback runs, so code in the callback
                        // already sees the user as logged in.
                        BaseApplication.getInstance().saveUserCenterInfo(result.data);
                        callback.onResult(true);
                        // The device record is sent after the caller is told, through a new
                        // DeviceRecordManager each time.
                        new DeviceRecordManager().setDeviceCenterInfo(context, false, null);
                    } else {
                        callback.onResult(false);
                        UiUtils.showLongToast(result.msg);
                    }
                } else {
                    // A response that cannot be parsed into a UserResult counts as not logged in.
                    callback.onResult(false);
                }
            }
        });
    }

}
