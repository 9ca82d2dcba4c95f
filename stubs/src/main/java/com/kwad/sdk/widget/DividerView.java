// Stand-in for the Kuaishou (kwad) SDK's divider view (not served): the program reads only its
// orientation constants.
package com.kwad.sdk.widget;

public final class DividerView {
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    private DividerView() {
    }
}
