/*
 * Preloads mediated rewarded videos into a map keyed by code id and plays one on request, passing
 * playback events to a RewardVideoListener. A preload initialises the SDK if it is not ready and
 * then loads. A cached ad is stored under its code id, and a failed load stores null. A show
 * checks that entry, shows a tip toast, attaches interaction callbacks and plays the ad, then sets
 * the entry to null. Each cached ad is therefore played once, and another preload is needed before
 * the next show. clickedBar, barClicks and transId are shared across these callbacks and reset
 * when the ad closes.
 */
package ad;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.belnelin.common_dear.bean.CommenCSJToastEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.UiUtils;
import com.lorvoza.flqk.R;

import java.util.HashMap;

import app.callback.VoidCallbackAdapter;
import app.task.AdInitManager;

/**
 * 聚合广告---激励视频
 */

public class GroMoreRewardVideoManager {

    public Activity activity;
    public TTAdNative adNative;
    public TTAdManager adManager;
    public RewardVideoListener listener;
    /**
     * A missing key means no load finished for that id. A null value means the load failed or the
     * ad was already played.
     */
    public HashMap<String, TTRewardVideoAd> adCache;

    public String logTag;
    public boolean clickedBar;   //关闭前是否点击过广告
    /**
     * Reset to 0 when an ad shows and when it closes.
     */
    public int barClicks = 0;    // 横幅点击次数
    /**
     * Filled from the reward bundle and passed to the click and close callbacks; it stays empty
     * until a reward arrives and is cleared after close.
     */
    public String transId = "";

    public interface RewardVideoListener {
        void onAdShow(TTRewardVideoAd rewardVideoAd);

        void onClosed(TTRewardVideoAd rewardVideoAd,String transId);

        void onAdBarClick(TTRewardVideoAd rewardVideoAd,int barClickCount,String transId);

        void onRewardVerify(boolean isRewardValid, boolean clickedBar, TTRewardVideoAd rewardVideoAd,String transId);

        void onLoadFailed();

        void onRewardVideoCached();

        void onShowFailed();

    }

    public GroMoreRewardVideoManager(Activity activity, String logTag, RewardVideoListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.logTag = logTag;
        initAdNative();
        // Always true here, since the field starts null, so the map is created once per manager.
        if (adCache == null) {
            adCache = new HashMap<>();
        }
    }

    public void initAdNative() {
        if (adManager == null) {
            adManager = TTAdSdk.getAdManager();
        }
        // The permission request runs on every call, not only the first.
        adManager.requestPermissionIfNecessary(activity);
        if (adNative == null) {
            adNative = adManager.createAdNative(activity);
        }
    }

    // 加载并缓存广告
    public synchronized void preloadRewardAd(final String codeId) {
        if (TTAdSdk.isSdkReady()){
            LogUtils.error(logTag,"isSdkReady初始化好了");
            loadRewardAd(codeId);
        } else {
            AdInitManager.startCsj(activity, logTag, new VoidCallbackAdapter() {

                @Override
                public void onFailure() {
                    super.onFailure();
                    // Initialisation failure is reported as a load failure and leaves the cache
                    // unchanged.
                    listener.onLoadFailed();
                }

                @Override
                public void onSuccess() {
                    loadRewardAd(codeId);
                }
            });
        }
    }

    // 加载广告
    public final void loadRewardAd(final String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        if (adNative == null){
            initAdNative();
        }
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.error(logTag + "-GroMore-", "onError: " + code + ", " + message + "==" + codeId + "==");
                listener.onLoadFailed(); // 通知加载失败
                // Storing null makes a later show fail at the readiness check instead of the
                // missing-key check.
                adCache.put(codeId, null); // 缓存中放置空对象，表示加载失败
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAdited) {
                LogUtils.error(logTag + "-GroMore-", "onRewardVideoAdLoad");
            }

            @Override
            public void onRewardVideoCached() {
                LogUtils.error(logTag + "-GroMore-", "onRewardVideoCached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                LogUtils.error(logTag + "-GroMore-", "onRewardVideoCached视频缓存好了");
                // Replaces any earlier ad cached under the same code id.
                adCache.put(codeId, ad);
                listener.onRewardVideoCached();
            }
        });
    }

    // 销毁广告并释放内存
    public void release() {
        if (adCache != null) {
            adCache.clear();
        }
        // Later loads rebuild the loader and manager through initAdNative, because loadRewardAd
        // checks adNative for null.
        adNative = null;
        adManager = null;
    }

    // 展示激励视频广告
    public void showRewardAd(String codeId, CommenCSJToastEntity toastEntity) {
        // Returns with no listener callback when the activity is gone or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A code id that was never loaded reports onShowFailed.
        if (adCache.isEmpty() || !adCache.containsKey(codeId)) {
            LogUtils.error(logTag + "-GroMore-", "展示失败");
            listener.onShowFailed();
            return;
        }

        TTRewardVideoAd rewardVideoAd = adCache.get(codeId);
        // A null entry or an ad not ready for mediation also reports onShowFailed.
        if (rewardVideoAd == null || rewardVideoAd.getMediationManager() == null || !rewardVideoAd.getMediationManager().isReady()) {
            LogUtils.error(logTag + "-GroMore-", "展示失败");
            listener.onShowFailed();
            return;
        }

        LogUtils.error(logTag + "-GroMore-", "聚合sdk视频播放成功");
        // The entity's first tip is shown when one is given; otherwise the default reward string
        // is shown.
        if (toastEntity != null) {
            UiUtils.showLongToast(toastEntity.firstTip);
        } else {
            UiUtils.showLongToast(activity.getResources().getString(R.string.watch_video_get_reward));
        }

        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                LogUtils.error(logTag + "-GroMore-", "onAdShow");
                barClicks = 0; // 重置点击次数
                listener.onAdShow(rewardVideoAd);
            }

            @Override
            public void onAdVideoBarClick() {
                LogUtils.error(logTag + "-GroMore-", "onAdVideoBarClick");
                barClicks++; // 点击次数+1
                clickedBar = true; // 是否点击过广告
                // The count grows with each click in one playback, so two clicks report 1 and then
                // 2.
                listener.onAdBarClick(rewardVideoAd,barClicks,transId); // 通知广告被点击
            }

            @Override
            public void onAdClose() {
                LogUtils.error(logTag + "-GroMore-", "onAdClose");
                barClicks = 0; // 重置点击次数
                clickedBar = false; // 重置点击状态
                listener.onClosed(rewardVideoAd,transId) ;
                transId = "";
            }

            @Override
            public void onVideoComplete() {
                LogUtils.error(logTag + "-GroMore-", "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                LogUtils.error(logTag + "-GroMore-", "onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Only logged; rewards reach the listener through onRewardArrived.
                LogUtils.error(logTag + "-GroMore-", "onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
                LogUtils.error(logTag + "-GroMore-", "onSkippedVideo");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                LogUtils.error(logTag + "-GroMore-", "onRewardArrived==" + isRewardValid);
                if (isRewardValid) {
                    // transId is taken only when the bundle holds a String under that key;
                    // otherwise the previous value is kept.
                    if (extraInfo.get("transId") instanceof String) {
                        transId = (String) extraInfo.get("transId");
                    }
                    // 通知奖励抵达
                    listener.onRewardVerify(true,clickedBar, rewardVideoAd,transId);
                    if (toastEntity != null) {
                        UiUtils.showLongToast(toastEntity.lastTips);
                    }
                }
            }
        });

        rewardVideoAd.showRewardVideoAd(activity);
        // After play starts the entry is set to null, so a second show for the same id fails until
        // a new ad is cached.
        adCache.put(codeId, null); // 播放后将缓存中的广告置空
    }
}
