package lib.common.app.helpers.util.screen;

import android.content.res.Resources;

public class DisplayUtils {

    /** dp in pixels on this screen, rounded. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
