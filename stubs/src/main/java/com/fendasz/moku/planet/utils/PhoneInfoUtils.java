// Stand-in for the Moku task SDK's phone info helper (com.fendasz, not served): the device id is
// Android's own ANDROID_ID.
package com.fendasz.moku.planet.utils;

import android.content.Context;
import android.provider.Settings;

public final class PhoneInfoUtils {

    private static final PhoneInfoUtils INSTANCE = new PhoneInfoUtils();

    private PhoneInfoUtils() {
    }

    public static PhoneInfoUtils getInstance() {
        return INSTANCE;
    }

    public String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
