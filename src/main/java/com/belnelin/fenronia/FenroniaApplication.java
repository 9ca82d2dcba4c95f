/*
 * Takes part in application startup through BaseApplication's create listener. On create it logs a
 * marker and passes the Application and APP_KEY to initSdk, and the callback given there logs the
 * returned code and result.
 */
package com.belnelin.fenronia;

import android.app.Application;
import android.util.Log;

import com.belnelin.common_dear.BaseApplication;

import app.main.base.util.LogUtil;
import e.g.a.a_2;

public class FenroniaApplication implements BaseApplication.AppCreateListener {
    @Override
    public void onAppCreate(Application mApplication) {
        Log.e("application===","FenroniaApplication");
        initSdk(mApplication);
    }
    /**
     * 闪验短信sdk的AppKey
     * */
    private static final String APP_KEY = "YOUR_FENRONIA_APP_ID";
    public final void initSdk( Application mApplication) {
        a_2.b().g(true);
        a_2.b().d(mApplication,APP_KEY, (code, result) -> LogUtil.print("闪验短信初始化","初始化： code=="+code+"   result=="+result));
    }
}
