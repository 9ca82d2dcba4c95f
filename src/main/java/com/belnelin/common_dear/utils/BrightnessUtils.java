/*
 * Reports the current screen brightness as an int, using the mode setting to choose between a
 * mapped automatic-adjustment value and the manual SCREEN_BRIGHTNESS value.
 */
package com.belnelin.common_dear.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

/**
 * get brightness value
 */
public class BrightnessUtils {

    /**
     * Upper end of the range that the automatic adjustment is mapped onto.
     */
    private static final int EXPECTED_MAX_VALUE = 255;

    /**
     * get converted value
     *
     * @return converted value
     */
    public static int getConvertedBrightness(Context context) {
        ContentResolver resolver = null;
        float value = 0f;
        try {
            resolver = context.getContentResolver();
            // This key is read as a raw string. If the read throws, SCREEN_BRIGHTNESS is read
            // instead, and 0 is returned if that is missing too.
            value = Settings.System.getFloat(resolver, "screen_auto_brightness_adj");
        } catch (Exception e) {
            e.printStackTrace();
            float intValue = 0;
            try {
                intValue = Settings.System.getInt(resolver,
                        Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException e1) {
                e1.printStackTrace();
            }
            // The fallback value is returned as-is, without the mapping below.
            return (int) intValue;
        }

        // Values of 1 or more are returned as they are. Smaller ones are mapped from about -1..1
        // onto 0..255: -1 gives 0, 0 gives 127, and 0.5 gives 191.
        if (value >= 1.0) {
            return (int) value;
        } else {
            float convertedValue = ((value + 1.0f) / 2.0f * EXPECTED_MAX_VALUE);
            Log.d("BrightnessUtils", "[devuser] Converted Value: " + convertedValue);
            return (int) convertedValue;
        }
    }

    /**
     * get default brightness value
     *
     * @return brightness value
     */
    public static int getSystemBrightness(Context context) {
        // Returned as 255 when the setting cannot be read.
        int systemBrightness = 255;
        try {
            systemBrightness = android.provider.Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return systemBrightness;
    }

    /**
     * get brightness
     */
    public static int getBrightness(Context context) {
        int currentBrightness;
        // Automatic mode goes through the mapped adjustment value; manual mode, or an unreadable
        // mode setting, reads SCREEN_BRIGHTNESS.
        if (isAutoBrightness(context)) {
            currentBrightness = getConvertedBrightness(context);
        } else {
            currentBrightness = getSystemBrightness(context);
        }
        return currentBrightness;
    }

    public static boolean isAutoBrightness(Context context) {
        // Stays false when the mode setting is missing, so the manual path is used.
        boolean automicBrightness = false;
        try {
            automicBrightness = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return automicBrightness;
    }

}
