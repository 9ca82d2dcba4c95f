/*
 * Callbacks reporting a reward video's errors, display, clicks, caching, reward, closing and
 * unavailability.
 */
package ad;

public interface RewardListener {
    void onError();

    void onAdShow();

    void onAdClicked(int clickCount);

    void onAdClosed();

    void onVideoCached();

    void onRewardGranted(boolean rewarded, Object rawObj);

    void onAdUnavailable();
}
