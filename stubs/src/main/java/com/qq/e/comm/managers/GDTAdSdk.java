// Stand-in for the Tencent GDT (YLH) ad SDK's entry point (not served): init reaches no network.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {

    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
    }
}
