package com.lorvoza.flqk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnelin.common_dear.bean.TaskDialogEntity;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.CashActivity;
import com.lorvoza.flqk.activity.TabSelectActivity;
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

    /** The cash page's module check adds the game tab; it shows the server's game hub, and its menu opens the task pages, and its push dialog a recommended task whose grab button opens it. */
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

        // the comment ticker: its row shows the avatar beside words that have a height in the banner
        assertTrue(TestServer.await(() -> game.binding.verticalBanner.getChildCount() > 0));
        View ticker = game.binding.verticalBanner;
        ticker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(ticker.getLayoutParams().height, View.MeasureSpec.EXACTLY));
        ticker.layout(0, 0, 1080, ticker.getMeasuredHeight());
        View words = ticker.findViewById(R.id.text_view_d96);
        View avatar = ticker.findViewById(R.id.logo_blur_image);
        assertEquals(game.gameModel.gunList.getValue().get(0).getComment(), ((TextView) words).getText().toString());
        assertTrue(words.getHeight() > 0 && words.getBottom() <= ticker.getHeight());
        assertTrue(avatar.getWidth() > 0 && words.getLeft() >= avatar.getRight());

        // the menu's 应用 entry: its row's card_view opens the task pages
        View menu = game.binding.secondRecyclerView;
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 1080, menu.getMeasuredHeight());
        game.binding.secondRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_view).performClick();
        assertTrue(TestServer.await(() -> shadowOf(tabs).peekNextStartedActivity() != null));
        assertEquals(TabSelectActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());

        game.binding.topLeftImage.performClick();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof TaskPushDialog
                && ((TaskPushDialog) ShadowDialog.getLatestDialog()).taskData != null));
        TaskPushDialog push = (TaskPushDialog) ShadowDialog.getLatestDialog();
        assertTrue(push.isShowing());
        assertEquals(View.VISIBLE, push.binding.relativeLayoutSecond.getVisibility());
        assertEquals(push.taskData.adTitle, push.binding.textFourth.getText().toString());
        assertEquals(push.adId, push.pushLoader.findTaskEntity(push.adId).adId);

        // its tabs: 金牌 pushes a task whose current step is a gold one, 应用 an app, 游戏 a game (a CPL task)
        ViewGroup tabRow = (ViewGroup) push.binding.tabLayout.getChildAt(0);
        for (int position : new int[]{3, 1, 2}) {
            TaskDialogEntity shown = push.taskData;
            tabRow.getChildAt(position).performClick();
            assertTrue(TestServer.await(() -> push.taskData != shown));
            assertEquals(position == 2, push.taskData.aimType == 4);
            assertTrue(position != 3 || push.taskData.stepList.get(0).stepType == 0);
        }

        // the grab button follows the task's jump data to its page
        push.binding.frameTop.performClick();
        assertFalse(push.isShowing());
        assertTrue(TestServer.await(() -> shadowOf(tabs).peekNextStartedActivity() != null));
        Intent task = shadowOf(tabs).getNextStartedActivity();
        assertTrue(task.getComponent().getClassName().endsWith("TaskDetailActivity"));
    }
}
