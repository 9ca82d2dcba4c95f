// Stand-in for the Android_CN_OAID library's reader (the library is not served). The OAID comes
// from a phone vendor's identifier service: the device that runs the program gives its id in the
// system property host.oaid (the host stand-in does); without one, the answer is the error callback.
// Either is posted on the main looper.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DeviceID {

    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        String oaid = System.getProperty("host.oaid");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (oaid != null && !oaid.isEmpty()) getter.onOAIDGetComplete(oaid);
            else getter.onOAIDGetError(new UnsupportedOperationException("No OAID service on this device"));
        });
    }
}
