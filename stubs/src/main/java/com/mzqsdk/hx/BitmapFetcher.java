// Stand-in for the mzq task SDK's bitmap callback type (com.mzqsdk.hx, not served).
package com.mzqsdk.hx;

import android.graphics.Bitmap;

public final class BitmapFetcher {

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    private BitmapFetcher() {
    }
}
