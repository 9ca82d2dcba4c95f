// Stand-in for the Kuaishou (kwad) feed page (not served): its fragment shows an empty feed.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public class KsFeedPage {

    private final Fragment fragment = new KsEmptyFeedFragment();

    public Fragment getFragment() {
        return fragment;
    }
}
