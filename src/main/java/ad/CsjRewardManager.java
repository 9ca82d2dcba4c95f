/*
 * Wraps the ad SDK's rewarded-video flow for one activity and caches loaded ads by code ID. The
 * constructor gets the ad manager and native loader. showRewardVideo makes sure the SDK is ready,
 * initializing it through AdInitManager if needed, then requests an ad; the ad is stored in the
 * map only once its video is cached. showCachedAd takes that ad, shows a toast, attaches an
 * interaction listener, plays it and sets the map entry to null. The interaction callbacks share
 * clickCount and videoBarClicked with each other and forward show, click, reward and close events
 * to the CsjRewardListener.
 */
package ad;

import android.app.Activity;
import android.os.Bundle;

import app.callback.VoidCallbackAdapter;
import app.task.AdInitManager;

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

/**
 * 穿山甲激励视频
 */
public class CsjRewardManager {
    /**
     * Created lazily by initAdSdk; loadRewardVideoAd calls initAdSdk again when release has set it
     * to null.
     */
    private TTAdNative adNative;
    private Activity activity;
    private String logTag;

    private CsjRewardListener listener;

    private TTAdManager adManager;

    /**
     * Maps a code ID to its cached ad. A key can map to null after a load error or after that ad
     * was shown, and showCachedAd treats a null entry as not ready.
     */
    private HashMap<String, TTRewardVideoAd> rewardVideoAds;
    /**
     * The ad last taken by showCachedAd; it stays set after its map entry is nulled, so the
     * interaction callbacks and release can still reach it.
     */
    public TTRewardVideoAd rewardVideoAd;

    /**
     * Bar clicks in the current playback, reset on show and on close; two clicks in one video give
     * onAdClick(1) then onAdClick(2).
     */
    private int clickCount = 0;
    /**
     * Set by a bar click and cleared only on close, so a reward that arrives after any click in
     * the same playback reports true.
     */
    public boolean videoBarClicked;

    public interface CsjRewardListener {
        void onAdShow2(TTRewardVideoAd rewardVideoAd);
        void onAdClick(int clickCount);
        void onRewardArrived2(boolean isRewardValid, boolean rewardArrived, TTRewardVideoAd rewardVideoAd);
        void onAdClose2(TTRewardVideoAd rewardVideoAd);
        void onRewardVideoCached(); // 视频准备好后可播放的回调
        void onLoadFailed();
        void onShowFailed();
    }

    /**
     * initAdSdk runs first, so the SDK handles exist before any load; the cache map is then
     * created empty.
     */
    public CsjRewardManager(Activity activity, String logTag, CsjRewardListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.logTag = logTag;
        initAdSdk();
        if (rewardVideoAds == null) {
            rewardVideoAds = new HashMap<>();
        }
    }

    /**
     * 第一步：初始化穿山甲
     */
    public void initAdSdk() {
        if (adManager == null) {
            adManager = TTAdSdk.getAdManager();
        }

        // Not guarded like the getters, so the permission request is made on every call, including
        // the fallback call from loadRewardVideoAd.
        adManager.requestPermissionIfNecessary(activity);

        if (adNative == null) {
            adNative = adManager.createAdNative(activity);
        }
    }

    /**
     * 第二步：加载激励广告，SDK 未就绪时先进行初始化
     */
    public synchronized void showRewardVideo(String codeId) {
        // When the SDK is not ready, the load waits for AdInitManager; on init failure the
        // listener gets onLoadFailed and no load is attempted.
        if(TTAdSdk.isSdkReady()) {
            loadRewardVideoAd(codeId);
        } else {
            AdInitManager.startCsj(activity, logTag, new VoidCallbackAdapter(){
                @Override
                public void onFailed() {
                    super.onFailed();
                    listener.onLoadFailed();
                }

                @Override
                public void onSuccess() {
                    loadRewardVideoAd(codeId);
                }
            });
        }
    }

    /**
     * Clears the cache and drops the SDK handles, which a later load recreates through initAdSdk;
     * the rewardVideoAd field itself is left set.
     */
    public void release() {
        if (rewardVideoAds != null) rewardVideoAds.clear();
        adNative = null;
        adManager = null;
        if(rewardVideoAd != null && rewardVideoAd.getMediationManager() != null) {
            rewardVideoAd.getMediationManager().destroy();
        }
    }

    /**
     * 展示广告
     */
    public void showCachedAd(String codeId, CommenCSJToastEntity toastEntity) {
        Activity currentActivity = this.activity;
        // Returns with no callback at all, so the listener hears neither a show nor a failure when
        // the activity is gone or finishing.
        if (currentActivity == null || currentActivity.isFinishing()) return;
        // containsKey catches code IDs that were never loaded; the null check below catches
        // entries nulled by a load error or an earlier show.
        if(rewardVideoAds.isEmpty() || !rewardVideoAds.containsKey(codeId)) {
            LogUtils.error(logTag + "=csj=", "展示失败");
            listener.onShowFailed();
            return;
        }

        rewardVideoAd = rewardVideoAds.get(codeId);
        if (rewardVideoAd == null) {
            LogUtils.error(logTag + "=csj=", "展示失败");
            listener.onShowFailed();
            return;
        }

        // 展示第一段文案
        if(toastEntity != null) {
            UiUtils.showLongToast(toastEntity.firstTip);
        } else {
            String defaultText = currentActivity.getResources().getString(R.string.gro_more_loaded);
            UiUtils.showLongToast(defaultText);
        }
        // A new listener is attached on each show and captures this call's toastEntity, so the
        // last tip shown on reward belongs to the same show.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                LogUtils.error(logTag + "=csj=", "onAdShow");
                clickCount = 0;  // 重置本次视频的点击次数
                listener.onAdShow2(rewardVideoAd);
            }
            @Override
            public void onAdVideoBarClick() {
                LogUtils.error(logTag + "-csj-", "onAdVideoBarClick");
                clickCount += 1;
                videoBarClicked = true;
                listener.onAdClick(clickCount);
            }
            @Override
            public void onAdClose() {
                LogUtils.error(logTag + "=csj=", "onAdClose");
                clickCount = 0;  // 关闭广告后重置点击次数
                videoBarClicked = false;  // 重置标志
                listener.onAdClose2(rewardVideoAd);
            }

            /**
             * 奖励发放回调
             * @param isRewardValid 奖励是否有效
             * @param rewardType 奖励类型
             * @param extraInfo 扩展数据
             */
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                LogUtils.error(logTag + "=csj=", "onRewardArrived==" + isRewardValid);
                if(isRewardValid){
                    // The second argument is this manager's videoBarClicked flag; rewards reported
                    // as invalid are logged but never forwarded.
                    listener.onRewardArrived2(true, videoBarClicked, rewardVideoAd);

                    if(toastEntity != null) {
                        UiUtils.showLongToast(toastEntity.lastTips);
                    }
                }
            }
            @Override
            public void onVideoError() {
                LogUtils.error(logTag + "=csj=", "onVideoError");
            }
            @Override
            public void onSkippedVideo() {
                LogUtils.error(logTag + "=csj=", "onSkippedVideo");
            }
            @Override
            public void onVideoComplete() {
                LogUtils.error(logTag + "=csj=", "onVideoComplete");
            }
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,int errorCode, String errorMsg) {
                LogUtils.error(logTag + "=csj=", "onRewardVerify");
            }
        });
        // 展示广告
        LogUtils.error(logTag + "=csj=", "showRewardVideoAd="+codeId);
        rewardVideoAd.showRewardVideoAd(activity);
        // The key is kept with a null value, so a second showCachedAd for the same code ID passes
        // containsKey, fails the null check and reports onShowFailed until a new load caches
        // another ad.
        rewardVideoAds.put(codeId, null);  // 展示后立即清除缓存
    }

    /**
     * 加载激励广告
     * @param codeId 广告位ID
     */
    private void loadRewardVideoAd(String codeId) {
        // Requests a vertical ad with the PRELOAD load type for the given code ID.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        // Needed after release, which nulls adNative.
        if(adNative == null) initAdSdk();
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.error(logTag + "=csj=", "onError: " + code + ", " + message +"=="+codeId+"==");
                listener.onLoadFailed();
                // Stores null rather than removing the key, which makes showCachedAd fail through
                // its null check.
                rewardVideoAds.put(codeId, null);
            }

            // 仅记录日志，广告在缓存完成后才放入缓存
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardAd) {
                LogUtils.error(logTag + "=csj=", "onRewardVideoAdLoad");
            }

            // This no-argument variant only logs; caching happens in the overload that receives
            // the ad.
            @Override
            public void onRewardVideoCached(){
                LogUtils.error(logTag + "=csj=", "onRewardVideoCached");
            }

            /**
             * 视频缓存到本地后的回调，缓存广告并通知可以播放
             */
            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                LogUtils.error(logTag + "=csj=", "onRewardVideoCached视频缓存好了");
                // The only place a playable ad enters the map, so showCachedAd can succeed only
                // after this callback; a later cache for the same code ID replaces the earlier ad.
                rewardVideoAds.put(codeId, rewardVideoAd);
                listener.onRewardVideoCached();
            }
        });
    }
}
