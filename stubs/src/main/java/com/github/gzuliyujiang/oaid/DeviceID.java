// Stand-in for the Android_CN_OAID library's reader (the library is not served). The OAID comes
// from a phone vendor's identifier service, which this host has none of: the answer is always the
// error callback, posted on the main looper, so callers take their no-OAID path.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DeviceID {

    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        new Handler(Looper.getMainLooper()).post(() ->
                getter.onOAIDGetError(new UnsupportedOperationException("No OAID service on this device")));
    }
}
