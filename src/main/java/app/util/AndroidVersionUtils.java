/*
 * Returns true on API level 29 or higher, or on a preview build whose one-letter codename falls
 * between Q and Z.
 */
package app.util;

import android.os.Build;

public class AndroidVersionUtils {
    public static boolean isAndroidQPreview() {
        return Build.VERSION.SDK_INT >= 29 || (Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'Q' && Build.VERSION.CODENAME.charAt(0) <= 'Z');
    }
}
