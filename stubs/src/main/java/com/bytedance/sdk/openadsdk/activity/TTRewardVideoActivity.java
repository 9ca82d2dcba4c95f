// Stand-in for the Pangle ad SDK's full-screen rewarded video page (not served): it shows a plain
// full-screen page while the stand-in ad "plays" and closes itself, so the page below pauses and
// resumes as it does around a real reward video. The ad's callbacks come from TTRewardVideoAd.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

public class TTRewardVideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        TextView text = new TextView(this);
        text.setText("广告播放中");
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.BLACK);
        text.setGravity(Gravity.CENTER);
        setContentView(text);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().post(this::finish);
    }
}
