package sdk.common.base.helper.util.display;

import android.content.res.Resources;

public class DensityUtils {

    /** dp in pixels on this screen, rounded. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
