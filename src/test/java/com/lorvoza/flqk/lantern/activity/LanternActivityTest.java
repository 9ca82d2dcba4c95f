package com.lorvoza.flqk.lantern.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belnelin.common_dear.bean.UserEntity;
import com.google.gson.JsonObject;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.task.JumpNavigator;

/** Issue 12.1: the 88 lantern page: the intro and detail dialogs, a newly lit lantern announced, then, all lit, the reward. */
@RunWith(RobolectricTestRunner.class)
public class LanternActivityTest {

    @Test
    public void theIntroLeadsToTheDetailAndAllLitLanternsPayTheReward() throws Exception {
        UserEntity user = LoggedInUser.login("lantern");
        Activity host = Robolectric.setupActivity(Activity.class);
        JumpNavigator.getInstance().openLanternAsync(host, "");
        ActivityController<LanternActivity> page = Robolectric.buildActivity(LanternActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        LanternActivity lantern = page.get();
        assertTrue(TestServer.await(() -> lantern.firstDialog != null && lantern.firstDialog.isShowing()));
        assertEquals("12.01-12.31", lantern.binding.tvDateRange.getText().toString());
        assertEquals("去点亮「第一盏」灯笼", lantern.binding.tvButton.getText().toString());

        lantern.firstDialog.binding.headerLayout.performClick();
        assertTrue(TestServer.await(() -> lantern.pageDialog != null && lantern.pageDialog.isShowing()));
        lantern.pageDialog.dismiss();

        // the first lantern is lit by task earnings: coming back to the page announces it
        JsonObject state = TestServer.start().user(user.userId);
        state.addProperty("_earned", 0.5);
        page.pause().resume();
        assertTrue(TestServer.await(() -> lantern.openDialog != null && lantern.openDialog.isShowing()));
        assertEquals("再赚0.5元点亮下一盏", lantern.openDialog.binding.titleText.getText().toString());
        lantern.openDialog.dismiss();

        // the user's task earnings reach the fourth lantern's need
        state.addProperty("_earned", 3.0);
        double balance = state.get("_huludou").getAsDouble();
        lantern.viewModel.onLoadResult(true);
        assertTrue(TestServer.await(() -> "已点亮，领取1元".equals(lantern.binding.tvButton.getText().toString())));
        lantern.binding.llButton.performClick();
        assertTrue(TestServer.await(() -> lantern.cashSuccessDialog != null && lantern.cashSuccessDialog.isShowing()));
        assertEquals("领取成功", lantern.cashSuccessDialog.binding.tvMsg.getText().toString());
        assertTrue(TestServer.await(() -> "本期1元已领取".equals(lantern.binding.tvButton.getText().toString())));
        assertEquals(1.0, state.get("_huludou").getAsDouble() - balance, 0.001);
        assertTrue(TestServer.settle());
    }
}
