// Stand-in for the mzq task SDK's image-load callback type (com.mzqsdk.hx, not served).
package com.mzqsdk.hx;

import android.graphics.Bitmap;

public final class ImageLoadCallbacks {

    public interface BitmapCallback {
        void onLoaded(Bitmap bitmap);
    }

    private ImageLoadCallbacks() {
    }
}
