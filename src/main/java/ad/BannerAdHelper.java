package ad;

import android.app.Activity;

/**
 * The GroMore banner as the reward dialogs create it.
 */
public class BannerAdHelper extends GroMoreBannerManager {

    public BannerAdHelper(Activity activity) {
        super(activity);
    }
}
