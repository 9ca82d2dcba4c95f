// Stand-in for the Kuaishou (kwad) SDK's loader (not served): each page it hands out shows an
// empty feed; a hot-spot page load succeeds on the main looper.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

public class KsLoadManager {

    public interface KsHotSpotPageListener {
        void onError(int code, String msg);

        void onKsHotspotPageLoad(KsHotspotPage page);
    }

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage();
    }

    public KsFeedPage loadFeedPage(KsScene scene) {
        return new KsFeedPage();
    }

    public void loadHotspotPage(KsScene scene, KsHotSpotPageListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onKsHotspotPageLoad(new KsHotspotPage()));
    }
}
