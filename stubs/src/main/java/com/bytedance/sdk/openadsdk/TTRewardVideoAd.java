// Stand-in for the Pangle ad SDK's rewarded video (not served): showing it opens its own full-screen
// page, which plays nothing and closes itself (the page below pauses and resumes), and reports, on
// the main looper, shown, completed, reward verified and arrived (with a transId), then closed, so
// the program's reward flow reaches its result.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.UUID;

public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private final MediationBaseManager mediationManager;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(String codeId) {
        mediationManager = new MediationBaseManager(codeId);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void showRewardVideoAd(Activity activity) {
        mediationManager.markShown();
        if (activity != null) {
            activity.startActivity(new Intent(activity, TTRewardVideoActivity.class));
        }
        RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        Bundle extra = new Bundle();
        extra.putString("transId", UUID.randomUUID().toString());
        TTAdNative.post(l::onAdShow);
        TTAdNative.post(l::onVideoComplete);
        TTAdNative.post(() -> l.onRewardVerify(true, 1, "", 0, ""));
        TTAdNative.post(() -> l.onRewardArrived(true, 0, extra));
        TTAdNative.post(l::onAdClose);
    }
}
