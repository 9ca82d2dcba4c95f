package com.lorvoza.flqk.ksvideo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belnelin.common_dear.bean.UserEntity;
import com.google.gson.JsonObject;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.LoginActivity;
import com.lorvoza.flqk.activity.TabsActivity;
import com.lorvoza.flqk.ksvideo.VideoViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class KsVideoFragmentTest {

    private static KsVideoFragment openVideoTab() {
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        tabs.findViewById(R.id.ll_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (KsVideoFragment) tabs.currentFragment;
    }

    /** Plays one more second of the feed's video (always true). */
    private static boolean played() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return true;
    }

    private static double coins(JsonObject u) {
        return u.get("_hulubi").getAsDouble() + u.get("_hulubi_send").getAsDouble();
    }

    /** 20 s of feed play per video, each paid; a full round shows the claim button, whose tap pays the red packet. */
    @Test
    public void aFullRoundOfVideosPaysTheRedPacket() throws Exception {
        UserEntity user = LoggedInUser.login("video");
        KsVideoFragment video = openVideoTab();
        VideoViewModel model = video.viewModel;
        assertTrue(TestServer.await(() -> model.videoLiveData.getValue() != null));
        int need = model.videoLiveData.getValue().needCircleNum;
        JsonObject u = TestServer.start().user(user.userId);
        double start = coins(u);
        for (int seen = model.videoLiveData.getValue().currentNum; seen < need; seen++) {
            int watched = seen;
            assertTrue(TestServer.await(() -> played() && model.videoLiveData.getValue().currentNum == watched + 1
                    && model.statusLiveData.getValue() == model.statusLoading));
            assertEquals(watched + 1 + "/" + need, video.binding.tvCount.getText().toString());
        }
        assertTrue(TestServer.await(() -> played() && model.statusLiveData.getValue() == model.statusError));
        assertEquals("领取红包", video.binding.tvTip.getText().toString());
        // each video short of the round paid its coins, shown as "+n"
        int each = model.countLiveData.getValue();
        assertEquals("+" + each, video.binding.tvCoin.getText().toString());
        assertEquals(start + (need - 1) * each, coins(u), 0.001);

        double before = coins(u);
        video.binding.moveView.performClick();
        assertTrue(TestServer.await(() -> video.rewardDialog != null && video.rewardDialog.isShowing()));
        int paid = model.countLiveData.getValue();
        assertEquals(String.valueOf(paid), video.rewardDialog.binding.firstTextView.getText().toString());
        assertEquals(before + paid, coins(u), 0.001);
        assertEquals(0, u.getAsJsonObject("_video").get("currentNum").getAsInt());
    }

    /** The feed on a hidden home tab plays nothing, so no video is counted there; shown again, it goes on. */
    @Test
    // as the host runs: only there does a view's hiding reach the views inside it (onVisibilityAggregated)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noVideoIsCountedOnAnotherTab() throws Exception {
        UserEntity user = LoggedInUser.login("hidden");
        KsVideoFragment video = openVideoTab();
        VideoViewModel model = video.viewModel;
        assertTrue(TestServer.await(() -> model.videoLiveData.getValue() != null));
        JsonObject seen = TestServer.start().user(user.userId).getAsJsonObject("_video");
        int at = seen.get("currentNum").getAsInt();
        video.activity.findViewById(R.id.ll_my).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(TestServer.settle());
        assertEquals(at, seen.get("currentNum").getAsInt());

        video.activity.findViewById(R.id.ll_video).performClick();
        assertTrue(TestServer.await(() -> played() && seen.get("currentNum").getAsInt() == at + 1));
        assertTrue(TestServer.settle());
    }

    /** The logged-out feed asks for login: its button opens the login page. */
    @Test
    public void aLoggedOutTapOpensTheLogin() throws Exception {
        TestServer.start();
        KsVideoFragment video = openVideoTab();
        assertEquals("登录领红包", video.binding.tvTip.getText().toString());
        video.binding.moveView.performClick();
        Intent next = shadowOf(video.activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("刷视频-登录", next.getStringExtra("tag"));
        assertTrue(TestServer.settle());
    }
}
