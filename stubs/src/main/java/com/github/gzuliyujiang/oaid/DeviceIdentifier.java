// Stand-in for the Android_CN_OAID library's registration (the library is not served): it keeps
// the application and reads no vendor identifier service.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public final class DeviceIdentifier {

    static Application application;

    private DeviceIdentifier() {
    }

    public static void register(Application app) {
        application = app;
    }
}
