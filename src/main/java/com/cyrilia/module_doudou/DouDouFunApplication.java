package com.cyrilia.module_doudou;

import android.app.Application;
import android.util.Log;

import com.obrevel.sdk.ObrevelSdkManager;
import com.belnelin.common_dear.BaseApplication;

/**
 * Registered as a module initializer; onAppCreate receives the Application and starts
 * ObrevelSdkManager from it.
 */
public class DouDouFunApplication implements BaseApplication.ModuleInitializer {

    @Override
    public void onAppCreate(Application application) {
        Log.e("application===","DouDouFunApplication");
        initSdk(application);
    }

    public final void initSdk(Application application) {
        ObrevelSdkManager.init(application, "YOUR_APP_ID");
    }

}
