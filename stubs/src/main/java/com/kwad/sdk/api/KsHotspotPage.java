// Stand-in for the Kuaishou (kwad) hot-list page (not served): its entry view is an empty list,
// and refreshing it finds nothing new.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class KsHotspotPage {

    public View getHotspotEntryView(Context context) {
        return new FrameLayout(context);
    }

    public void refresh() {
    }
}
