// Stand-in for the Xianwan task-wall SDK (com.xianwan, not served): init keeps the app id and
// reaches no server.
package com.xianwan.sdklibrary.helper;

import android.content.Context;

public final class XWAdSdk {

    private static String appId;
    private static boolean showLog;

    private XWAdSdk() {
    }

    public static void init(Context context, String id, String secret) {
        appId = id;
    }

    public static void showLOG(boolean show) {
        showLog = show;
    }
}
