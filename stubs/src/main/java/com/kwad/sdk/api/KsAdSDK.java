// Stand-in for the Kuaishou (kwad) content and ad SDK entry point, which is not served: init
// reaches no network; the loader hands out empty content pages.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static int themeMode;

    private KsAdSDK() {
    }

    public static void init(Context context, SdkConfig config) {
    }

    public static void setThemeMode(int mode) {
        themeMode = mode;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
