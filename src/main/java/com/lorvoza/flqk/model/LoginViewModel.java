/*
 * Drives login. checkCanCodeLogin asks the server whether code login is allowed and publishes the
 * answer in canCodeLogin, and startCodeLogin sets codeType before that check. loginByAccount and
 * loginByPhone send the login with the current codeType. A successful login stores the user as
 * JSON under sp_user_info, publishes it in user and calls the callback's onSuccess. refreshLive is
 * cleared when either login request ends.
 */
package com.lorvoza.flqk.model;

import androidx.lifecycle.MutableLiveData;

import api.ApiResponseHandler;
import api.AppService;

import app.http.HttpRequestHelper;
import app.net.observer.ResultObserver;

import com.google.gson.Gson;
import com.lorvoza.flqk.entity.UserResult;
import com.lorvoza.flqk.http.request.login.GetCanCodeRequest;
import com.lorvoza.flqk.http.request.login.PhoneLoginRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.login.IsCanCodeLoginResult;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.ToastUtil;

import callback.ResultCallback;

public class LoginViewModel extends BaseModel {

    /**
     * Sent with every login; both login methods return without a request while it is null, and
     * startCodeLogin sets it to 10000.
     */
    public MutableLiveData<Integer> codeType = new MutableLiveData<>();

    /**
     * Account string for loginByAccount; a null value stops that method.
     */
    public MutableLiveData<String> account = new MutableLiveData<>();

    public MutableLiveData<UserEntity> user = new MutableLiveData<>();

    public MutableLiveData<Boolean> canCodeLogin = new MutableLiveData<>();

    // 请求是否可以登录
    public final void checkCanCodeLogin(){

        // The handler parses the reply as IsCanCodeLoginResult, which is why the result can be
        // cast below.
        HttpRequestHelper.sendRequest(new GetCanCodeRequest(), new ApiResponseHandler(activity, IsCanCodeLoginResult.class) {
            @Override
            public void onErrorFinished() {
                super.onErrorFinished();
                // An error counts as not allowed, so the error path also sets a value.
                canCodeLogin.setValue(false);
            }

            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                if (result != null) {
                    if (((IsCanCodeLoginResult) result).isData()) {
                        // 可以
                        canCodeLogin.setValue(true);
                    } else {
                        // 不可以
                        canCodeLogin.setValue(false);
                    }
                } else {
                    // A null parsed result also counts as not allowed.
                    canCodeLogin.setValue(false);
                }
            }
        });
    }

    public void startCodeLogin() {
        // codeType is set first because both login methods stop while it is null.
        codeType.setValue(10000);
        checkCanCodeLogin();
    }


    public void loginByAccount(ResultCallback callback) {
        // Nothing is sent without an account and a codeType. This method only clears refreshLive
        // and never raises it.
        if (account.getValue() == null || codeType.getValue() == null) {
            return;
        }
        AppService.getInstance().loginByAccount(account.getValue(),codeType.getValue(),new ResultObserver<UserEntity>(disposables) {

            @Override
            public void onSuccess(UserEntity userResultEntity, String tip) {
                // A null user on success calls neither callback method.
                if (userResultEntity != null) {
                    LogUtils.error("打印登陆的appkey==",userResultEntity.appKey);
                    // Stored through SpUtils as Gson JSON under sp_user_info before being
                    // published in user.
                    SpUtils.getInstance().putString2("sp_user_info",new Gson().toJson(userResultEntity));
                    user.setValue(userResultEntity);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
                if (callback != null) {
                    callback.onFailure(message, errorCode);
                }
            }

            @Override
            public void onFinish() {
                refreshLive.setValue(false);
            }
        });
    }

    public void loginByPhone(String code, String inviteCode, ResultCallback callback) {
        // refreshLive is raised before the codeType check and cleared in onFinished.
        refreshLive.setValue(true);
        if (codeType.getValue() == null) {
            return;
        }
        // 请求登陆
        HttpRequestHelper.sendPlatformRequest(new PhoneLoginRequest(code, inviteCode, codeType.getValue()),
                new ApiResponseHandler(activity, UserResult.class) {
                    @Override
                    public void onErrorFinished() {
                        super.onErrorFinished();
                        // The error path toasts the message with two dots, a null parsed result
                        // with one.
                        ToastUtil.showLongToast("登录失败..");
                    }

            @Override
            public void onFinished() {
                super.onFinished();
                refreshLive.setValue(false);
            }

            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                UserResult userResult = (UserResult) result;
                if (userResult != null) {
                    // A success flag with null data does nothing further; a false flag passes the
                    // server msg and code to onFailure.
                    if (userResult.success) {
                        if (userResult.data != null) {
                            LogUtils.error("打印登陆的appkey==",userResult.data.appKey);
                            SpUtils.getInstance().putString2("sp_user_info",new Gson().toJson(userResult.data));
                            user.setValue(userResult.data);
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailure(userResult.msg, userResult.code);
                        }
                    }
                } else {
                    ToastUtil.showLongToast("登录失败.");
                }
            }
        });
    }
}
