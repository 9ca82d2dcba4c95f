package com.lorvoza.flqk.lantern.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belnelin.common_dear.bean.UserEntity;
import com.google.gson.JsonObject;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.CashRecordActivity;
import com.lorvoza.flqk.fragment.CashRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.task.JumpNavigator;

/** The 88 lantern page: the intro and detail dialogs, a newly lit lantern announced, then, all lit, the reward, paid out as a withdrawal. */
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
        lantern.viewModel.onLoadResult(true);
        assertTrue(TestServer.await(() -> "已点亮，领取1元".equals(lantern.binding.tvButton.getText().toString())));
        lantern.binding.llButton.performClick();
        assertTrue(TestServer.await(() -> lantern.cashSuccessDialog != null && lantern.cashSuccessDialog.isShowing()));
        assertEquals("领取成功", lantern.cashSuccessDialog.binding.tvMsg.getText().toString());
        assertTrue(TestServer.await(() -> "本期1元已领取".equals(lantern.binding.tvButton.getText().toString())));

        // the 1元 is paid out as a withdrawal: the claimed button opens 提现记录, which lists it
        lantern.binding.llButton.performClick();
        Intent next = shadowOf(lantern).getNextStartedActivity();
        assertEquals(CashRecordActivity.class.getName(), next.getComponent().getClassName());
        CashRecordActivity records = Robolectric.buildActivity(CashRecordActivity.class, next).setup().get();
        CashRecordFragment wechat = (CashRecordFragment) records.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CashRecordFragment && ((CashRecordFragment) f).type == 2).findFirst().get(); // 微信订单, the tab it opens at
        assertTrue(TestServer.await(() -> wechat.adapter.getData().size() == 1));
        assertEquals("1元", wechat.adapter.getData().get(0).getCashTitle());
        assertEquals("提现成功", wechat.adapter.getData().get(0).getStatusName());
        assertTrue(TestServer.settle());
    }
}
