// Stand-in for the Pangle ad SDK's manager (not served): it asks for no permission and hands out
// the stand-in loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
