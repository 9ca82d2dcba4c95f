// Stand-in for the Tencent GDT (YLH) ad SDK's rewarded video (not served): a load succeeds and a
// show plays nothing, reporting on the main looper shown, exposed, completed, rewarded (with a
// transId), then closed.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD {

    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(listener::onADLoad);
        handler.post(listener::onVideoCached);
    }

    public void showAD() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("transId", UUID.randomUUID().toString());
        handler.post(listener::onADShow);
        handler.post(listener::onADExpose);
        handler.post(listener::onVideoComplete);
        handler.post(() -> listener.onReward(extra));
        handler.post(listener::onADClose);
    }
}
