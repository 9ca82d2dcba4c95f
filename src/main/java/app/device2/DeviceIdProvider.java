package app.device2;

import android.content.Context;

import app.device.DeviceInfo;

/**
 * Static entry point for the device id; it adds no caching or checks of its own.
 */
public class DeviceIdProvider {
    /**
     * 获取 deviceId
     *
     * @param context
     * @return String
     */
    public static String getDeviceId(Context context) {
        return DeviceInfo.getDeviceId(context);
    }
}
