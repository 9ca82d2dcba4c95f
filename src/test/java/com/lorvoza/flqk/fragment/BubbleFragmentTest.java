package com.lorvoza.flqk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.TabsActivity;
import com.lorvoza.flqk.dialog.AppRewardDialog;
import com.lorvoza.flqk.model.BubbleModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BubbleFragmentTest {

    private BubbleFragment bubbles;
    private BubbleModel model;

    /** A logged-in user opens the bubble tab; its bubbles, clock-in card and balance come from the server. */
    @Before
    public void setUp() throws Exception {
        LoggedInUser.login("bubble");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        tabs.findViewById(R.id.ll_bubble).performClick();
        assertTrue(TestServer.await(() -> tabs.bubbleFragment != null && tabs.bubbleFragment.bubbleModel != null
                && tabs.bubbleFragment.bubbleModel.bubbleListLiveData.getValue() != null
                && tabs.bubbleFragment.bubbleModel.dakaLiveData.getValue() != null
                && tabs.bubbleFragment.bubbleModel.accountLiveData.getValue() != null));
        bubbles = tabs.bubbleFragment;
        model = bubbles.bubbleModel;
    }

    private int coins() {
        return model.accountLiveData.getValue().getHulubi() + model.accountLiveData.getValue().getHulubi_send();
    }

    /** Issue 9 job 2: a tapped daily bubble pays its coins at the server once; the server refuses a second tap. */
    @Test
    public void aTappedBubbleIsCollectedOnce() throws Exception {
        int before = coins();
        int gold = model.bubbleListLiveData.getValue().get(0).getGoldNum();
        bubbles.binding.leftFrame.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(TestServer.await(() -> coins() == before + gold));
        assertEquals("领取成功，获得" + gold + "金币", ShadowToast.getTextOfLatestToast());

        bubbles.binding.leftFrame.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(TestServer.await(() -> "您已经领取过该气泡啦～".equals(ShadowToast.getTextOfLatestToast())));
        bubbles.refreshAll();
        TestServer.await(() -> false);
        assertEquals(before + gold, coins());
    }

    /** Issue 9 job 3: clock-in plays the reward video, and only after its reward the server counts the day and pays. */
    @Test
    public void clockInAfterTheRewardVideoPaysTheDay() throws Exception {
        int before = coins();
        assertEquals(0, model.dakaLiveData.getValue().getStatusToday());
        bubbles.binding.confirmText.performClick();
        assertTrue(TestServer.await(() -> model.dakaLiveData.getValue().getStatusToday() == 1
                && ShadowDialog.getLatestDialog() instanceof AppRewardDialog));
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        assertEquals("已完成", bubbles.binding.confirmText.getText().toString());
        assertEquals(1, model.dakaLiveData.getValue().getDailyAttendanceCount());
        int paid = model.moneyLiveData.getValue();
        assertTrue(paid > 0);
        assertTrue(TestServer.await(() -> coins() == before + paid));
    }
}
