// Stand-in for the Pangle ad SDK's express (banner) ad (not served): its view is an empty one.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TTNativeExpressAd {

    private View view;

    TTNativeExpressAd(Context context) {
        view = new FrameLayout(context);
    }

    public View getExpressAdView() {
        return view;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void destroy() {
        view = null;
    }
}
