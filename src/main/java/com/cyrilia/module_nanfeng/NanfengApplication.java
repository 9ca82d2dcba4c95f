/*
 * As a module initializer, onAppCreate logs the module name and then starts GameSdk with a config
 * built from an app id, a sign and NanfengGameListener.
 */
package com.cyrilia.module_nanfeng;

import android.app.Application;
import android.util.Log;

import com.dalnonor.game.opensdk.GameSdk;
import com.dalnonor.game.opensdk.PlatformGameConfig;
import com.belnelin.common_dear.BaseApplication;

import app.modules.nanfeng.NanfengGameListener;

public class NanfengApplication implements BaseApplication.ModuleInitializer {

    @Override
    public void onAppCreate(Application application) {
        Log.e("application===","NanfengApplication");
        initSdk(application);
    }

    public final void initSdk(Application application) {
        // The listener is passed as a class, not an instance, and build() comes last.
        GameSdk.init(application, new PlatformGameConfig.Builder().setAppId("YOUR_APP_ID").setSign("YOUR_SIGN").setGameListenerClass(NanfengGameListener.class).build());
    }

}
