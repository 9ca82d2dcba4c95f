/*
 * Loads reward videos by placement id, keeps each cached video in a map until it is shown, and
 * turns the ad SDK's callbacks into RewardListener calls. For a placement, loadAd must run and its
 * video must finish caching before showAd can play it. Otherwise showAd reports the ad as
 * unavailable. The click count and the rewarded flag are shared between the SDK callbacks: a click
 * sets rewarded, the reward callback passes it on, and close resets both.
 */
package ad;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.lorvoza.flqk.R;
import com.belnelin.common_dear.bean.CommenCSJToastEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoManager {
    public RewardVideoAD rewardAd;
    public final RewardListener listener;
    public Activity activity;
    public String tag;
    public CommenCSJToastEntity toast;
    public HashMap<String, RewardVideoAD> adCache;
    public int clickCount = 0;
    public boolean rewarded;


    public RewardVideoManager(Activity activity, String tag, RewardListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.tag = tag;
        // The field has no value yet at this point, so a new map is always created here.
        if (adCache == null) {
            adCache = new HashMap<>();
        }
    }

    public void loadAd(final String posId) {
        LogUtils.error(this.tag + "=ylh=", "loadAd==" + posId);
        // One-slot holder, so the listener can reach this load's own instance even though it is
        // built before rewardAd is assigned below. The rewardAd field may be replaced by a later
        // loadAd call before this video finishes caching.
        final RewardVideoAD[] loadedAd = new RewardVideoAD[1];
        rewardAd = new RewardVideoAD(activity, posId, new RewardVideoADListener() {

            @Override
            public void onADClick() {
                LogUtils.error(RewardVideoManager.this.tag + "=ylh=", "onADClick");
                // Only a click sets the flag that onReward passes on. A reward with no click since
                // the last close therefore reports false.
                clickCount++;
                rewarded = true;
                listener.onAdClicked(clickCount);
            }

            @Override
            public void onADClose() {
                LogUtils.error(RewardVideoManager.this.tag + "=ylh=", "onADClose");
                // The listener is called before the reset, so it can still read the click count
                // and rewarded flag of the session that just ended.
                listener.onAdClosed();
                clickCount = 0;
                rewarded = false;
            }

            @Override
            public void onADExpose() {
                LogUtils.error(RewardVideoManager.this.tag + "=ylh=", "onADExpose");
            }

            @Override
            public void onADLoad() {
                LogUtils.error(RewardVideoManager.this.tag + "=ylh=", "onADLoad");
            }

            @Override
            public void onADShow() {
                LogUtils.error(RewardVideoManager.this.tag + "=ylh=", "onADShow");
                // Each display restarts the count, so onAdClicked receives the click count for
                // this display only; two clicks report 1 and then 2.
                clickCount = 0;
                listener.onAdShow();
            }

            @Override
            public void onError(AdError adError) {
                listener.onError();
                if (adError != null) {
                    LogUtils.error(RewardVideoManager.this.tag + "=ylh=", "onError=" + adError.getErrorCode() + "==" + adError.getErrorMsg());
                } else {
                    LogUtils.error(RewardVideoManager.this.tag + "=ylh=", "onError");
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                LogUtils.error(RewardVideoManager.this.tag + "=ylh=", "onReward");
                if (toast != null) {
                    // Uses the follow-up tip from the toast entity that the most recent showAd
                    // call stored.
                    UiUtils.showLongToast(toast.lastTips);
                }
                listener.onRewardGranted(rewarded, null);
            }

            @Override
            public void onVideoComplete() {
                LogUtils.error(RewardVideoManager.this.tag + "=ylh=", "onVideoComplete");
            }

            @Override
            public void onVideoCached() {
                LogUtils.error(RewardVideoManager.this.tag + "=ylh=", "onVideoCached");
                // Replaces any earlier entry for this placement with the video from this load.
                adCache.put(posId, loadedAd[0]);
                listener.onVideoCached();
            }
        });
        loadedAd[0] = rewardAd;
        rewardAd.loadAD();
    }

    public void clearCache() {
        if (adCache != null) {
            adCache.clear();
        }
    }

    public void showAd(String posId, CommenCSJToastEntity toast) {
        // The toast is stored before the activity check, so it is kept even when this call returns
        // early.
        this.toast = toast;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!adCache.isEmpty() && adCache.containsKey(posId)) {
            RewardVideoAD rewardVideoAD = adCache.get(posId);
            if (rewardVideoAD != null) {
                LogUtils.error(RewardVideoManager.this.tag + "=ylh=", "showAD=" + posId);
                if (toast != null) {
                    UiUtils.showLongToast(toast.firstTip);
                } else {
                    UiUtils.showLongToast(activity.getResources().getString(R.string.str_loading_video_tips));
                }
                rewardVideoAD.showAD();
                // The entry is set to null instead of being removed. The key stays, but a second
                // showAd for the same id finds null and goes to the unavailable path until loadAd
                // caches a video again.
                adCache.put(posId, null);
                return;
            }
        }
        // Reached when posId has no cached video, including a video that was already shown.
        listener.onAdUnavailable();
        UiUtils.showLongToast("视频加载失败，可稍后再试或联系客服处理～");
        LogUtils.error(RewardVideoManager.this.tag + "=ylh=", "showFail=" + posId);
    }
}
