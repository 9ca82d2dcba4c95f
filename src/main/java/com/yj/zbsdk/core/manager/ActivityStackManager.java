package com.yj.zbsdk.core.manager;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.yj.zbsdk.SDKManager;

/**
 * The SDK's access to the host application: the installed application, and starting the SDK's
 * screens from it with their extras.
 */
public class ActivityStackManager {

    public static Application getApplication() {
        return SDKManager.get().application;
    }

    public static void startActivity(Class<?> cls, Bundle bundle) {
        Application application = getApplication();
        Intent intent = new Intent(application, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }
}
