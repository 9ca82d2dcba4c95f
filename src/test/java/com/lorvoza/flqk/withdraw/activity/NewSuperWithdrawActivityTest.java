package com.lorvoza.flqk.withdraw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common_dear.bean.UserEntity;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.JsonObject;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.CpdTaskDialogActivity;
import com.lorvoza.flqk.withdraw.entity.NSWAllEntity;
import com.lorvoza.flqk.withdraw.fragment.NewSuperWithdrawFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;

import app.dialog2.CashSuccessDialog;
import app.task.JumpNavigator;
import dialog.HowToFinishDialog;
import dialog.LeaveDialog;
import dialog.RewardDialog;
import dialog.RuleDialog;
import dialog.TimeDialog;
import dialog.TomorrowDialog;

/** The new user's five-day withdraw on day one: watch the videos, take the reward, read the rules, be asked to stay. */
@RunWith(RobolectricTestRunner.class)
public class NewSuperWithdrawActivityTest {

    @After
    public void tearDown() {
        System.clearProperty(OneKeyLoginManager.PHONE_PROPERTY);
    }

    /** Taps the first task row's own action button (tv_action, the id the fragment listens to). */
    private static void tapTask(NewSuperWithdrawFragment page) {
        tapAction(page, 0);
    }

    private static void tapAction(NewSuperWithdrawFragment page, int position) {
        RecyclerView list = page.binding.rewardList;
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 320, list.getMeasuredHeight());
        assertTrue(list.getLayoutManager().findViewByPosition(position).findViewById(R.id.tv_action).performClick());
    }

    private static void tapTask(NewSuperWithdrawFragment page, int viewId) {
        View action = new View(page.getActivity());
        action.setId(viewId);
        page.taskAdapter.getOnItemChildClickListener().onItemChildClick(page.taskAdapter, action, 0);
    }

    /** The server's state of a user whose round started daysAgo days ago, with the given days done. */
    private static JsonObject round(String openId, int daysAgo, int doneDays) throws Exception {
        UserEntity user = LoggedInUser.login(openId);
        JsonObject u = TestServer.start().user(user.userId);
        JsonObject nsw = new JsonObject();
        u.add("_nsw", nsw);
        nsw.addProperty("start", LocalDate.now().minusDays(daysAgo).toString());
        for (int day = 1; day <= doneDays; day++) {
            nsw.addProperty("done" + day, 1);
            nsw.addProperty("restCash", 0.3 * day);
        }
        return u;
    }

    private static NewSuperWithdrawFragment open() {
        JumpNavigator.getInstance().openSuperWithdrawAsync(RuntimeEnvironment.getApplication(), "提现-新人5天超级提现");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewSuperWithdrawActivity activity = Robolectric.buildActivity(NewSuperWithdrawActivity.class, intent).setup().get();
        return (NewSuperWithdrawFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static void reload(NewSuperWithdrawFragment page) throws Exception {
        NSWAllEntity before = page.viewModel.allEntity.getValue();
        page.viewModel.onLoadResult(true); // the page pulled to refresh
        assertTrue(TestServer.await(() -> page.viewModel.allEntity.getValue() != before));
    }

    /** Day two opens with its reward window (once a day); its tasks explain how to finish; done, leaving shows what the days ahead pay. */
    @Test
    public void aLaterDayOpensItsRewardWindowAndLeavingItDoneTellsOfTheDaysAhead() throws Exception {
        JsonObject nsw = round("nsw2", 1, 1).getAsJsonObject("_nsw");
        NewSuperWithdrawFragment page = open();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof RewardDialog));
        RewardDialog reward = (RewardDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, reward.points);
        assertTrue(TestServer.await(() -> reward.binding.textView.getText().toString().endsWith("后失效")));
        reward.binding.clickableTextView.performClick();
        reload(page);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RewardDialog).count());

        // A later day lists all its tasks; a task's rule explains how to finish it.
        assertTrue(TestServer.await(() -> page.taskAdapter.getData().size() == 2));
        tapTask(page, R.id.tv_rule);
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof HowToFinishDialog));
        ShadowDialog.getLatestDialog().dismiss();

        nsw.addProperty("2/1", true);
        nsw.addProperty("2/2", true);
        nsw.addProperty("done2", 1);
        reload(page);
        assertTrue(page.isTodayOver);
        page.binding.titleView.binding.vBack.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TomorrowDialog);
        TomorrowDialog tomorrow = (TomorrowDialog) ShadowDialog.getLatestDialog();
        // Days three to five still pay 0.3 each: "0.90".
        assertEquals("0", tomorrow.binding.countText.getText().toString());
        assertEquals("9", tomorrow.binding.noteText.getText().toString());
        tomorrow.binding.titleText.performClick();
        assertTrue(page.getActivity().isFinishing());
        assertTrue(TestServer.settle());
    }

    /** The day after a finished round: the page offers the saved cash; taking it pays it into the balance, once. */
    @Test
    public void theDayAfterAFinishedRoundTheSavedCashIsTaken() throws Exception {
        JsonObject u = round("nsw6", 5, 5);
        double balance = u.has("_huludou") ? u.get("_huludou").getAsDouble() : 0;
        NewSuperWithdrawFragment page = open();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof TimeDialog));
        ((TimeDialog) ShadowDialog.getLatestDialog()).binding.textView.performClick();
        assertTrue(TestServer.await(() -> page.isTodayOver));
        assertTrue(u.getAsJsonObject("_nsw").get("withdrawn").getAsBoolean());
        assertEquals(balance + 1.5, u.get("_huludou").getAsDouble(), 0.001);
        assertEquals(View.INVISIBLE, page.binding.footerLayout.getVisibility());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof TimeDialog).count());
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

        // The day's reward not yet taken: leaving asks the user to stay.
        page.binding.titleView.binding.vBack.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LeaveDialog);
        ShadowDialog.getLatestDialog().dismiss();

        tapTask(page);
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof CashSuccessDialog));
        assertEquals(0.1, nsw.get("restCash").getAsDouble(), 0.001);
        assertTrue(TestServer.await(() -> page.taskAdapter.getData().get(0).status == 1));

        // Day one lists only its video task: that done, the day is done; 去提现 makes way for the rest of the tasks.
        assertTrue(TestServer.await(() -> page.isTodayOver && page.taskAdapter.getData().size() == 2));
        assertEquals(1, nsw.get("done1").getAsInt());
        assertEquals(View.GONE, page.binding.contentLayout.getVisibility());

        // The install row asks for the switch of the unknown-sources page (after the program's 1 s delay); set there, the row goes on to its task.
        tapAction(page, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, asked.intent.getAction());
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertTrue(TestServer.await(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(CpdTaskDialogActivity.class.getName());
        }));

        page.binding.actionText.performClick();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof RuleDialog));

        page.binding.titleView.binding.vBack.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TomorrowDialog);
        assertTrue(TestServer.settle());
    }
}
