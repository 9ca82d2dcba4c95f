package com.lorvoza.flqk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.CashActivity;
import com.lorvoza.flqk.activity.TabsActivity;
import com.lorvoza.flqk.dialog.TaskPushDialog;
import com.lorvoza.flqk.model.TaskGameModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TaskGameFragmentTest {

    @After
    public void tearDown() {
        System.clearProperty(OneKeyLoginManager.PHONE_PROPERTY);
    }

    /** Issue 9 job 6: the cash page's module check adds the game tab; it shows the server's game hub, and its push dialog a recommended task. */
    @Test
    public void theGameTabShowsTheHubAndItsPushedTask() throws Exception {
        LoggedInUser.login("game");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        // The device's SIM number: the cash page's one-key phone binding completes with it.
        System.setProperty(OneKeyLoginManager.PHONE_PROPERTY, "1391000" + (Math.floorMod(System.nanoTime(), 9000L) + 1000));
        Robolectric.buildActivity(CashActivity.class).setup();
        assertTrue(TestServer.await(() -> tabs.taskGameFragment != null));
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.ll_game).getVisibility());

        tabs.findViewById(R.id.ll_game).performClick();
        assertTrue(TestServer.await(() -> tabs.taskGameFragment.taskGameFragment != null
                && tabs.taskGameFragment.taskGameFragment.gameModel != null
                && tabs.taskGameFragment.taskGameFragment.gameModel.homeDoingList.getValue() != null
                && tabs.taskGameFragment.taskGameFragment.gameModel.taskList.getValue() != null
                && tabs.taskGameFragment.taskGameFragment.gameModel.sdkList.getValue() != null
                && tabs.taskGameFragment.taskGameFragment.gameModel.userMoney.getValue() != null
                && tabs.taskGameFragment.taskGameFragment.gameModel.menuItems.getValue() != null));
        TaskGameFragment game = tabs.taskGameFragment.taskGameFragment;
        TaskGameModel model = game.gameModel;
        assertEquals(model.taskList.getValue().size(), game.recommendAdapter.getData().size());
        assertEquals(model.sdkList.getValue().size(), game.sdkAdapter.getData().size());
        assertEquals(View.VISIBLE, game.binding.mainIngLayout.getVisibility());
        assertEquals("游戏", game.tabAdapter.getData().get(0).getTitle());
        assertEquals("应用", game.tabAdapter.getData().get(1).getTitle());
        assertTrue(game.tabAdapter.getData().size() > 2);

        game.binding.topLeftImage.performClick();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof TaskPushDialog
                && ((TaskPushDialog) ShadowDialog.getLatestDialog()).taskData != null));
        TaskPushDialog push = (TaskPushDialog) ShadowDialog.getLatestDialog();
        assertTrue(push.isShowing());
        assertEquals(View.VISIBLE, push.binding.relativeLayoutSecond.getVisibility());
        assertEquals(push.taskData.adTitle, push.binding.textFourth.getText().toString());
        assertEquals(push.adId, push.pushLoader.findTaskEntity(push.adId).adId);
    }
}
