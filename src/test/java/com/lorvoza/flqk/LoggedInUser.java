package com.lorvoza.flqk;

import static org.junit.Assert.assertTrue;

import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.SpUtils;
import com.google.gson.Gson;

import api.AppService;
import app.net.observer.ResultObserver;

/** Test support: a new user logged in at the server stand-in by WeChat and stored as the login page stores it. */
public final class LoggedInUser {

    private LoggedInUser() {
    }

    public static UserEntity login(String openId) throws Exception {
        TestServer.start();
        UserEntity[] user = new UserEntity[1];
        AppService.getInstance().loginByWx("wxcode_" + openId + System.nanoTime(), 0, new ResultObserver<UserEntity>() {
            @Override
            public void onSuccess(UserEntity data, String msg) {
                user[0] = data;
            }

            @Override
            public void onFailure(String msg, int code) {
            }

            @Override
            public void onFinish() {
            }
        });
        assertTrue(TestServer.await(() -> user[0] != null));
        SpUtils.getInstance().putString2("sp_user_info", new Gson().toJson(user[0]));
        return user[0];
    }
}
