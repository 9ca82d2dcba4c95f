/*
 * Holds the login screen's LiveData state and runs the two login requests through UserRepository.
 * On success each request stores the user as JSON under sp_user_info and posts it to userInfo
 * before calling back, so the activity can read it during navigation. loading is cleared in each
 * request's onFinish.
 */
package com.landario.module_project.login;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.UserEntity;

import app.base.common.callback.OnRequestCallback;
import app.base.common.util.SpHelper;
import app.module.main.repository.UserRepository;

public class LoginViewModel extends BaseModel {
    /**
     * Sent with the WeChat code; resetState sets 10000 until the activity replaces it.
     */
    public MutableLiveData<Integer> loginType = new MutableLiveData<>();
    /**
     * The WeChat authorization code; the activity observes it and starts loginWithWxToken when it
     * is set.
     */
    public MutableLiveData<String> wxToken = new MutableLiveData<>();
    public MutableLiveData<UserEntity> userInfo = new MutableLiveData<>();
    /**
     * Toggled between 0 and 1 by the activity's password button.
     */
    public MutableLiveData<Integer> passwordVisibility = new MutableLiveData<>();

    public void resetState() {
        passwordVisibility.setValue(0);
        loginType.setValue(10000);
    }

    public void loginWithPassword(String account, String pwd, OnRequestCallback callback) {
        // Set before the request and cleared in onFinish, so the loading indicator covers the
        // whole call.
        loading.setValue(true);
        UserRepository.getInstance().loginByPassword(account, pwd, new BaseObserver<UserEntity>(rxManager) {
            @Override
            public void onSuccess(UserEntity data, String msg) {
                // With null data neither callback method runs, and only onFinish follows.
                if (data != null) {
                    SpHelper.getInstance().putString("sp_user_info", new Gson().toJson(data));
                    userInfo.setValue(data);
                    if(callback != null){
                        callback.onSuccess();
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg, int type) {
                if(callback != null){
                    callback.onFailed(errorMsg, type);
                }
            }

            @Override
            public void onFinish() {
                loading.setValue(false);
            }
        });
    }

    public void loginWithWxToken(OnRequestCallback callback) {
        // Returns without a request or a callback when either value is null; in that case loading,
        // which the activity set to true, is not cleared here.
        if(wxToken.getValue() != null && loginType.getValue() != null){
            UserRepository.getInstance().loginByWxCode(wxToken.getValue(), loginType.getValue(), new BaseObserver<UserEntity>(rxManager) {
                @Override
                public void onSuccess(UserEntity data, String msg) {
                    if (data != null) {
                        SpHelper.getInstance().putString("sp_user_info", new Gson().toJson(data));
                        userInfo.setValue(data);
                        if(callback != null){
                            callback.onSuccess();
                        }
                    }
                }

                @Override
                public void onFailed(String errorMsg, int type) {
                    if(callback != null){
                        callback.onFailed(errorMsg, type);
                    }
                }

                @Override
                public void onFinish() {
                    loading.setValue(false);
                }
            });
        }
    }
}
