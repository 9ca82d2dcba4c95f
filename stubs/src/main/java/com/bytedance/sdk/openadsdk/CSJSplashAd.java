// Stand-in for the Pangle ad SDK's splash ad (not served): its view is an empty one; once the
// program sets its listener, shown and then closed (close type 1) follow on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final MediationBaseManager mediationManager;
    private final View splashView;

    CSJSplashAd(String codeId, Context context) {
        mediationManager = new MediationBaseManager(codeId);
        splashView = new View(context);
    }

    public View getSplashView() {
        return splashView;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        mediationManager.markShown();
        if (listener == null) {
            return;
        }
        TTAdNative.post(() -> listener.onSplashAdShow(this));
        TTAdNative.post(() -> listener.onSplashAdClose(this, 1));
    }
}
