/*
 * Loads and displays a full-screen splash ad through the ad SDK's mediation layer, and first
 * initialises the SDK when it is not ready. show records the placement id and starts the load. A
 * successful render hands the ad to renderSplash, which puts its view into the supplied container
 * and forwards show, click and close events to a SplashListener. Load, render and initialisation
 * failures are all reported as onSplashClosed, so the caller gets one signal that the splash is
 * over. Each show event also uploads a statistics record built from the ad's eCPM data.
 */
package ad;

import app.stats.AdStatsUploader;
import app.task.AdInitManager;
import app.callback.VoidCallbackAdapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import callback.AdLoadCallback;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.lorvoza.flqk.statistics.entity.AdUploadEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtils;

/**
 * 开屏广告加载器（穿山甲）
 */
public class SplashAdLoader {

    public final Activity activity;
    public CSJSplashAd splashAd;
    public String posId;
    public String tag;
    public final MediationSplashRequestInfo requestInfo;
    public AdLoadCallback callback;
    public AdStatsUploader statsUploader;

    public SplashAdLoader(Activity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
        statsUploader = new AdStatsUploader(activity);
        // Mediation request info that is passed into every splash AdSlot built by this loader.
        // Each getter override only returns the superclass value.
        requestInfo = new MediationSplashRequestInfo("pangle", "YOUR_ADN_SLOT_ID", "YOUR_ADN_APP_ID", "") {

            @Nullable
            @Override
            public String getAdnName() {
                return super.getAdnName();
            }

            @Nullable
            @Override
            public String getAdnSlotId() {
                return super.getAdnSlotId();
            }

            @Nullable
            @Override
            public String getAppId() {
                return super.getAppId();
            }

            @Nullable
            @Override
            public String getAppkey() {
                return super.getAppkey();
            }
        };
    }

    /**
     * Builds the statistics record for one displayed splash. It uses fixed type and lifecycle
     * codes, the placement id from the most recent show call, and the tag as its comment.
     */
    public final AdUploadEntity buildUploadEntity(CSJSplashAd ad) {
        AdUploadEntity ecpmEntity = new AdUploadEntity();
        ecpmEntity.setPrimeRit(posId);
        ecpmEntity.setBusinessTypeTotal(3);
        ecpmEntity.setBusinessType(9);
        ecpmEntity.setSourceType(1);
        ecpmEntity.setShowType(3);
        ecpmEntity.setComment(tag);
        ecpmEntity.setLifeCycle(1);
        // eCPM, slot id and SDK name are filled only when the ad, its mediation manager and its
        // show eCPM info are all non-null. Otherwise the record is uploaded without them.
        if (ad != null) {
            MediationBaseManager mMediationManager = ad.getMediationManager();
            if (mMediationManager != null) {
                MediationAdEcpmInfo showEcpm = mMediationManager.getShowEcpm();
                if (showEcpm != null) {
                    ecpmEntity.setEcpm(showEcpm.getEcpm());
                    ecpmEntity.setSlotId(showEcpm.getSlotId());
                    ecpmEntity.setSdkName(showEcpm.getSdkName());
                }
            }
        }
        return ecpmEntity;
    }

    public final void loadSplashAd2(String posId, FrameLayout layerContent, SplashListener listener) {
        LogUtils.error("splash穿山甲初始化成功加载开屏时间===", "" + System.currentTimeMillis());
        // The full screen size is requested for both image and express views, so the ad is sized
        // to fill the display.
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        int screenHeight = ScreenUtils.getScreenHeight(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setExpressViewAcceptedSize(screenWidth, screenHeight)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationSplashRequestInfo(requestInfo)
                        .setMuted(true) // 静音
                        .setVolume(0)
                        .build())
                .build();

        // Load results arrive through this listener. The 4500 passed after it is the request's
        // timeout value.
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                if (error != null) {
                    LogUtils.error(tag, error.getCode() + "错误信息" + error.getMsg());
                }
                // A load failure is reported as a close, so the caller moves on instead of waiting
                // for a splash that will not appear.
                listener.onSplashClosed();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                if (error != null) {
                    LogUtils.error(tag, error.getCode() + "错误信息" + error.getMsg());
                }
                listener.onSplashClosed();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // Display is triggered by rendering, not by loading. The ad is kept in splashAd
                // and its view is attached, while a null ad is handled like a failure.
                if (ad != null) {
                    splashAd = ad;
                    LogUtils.error(tag, "onSplashRenderSuccess==" + System.currentTimeMillis());
                    renderSplash(ad, layerContent, listener);
                } else {
                    listener.onSplashClosed();
                }
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                // No action required
            }

        }, 4500);
    }

    public void show(String posId, FrameLayout layerContent, SplashListener listener) {
        // Saved before loading starts, so buildUploadEntity can report it when the splash is shown
        // later.
        this.posId = posId;
        if (TTAdSdk.isSdkReady()) {
            LogUtils.error(tag, "初始化好了");
            loadSplashAd2(posId, layerContent, listener);
        } else {
            LogUtils.error(tag, "" + System.currentTimeMillis());
            // When the SDK is not yet initialised, loading waits until initialisation succeeds. A
            // failed initialisation ends the splash through onSplashClosed.
            AdInitManager.startCsj(activity, tag, new VoidCallbackAdapter() {
                @Override
                public void onSuccess() {
                    loadSplashAd2(posId, layerContent, listener);
                }

                @Override
                public void onFail() {
                    super.onFail();
                    listener.onSplashClosed();
                }
            });
        }
    }

    public final void renderSplash(CSJSplashAd ad, FrameLayout layerContent, SplashListener listener) {
        // The container is cleared first, so an earlier splash view does not stay underneath the
        // new one.
        layerContent.removeAllViews();
        View splashView = ad.getSplashView();
        layerContent.addView(splashView);
        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                LogUtils.error(tag, System.currentTimeMillis() + "");
                listener.onShow();
                // onShow is called first, then one statistics record is built from this ad and
                // uploaded for each display event.
                AdUploadEntity entity = buildUploadEntity(ad);
                statsUploader.uploadAdShow(entity, null);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                LogUtils.error(tag, "onSplashAdClose");
                // A close with any closeType is reported the same way as a failure.
                listener.onSplashClosed();
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                LogUtils.error(tag, "onAdClicked");
                listener.onAdClicked();
            }
        });
    }

    /**
     * Events a splash caller receives. onSplashClosed also arrives after a load, render or
     * initialisation failure, so it marks the end of the splash in both cases.
     */
    public interface SplashListener {
        void onSplashClosed();
        void onAdClicked();
        void onShow();
    }
}
