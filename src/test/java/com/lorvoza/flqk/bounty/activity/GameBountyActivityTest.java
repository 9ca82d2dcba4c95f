package com.lorvoza.flqk.bounty.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.belnelin.common_dear.bean.UserEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.bounty.entity.BountyVipRecordsEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.stream.Collectors;

import app.dialog.bounty.TryOutVipDialog;
import app.task.DeviceRecordManager;
import app.task.JumpNavigator;

/** The game bounty contest: join this week's (and see the level rules), cash last week's bonus, open the bonus details. */
@RunWith(RobolectricTestRunner.class)
public class GameBountyActivityTest {

    @Test
    public void joinsCashesLastWeeksBonusAndOpensTheDetails() throws Exception {
        UserEntity user = LoggedInUser.login("bounty");
        JsonObject state = TestServer.start().user(user.userId);
        state.addProperty("_bountyTrial", "2026-01-01 00:00:00"); // the free VIP trial was used in an earlier contest
        Activity host = Robolectric.setupActivity(Activity.class);
        JumpNavigator.getInstance().openGameTabAsync(host, "我的--游戏赏金");
        GameBountyActivity bounty = Robolectric.buildActivity(GameBountyActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // not joined yet; the recommended tasks fill the page's task list
        assertTrue(TestServer.await(() -> "参与活动".equals(bounty.binding.dateText.getText().toString())
                && bounty.viewModel.taskList.getValue() != null && !bounty.viewModel.taskList.getValue().isEmpty()));
        // the task banner shows the tasks of each group of five
        assertEquals(bounty.viewModel.taskList.getValue().get(0).taskEntityList.get(0).title,
                ((TextView) bounty.binding.bannerView.findViewById(R.id.tv_title)).getText().toString());
        // the level table and its headline read the served levels' bonuses
        assertTrue(TestServer.await(() -> "20%".equals(bounty.binding.descText.getText().toString())));
        assertEquals(10, bounty.viewModel.ruleList.getValue().get(1).getAddInt());

        bounty.binding.shareLayout.performClick();
        assertTrue(TestServer.await(() -> bounty.participateSuccessDialog != null && bounty.participateSuccessDialog.isShowing()
                && "去赚取".equals(bounty.binding.dateText.getText().toString())));
        JsonObject entries = state.getAsJsonObject("_bounty");
        assertEquals(1, entries.size());
        // its details link shows the level rules in place of it
        bounty.participateSuccessDialog.binding.messageText.performClick();
        assertTrue(TestServer.await(() -> bounty.jumpDialog != null && bounty.jumpDialog.isShowing()));
        assertTrue(bounty.participateSuccessDialog == null || !bounty.participateSuccessDialog.isShowing());
        bounty.jumpDialog.dismiss();

        // last week's entry, closed at 3 yuan of task earnings (level 2: +10%)
        String thisWeek = entries.keySet().iterator().next();
        JsonObject last = new JsonObject();
        last.addProperty("base", 0);
        last.addProperty("earnedEnd", 3.0);
        last.addProperty("time", "2026-01-01 00:00:00");
        entries.add(String.valueOf(Integer.parseInt(thisWeek) - 1), last);
        double balance = state.get("_huludou").getAsDouble();
        bounty.viewModel.onLoadResult(true);
        assertTrue(TestServer.await(() -> bounty.binding.rewardText.getText().toString().startsWith("上期加成：0.3")));
        bounty.binding.imageButton.performClick();
        assertTrue(bounty.detailDialog.isShowing());
        bounty.detailDialog.binding.layoutThird.performClick();
        assertTrue(TestServer.await(() -> bounty.messageDialog != null && bounty.messageDialog.isShowing()));
        assertEquals("赏金0.3元已到账", bounty.messageDialog.binding.tvMsg.getText().toString());
        assertEquals(0.3, state.get("_huludou").getAsDouble() - balance, 0.001);

        bounty.binding.ruleLayout.performClick();
        Intent next = shadowOf(bounty).getNextStartedActivity();
        assertEquals(GameBountyAdditionDetailActivity.class.getName(), next.getComponent().getClassName());
        GameBountyAdditionDetailActivity details = Robolectric.buildActivity(GameBountyAdditionDetailActivity.class, next).setup().get();
        assertTrue(TestServer.await(() -> details.model.recordsData.getValue() != null));

        // 上期明细 starts at last week, whose records are last week's incomes only
        String lastSunday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusDays(1) + " 10:00:00";
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        state.add("_taskIncome", JsonParser.parseString("[{\"adId\":1,\"title\":\"本周任务\",\"reward\":1,\"timeStr\":\"" + now
                + "\"},{\"adId\":2,\"title\":\"上周任务\",\"reward\":1,\"timeStr\":\"" + lastSunday + "\"}]"));
        bounty.binding.imageButton.performClick();
        bounty.detailDialog.binding.layoutFourth.performClick();
        GameBountyAdditionDetailActivity lastWeek = Robolectric.buildActivity(GameBountyAdditionDetailActivity.class,
                shadowOf(bounty).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.await(() -> lastWeek.model.recordsData.getValue() != null));
        assertEquals("上周任务", lastWeek.model.recordsData.getValue().get(0).getBountyVipRecords().stream()
                .map(BountyVipRecordsEntity::getAdTitle).collect(Collectors.joining(",")));
        assertTrue(TestServer.settle());
    }

    /** Below 0.3 yuan the bonus is cashed after the tip dialog, and the detail dialog marks last week as cashed. */
    @Test
    public void aSmallBonusIsCashedAfterTheTipAndMarkedCashed() throws Exception {
        UserEntity user = LoggedInUser.login("smallbounty");
        JsonObject state = TestServer.start().user(user.userId);
        Activity host = Robolectric.setupActivity(Activity.class);
        JumpNavigator.getInstance().openGameTabAsync(host, "我的--游戏赏金");
        GameBountyActivity bounty = Robolectric.buildActivity(GameBountyActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // the page's answer, not the join button's layout word: not joined yet
        assertTrue(TestServer.await(() -> bounty.viewModel.entityData.getValue() != null
                && "参与活动".equals(bounty.binding.dateText.getText().toString())));
        bounty.binding.shareLayout.performClick();
        assertTrue(TestServer.await(() -> state.has("_bounty") && state.getAsJsonObject("_bounty").size() == 1));
        // the join's reload lands first: read later, it would put back the page's entry without last week
        assertTrue(TestServer.settle());
        // last week's entry closed at 1 yuan (level 1: +5%)
        JsonObject entries = state.getAsJsonObject("_bounty");
        JsonObject last = new JsonObject();
        last.addProperty("base", 0);
        last.addProperty("earnedEnd", 1.0);
        last.addProperty("time", "2026-01-01 00:00:00");
        entries.add(String.valueOf(Integer.parseInt(entries.keySet().iterator().next()) - 1), last);
        double balance = state.get("_huludou").getAsDouble();
        bounty.viewModel.onLoadResult(true);
        assertTrue(TestServer.await(() -> bounty.binding.rewardText.getText().toString().startsWith("上期加成：0.05")));

        bounty.binding.imageButton.performClick();
        bounty.detailDialog.binding.layoutThird.performClick();
        assertTrue(bounty.detailDialog.isShowing());
        assertTrue(bounty.tipDialog.isShowing());
        bounty.tipDialog.binding.layout.performClick();
        assertTrue(TestServer.await(() -> "上期已提现".equals(bounty.detailDialog.binding.textView.getText().toString())));
        assertEquals("赏金0.05元已到账", ShadowToast.getTextOfLatestToast());
        assertEquals(0.05, state.get("_huludou").getAsDouble() - balance, 0.001);
        assertTrue(TestServer.settle());
    }

    /** A user who never had the free VIP trial is offered it on the page; taking it joins at the top level for 24 hours. */
    @Test
    public void theFreeVipTrialIsOfferedTakenAndReceived() throws Exception {
        UserEntity user = LoggedInUser.login("bountytrial");
        JsonObject state = TestServer.start().user(user.userId);
        Activity host = Robolectric.setupActivity(Activity.class);
        JumpNavigator.getInstance().openGameTabAsync(host, "我的--游戏赏金");
        GameBountyActivity bounty = Robolectric.buildActivity(GameBountyActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.await(() -> bounty.vipFreeDialog != null && bounty.vipFreeDialog.isShowing()));
        TryOutVipDialog offer = bounty.vipFreeDialog;
        assertEquals("20%", offer.binding.priceText.getText().toString());

        offer.binding.buyLayout.performClick();
        assertTrue(TestServer.await(() -> bounty.freeSuccessDialog != null && bounty.freeSuccessDialog.isShowing()
                && bounty.binding.emptyLayout.getVisibility() == View.VISIBLE));
        assertFalse(offer.isShowing());
        assertTrue(bounty.freeSuccessDialog.binding.timeText.getText().toString().startsWith("23时59分"));
        assertEquals("去赚取", bounty.binding.dateText.getText().toString());
        assertEquals("加成20%", bounty.binding.priceText.getText().toString());
        assertTrue(state.has("_bountyTrial"));
        assertNull(bounty.participateSuccessDialog);
        assertTrue(TestServer.settle());
    }

    /** Closing the page lets go of the battery receiver and the accelerometer listener it took. */
    @Test
    public void closingThePageLetsGoOfTheBatteryAndTheSensor() throws Exception {
        LoggedInUser.login("bountyclose");
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Activity host = Robolectric.setupActivity(Activity.class);
        JumpNavigator.getInstance().openGameTabAsync(host, "我的--游戏赏金");
        ActivityController<GameBountyActivity> page = Robolectric.buildActivity(GameBountyActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        DeviceRecordManager device = page.get().adStatistics;
        assertTrue(shadowOf(sensors).hasListener(device.sensorListener));
        assertTrue(TestServer.settle());

        page.destroy();
        assertFalse(shadowOf(sensors).hasListener(device.sensorListener));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).contains(device.batteryReceiver));
    }
}
