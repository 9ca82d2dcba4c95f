package app.util;

import android.content.Context;

/**
 * The target SDK this app was built for.
 */
public class TargetSdkResolver {

    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }
}
