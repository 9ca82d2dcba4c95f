package com.lorvoza.flqk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.belnelin.common_dear.bean.UserEntity;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.CashActivity;
import com.lorvoza.flqk.activity.GoldCoinDetailActivity;
import com.lorvoza.flqk.activity.TabsActivity;
import com.lorvoza.flqk.answer.entity.AnswerDataDetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

import answer.AnswerService;
import app.task.DeviceRecordManager;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /** The wallet tab shows the server's user and balance, copies the id, and its buttons open their screens. */
    @Test
    public void walletShowsTheUserCopiesTheIdAndOpensItsScreens() throws Exception {
        UserEntity user = LoggedInUser.login("wallet");
        // a quiz question answered right today: its 20 coins are today's earned coins, which the clock-in hint shows
        AnswerDataDetailEntity q = AnswerService.getInstance().api.getDetail().blockingFirst().getData();
        AnswerService.getInstance().api.submit(q.getQuestionId(), q.getRightIndex()).blockingFirst();
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        MyFragment my = tabs.myFragment;
        String idText = "ID：" + user.userId;
        assertTrue(TestServer.await(() -> idText.equals(my.binding.userIdText.getText().toString())
                && my.viewModel.cashSumLiveData.getValue() != null));
        assertTrue(TestServer.await(() -> my.binding.dakaDescText.getText().toString().contains("今日已赚【20】")));

        my.binding.copyView.performClick();
        ClipboardManager clip = (ClipboardManager) tabs.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(idText, clip.getPrimaryClip().getItemAt(0).getText().toString());

        my.binding.withdrawView.performClick();
        assertTrue(started(tabs, CashActivity.class));
        my.binding.goldRecordView.performClick();
        assertTrue(started(tabs, GoldCoinDetailActivity.class));

        // 换一换 and 换一批 go round the recommended tasks: each of three taps still shows its section with tasks
        for (int i = 0; i < 3; i++) {
            my.binding.changeTopTaskView.performClick();
            my.binding.changeBottomTaskView.performClick();
            assertTrue(TestServer.settle());
            assertEquals(View.VISIBLE, my.binding.topTaskLayout.getVisibility());
            assertEquals(View.VISIBLE, my.binding.bottomTaskLayout.getVisibility());
        }
        assertTrue(TestServer.settle());
    }

    /** Closing the home screen lets go of the battery receiver and the accelerometer listener that the wallet tab took. */
    @Test
    public void closingTheWalletLetsGoOfTheBatteryAndTheSensor() throws Exception {
        LoggedInUser.login("walletclose");
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityController<TabsActivity> tabs = Robolectric.buildActivity(TabsActivity.class).setup();
        MyFragment my = tabs.get().myFragment;
        assertTrue(TestServer.await(() -> my.downloadReceiver != null));
        DeviceRecordManager device = my.downloadReceiver;
        assertTrue(shadowOf(sensors).hasListener(device.sensorListener));
        assertTrue(TestServer.settle());

        tabs.destroy();
        assertFalse(shadowOf(sensors).hasListener(device.sensorListener));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).contains(device.batteryReceiver));
    }

    static boolean started(android.app.Activity from, Class<?> target) throws InterruptedException {
        return TestServer.await(() -> {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && target.getName().equals(next.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });
    }
}
