package ad;

import android.app.Activity;

/**
 * The GroMore banner under the name the video page and the task dialog create it by.
 */
public class BannerAd extends GroMoreBannerManager {

    public BannerAd(Activity activity) {
        super(activity);
    }
}
