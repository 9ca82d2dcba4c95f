package com.lorvoza.flqk.withdraw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belnelin.common_dear.bean.UserEntity;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.JsonObject;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.withdraw.fragment.NewSuperWithdrawFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog2.CashSuccessDialog;
import app.task.JumpNavigator;
import dialog.LeaveDialog;
import dialog.RuleDialog;

/** Issue 11.7: the new user's five-day withdraw on day one: watch the videos, take the reward, read the rules, be asked to stay. */
@RunWith(RobolectricTestRunner.class)
public class NewSuperWithdrawActivityTest {

    @After
    public void tearDown() {
        System.clearProperty(OneKeyLoginManager.PHONE_PROPERTY);
    }

    /** Taps the first task's action button, as its row forwards the tap to the adapter. */
    private static void tapTask(NewSuperWithdrawFragment page) {
        View action = new View(page.getActivity());
        action.setId(R.id.tv_action);
        page.taskAdapter.getOnItemChildClickListener().onItemChildClick(page.taskAdapter, action, 0);
    }

    @Test
    public void theVideoTaskOfDayOnePaysIntoTheSavedCash() throws Exception {
        System.setProperty(OneKeyLoginManager.PHONE_PROPERTY, "1360000" + (Math.floorMod(System.nanoTime(), 9000L) + 1000));
        UserEntity user = LoggedInUser.login("nsw");
        JumpNavigator.getInstance().openSuperWithdrawAsync(RuntimeEnvironment.getApplication(), "提现-新人5天超级提现");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewSuperWithdrawActivity activity = Robolectric.buildActivity(NewSuperWithdrawActivity.class, intent).setup().get();
        NewSuperWithdrawFragment page = (NewSuperWithdrawFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(TestServer.await(() -> page.dayAdapter.getData().size() == 5 && page.taskAdapter.getData().size() == 1));
        assertEquals(-1, page.taskAdapter.getData().get(0).status);

        // Each tap plays one reward video (the ad stand-in plays it through), counted at the server.
        JsonObject nsw = TestServer.start().user(user.userId).getAsJsonObject("_nsw");
        for (int watched = 1; watched <= 2; watched++) {
            int count = watched;
            tapTask(page);
            assertTrue(TestServer.await(() -> nsw.has("video1") && nsw.get("video1").getAsInt() == count));
        }
        page.viewModel.onLoadResult(true); // the page pulled to refresh
        assertTrue(TestServer.await(() -> page.taskAdapter.getData().get(0).status == 0));

        tapTask(page);
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof CashSuccessDialog));
        assertEquals(0.1, nsw.get("restCash").getAsDouble(), 0.001);
        assertTrue(TestServer.await(() -> page.taskAdapter.getData().get(0).status == 1));

        page.binding.actionText.performClick();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof RuleDialog));

        // The day's download task is still open: leaving asks the user to stay.
        page.binding.titleView.binding.vBack.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LeaveDialog);
    }
}
