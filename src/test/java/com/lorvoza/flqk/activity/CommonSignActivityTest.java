package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belnelin.common_dear.bean.UserEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.adapter.ReissueTicketAdapter;
import com.lorvoza.flqk.adapter.SignHongbaoApadter;
import com.lorvoza.flqk.dialog.ReissueTicketDialog;
import com.lorvoza.flqk.dialog.SignDialog;
import com.lorvoza.flqk.dialog.SignOneDialog;
import com.lorvoza.flqk.dialog.SignVideoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import app.task.JumpNavigator;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CommonSignActivityTest {

    /** A new user's sign guide leads to the first day's red packet, signed after its video and paid. */
    @Test
    public void theFirstDayIsSignedAfterItsVideo() throws Exception {
        StubServer server = TestServer.start();
        UserEntity user = LoggedInUser.login("sign");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpNavigator.getInstance().openCommonSign(host);
        CommonSignActivity sign = Robolectric.buildActivity(CommonSignActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.await(() -> sign.taskSigns != null && sign.signCardCount == 0));
        assertEquals(1, sign.taskSigns.get(0).signStatus);
        double before = server.user(user.userId).get("_huludou").getAsDouble();

        // A new user is shown the guide first; closing it starts today's sign.
        assertTrue(TestServer.await(() -> sign.guide != null));
        sign.guide.remove();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SignVideoDialog);
        SignVideoDialog video = (SignVideoDialog) ShadowDialog.getLatestDialog();
        video.binding.signAnimBinding.confirmButton.performClick();
        assertTrue(TestServer.await(() -> sign.signCardCount == 1));
        assertEquals(1, server.user(user.userId).getAsJsonObject("_sign").get("days").getAsInt());
        assertEquals(before + 0.3, server.user(user.userId).get("_huludou").getAsDouble(), 1e-6);
        assertEquals(0, sign.taskSigns.get(0).signStatus);
        assertEquals("今天", sign.taskSigns.get(0).showDay);
    }

    /** Back before the first sign asks the user to stay: its close leaves the page unsigned, its confirm plays the video and signs. */
    @Test
    public void leavingBeforeTheFirstSignAsksToStay() throws Exception {
        StubServer server = TestServer.start();
        UserEntity user = LoggedInUser.login("signback");
        CommonSignActivity leave = openSign(0);
        leave.onBackPressed();
        ((SignOneDialog) ShadowDialog.getLatestDialog()).binding.closeButton.performClick();
        assertTrue(leave.isFinishing());

        CommonSignActivity stay = openSign(0);
        stay.onBackPressed();
        ((SignOneDialog) ShadowDialog.getLatestDialog()).binding.confirmButton.performClick();
        assertTrue(TestServer.await(() -> stay.signCardCount == 1));
        assertFalse(stay.isFinishing());
        assertEquals(1, server.user(user.userId).getAsJsonObject("_sign").get("days").getAsInt());
    }

    /**
     * Reissue cards: a card not yet earned offers tasks; once today's task is done it is claimed, once.
     * The tasks offered are those the user can still do, so 换一个任务 shows another one with its step.
     */
    @Test
    public void aReissueCardIsClaimedOnceItsTaskIsDone() throws Exception {
        StubServer server = TestServer.start();
        UserEntity user = LoggedInUser.login("card");
        // The user has finished 鲤鱼记账 (102), the second of the recommended tasks.
        server.user(user.userId).add("_tasks", JsonParser.parseString(
                "{\"102\":{\"status\":2,\"steps\":{\"1021\":{\"status\":2},\"1022\":{\"status\":2}}}}"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpNavigator.getInstance().openReissueTicket(host);
        ReissueTicketActivity cards = Robolectric.buildActivity(ReissueTicketActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.await(() -> cards.adapter.getDatas().size() == 2));
        tapFirstCard(cards);
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof ReissueTicketDialog));
        // once the task's logo is in, the dialog still shows its way to the task and its close mark.
        ReissueTicketDialog offer = (ReissueTicketDialog) ShadowDialog.getLatestDialog();
        assertTrue(TestServer.await(() -> offer.binding.imageView1.getDrawable() != null && !offer.binding.getRoot().isLayoutRequested()));
        assertTrue(offer.binding.clickableTextView2.getHeight() > 0 && offer.binding.imageView11.getBottom() <= offer.binding.getRoot().getHeight());
        offer.binding.clickableTextView1.performClick();
        assertTrue(offer.currentTask != offer.tasks.get(0) && offer.currentTask.step != null);
        assertEquals(offer.currentTask.title, offer.binding.textView4.getText().toString());
        offer.dismiss();

        // The server's state: one task finished today.
        JsonObject today = new JsonObject();
        today.addProperty("date", LocalDate.now().toString());
        today.addProperty("task", 1);
        server.user(user.userId).add("_today", today);
        cards.onRefresh();
        assertTrue(TestServer.await(() -> cards.adapter.getDatas().get(0).status == 0));
        tapFirstCard(cards);
        assertTrue(TestServer.await(() -> cards.adapter.getDatas().get(0).status == 1));
        assertEquals("领取补签卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.user(user.userId).get("_signCards").getAsInt());
        tapFirstCard(cards);
        assertEquals("您已领取该补签卡啦～", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.user(user.userId).get("_signCards").getAsInt());
    }

    private static void tapFirstCard(ReissueTicketActivity cards) {
        cards.binding.recyclerView.measure(0, 0);
        cards.binding.recyclerView.layout(0, 0, 1080, 1920);
        ((ReissueTicketAdapter.DataViewHolder) cards.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.contentLayout.performClick();
    }

    /** The next day's red packet asks for a task done today first (its costTask), then is signed from the task sign page. */
    @Test
    public void theNextDayIsSignedOnceTodaysTaskIsDone() throws Exception {
        StubServer server = TestServer.start();
        UserEntity user = LoggedInUser.login("sign2");
        // The server's state: day 1 signed yesterday; today one task finished.
        JsonObject u = server.user(user.userId);
        u.add("_sign", JsonParser.parseString("{\"days\":1,\"last\":\"" + LocalDate.now().minusDays(1) + "\"}"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpNavigator.getInstance().openCommonSign(host);
        CommonSignActivity sign = Robolectric.buildActivity(CommonSignActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.await(() -> sign.taskSigns != null && sign.signCardCount == 1));
        assertEquals("今天", sign.taskSigns.get(1).showDay);
        sign.recyclerView.measure(0, 0);
        sign.recyclerView.layout(0, 0, 1080, 1920);
        ((SignHongbaoApadter.DataViewHolder) sign.recyclerView.findViewHolderForAdapterPosition(1)).container.performClick();
        Intent next = shadowOf(sign).getNextStartedActivity();
        assertEquals(TaskSignActivity.class.getName(), next.getComponent().getClassName());

        TaskSignActivity task = Robolectric.buildActivity(TaskSignActivity.class, next).setup().get();
        assertTrue(TestServer.await(() -> "未满足条件，去做任务".equals(task.actionButton.getText().toString())));
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        u.add("_taskIncome", JsonParser.parseString("[{\"logo\":\"task101.png\",\"timeStr\":\"" + now + "\"}]"));
        u.add("_today", JsonParser.parseString("{\"date\":\"" + LocalDate.now() + "\",\"task\":1}"));
        task.onRefresh();
        assertTrue(TestServer.await(() -> "领取签到奖励".equals(task.actionButton.getText().toString())));
        double before = u.get("_huludou").getAsDouble();
        task.actionButton.performClick();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof SignDialog));
        ((SignDialog) ShadowDialog.getLatestDialog()).binding.confirmButton.performClick();
        assertTrue(TestServer.await(() -> u.getAsJsonObject("_sign").get("days").getAsInt() == 2));
        assertEquals(before + 0.1, u.get("_huludou").getAsDouble(), 1e-6);
        assertTrue(TestServer.settle()); // the page's answer to the sign, and the reload it starts
    }

    /** The day that costs five tasks opens its own page, which signs it once five tasks are done today. */
    @Test
    public void theFiveTaskDayIsSignedFromItsOwnPage() throws Exception {
        StubServer server = TestServer.start();
        UserEntity user = LoggedInUser.login("sign5");
        JsonObject u = server.user(user.userId);
        u.add("_sign", JsonParser.parseString("{\"days\":14,\"last\":\"" + LocalDate.now().minusDays(1) + "\"}"));
        CommonSignActivity sign = openSign(14);
        sign.onItemClick(sign.taskSigns.get(14), 14);
        Intent next = shadowOf(sign).getNextStartedActivity();
        assertEquals(TaskSignFiveActivity.class.getName(), next.getComponent().getClassName());

        TaskSignFiveActivity five = Robolectric.buildActivity(TaskSignFiveActivity.class, next).setup().get();
        assertTrue(TestServer.await(() -> "0/5".equals(five.tipsText.getText().toString()) && five.currentTask != null));
        five.actionButton.performClick();
        assertEquals(14, u.getAsJsonObject("_sign").get("days").getAsInt());
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        JsonArray income = new JsonArray();
        for (int i = 0; i < 5; i++) {
            income.add(JsonParser.parseString("{\"logo\":\"task101.png\",\"timeStr\":\"" + now + "\"}"));
        }
        u.add("_taskIncome", income);
        u.add("_today", JsonParser.parseString("{\"date\":\"" + LocalDate.now() + "\",\"task\":5}"));
        five.onRefresh();
        assertTrue(TestServer.await(() -> "领取签到奖励".equals(five.actionButton.getText().toString())));
        assertEquals("5/5", five.tipsText.getText().toString());
        double before = u.get("_huludou").getAsDouble();
        five.actionButton.performClick();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof SignDialog));
        ((SignDialog) ShadowDialog.getLatestDialog()).binding.confirmButton.performClick();
        assertTrue(TestServer.await(() -> u.getAsJsonObject("_sign").get("days").getAsInt() == 15));
        assertEquals(before + 0.1, u.get("_huludou").getAsDouble(), 1e-6);
        assertTrue(TestServer.settle()); // the page's answer to the sign, the reload it starts, the push dialog's loads
    }

    /**
     * The round's extra reward waits for today's task: its dialog lists tasks to do (taskSign/canSignLastHongbao),
     * and giving the round up from there (taskSign/giveupSign) starts it again.
     */
    @Test
    public void theExtraRewardListsTasksAndTheRoundCanBeGivenUp() throws Exception {
        StubServer server = TestServer.start();
        UserEntity user = LoggedInUser.login("sign16");
        JsonObject u = server.user(user.userId);
        u.add("_sign", JsonParser.parseString("{\"days\":15,\"last\":\"" + LocalDate.now().minusDays(1) + "\"}"));
        CommonSignActivity sign = openSign(15);
        assertEquals(4, sign.taskSigns.get(15).signStatus);
        sign.onItemClick(sign.taskSigns.get(15), 15);
        assertTrue(TestServer.await(() -> sign.stepsDialog != null && sign.stepsDialog.isShowing()));
        assertEquals(2, sign.stepsDialog.signAdapter.getDatas().size());
        assertEquals("鲤鱼消消乐", sign.stepsDialog.signAdapter.getDatas().get(0).title);

        sign.stepsDialog.titleView.performClick();
        assertTrue(TestServer.await(() -> sign.giveUpDialog != null && sign.giveUpDialog.isShowing()));
        sign.giveUpDialog.giveUpButton.performClick();
        assertTrue(TestServer.await(() -> sign.signCardCount == 0 && sign.taskSigns.get(0).signStatus == 1));
        assertTrue(!u.getAsJsonObject("_sign").has("days"));
        assertEquals("今天", sign.taskSigns.get(0).showDay);
    }

    /** The reissue-card count shows the tickets the server answered (it was reset to 0 on every finish). */
    @Test
    public void theReissueCardCountIsTheServers() throws Exception {
        StubServer server = TestServer.start();
        UserEntity user = LoggedInUser.login("tickets");
        server.user(user.userId).addProperty("_signCards", 2);
        CommonSignActivity sign = openSign(0);
        assertTrue(TestServer.await(() -> "2".equals(sign.cardNumText.getText().toString())));
    }

    /** The recent-sign banner shows the entries of the page's latest load. */
    @Test
    public void theRecentSignBannerShowsTheReloadedEntries() throws Exception {
        StubServer server = TestServer.start();
        LoggedInUser.login("banner");
        JsonArray banners = server.seed().getAsJsonArray("cashBanners");
        JsonArray published = banners.deepCopy();
        try {
            CommonSignActivity sign = openSign(0);
            assertTrue(TestServer.await(() -> sign.recentSignAdapter != null));
            banners.get(0).getAsJsonObject().addProperty("nickName", "小满");
            sign.onRefresh();
            assertTrue(TestServer.await(() -> ((TextView) sign.bannerView.getChildAt(0).findViewById(R.id.text_view_d96))
                    .getText().toString().startsWith("小满")));
        } finally {
            server.seed().add("cashBanners", published);
        }
    }

    /** Opens the sign page from the navigator, once the server's round (the given days signed) is shown. */
    private static CommonSignActivity openSign(int days) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpNavigator.getInstance().openCommonSign(host);
        CommonSignActivity sign = Robolectric.buildActivity(CommonSignActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.await(() -> sign.taskSigns != null && sign.signCardCount == days));
        return sign;
    }
}
