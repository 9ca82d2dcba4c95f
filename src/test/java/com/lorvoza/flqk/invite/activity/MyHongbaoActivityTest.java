package com.lorvoza.flqk.invite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belnelin.common_dear.bean.UserEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.task.JumpNavigator;

/** My red packets: open one, then open all; each changes the server's packets and the balance. */
@RunWith(RobolectricTestRunner.class)
public class MyHongbaoActivityTest {

    @Test
    public void openOneThenOpenAllPaysEachPacketOnce() throws Exception {
        UserEntity user = LoggedInUser.login("hongbao");
        JsonObject state = TestServer.start().user(user.userId);
        // a second unopened packet beside the new user's gift
        JsonObject second = state.getAsJsonArray("_hongbao").get(0).getAsJsonObject().deepCopy();
        second.addProperty("hongbaoId", 990000 + user.userId);
        second.addProperty("lingqian", 0.2);
        state.getAsJsonArray("_hongbao").add(second);
        double balance = state.get("_huludou").getAsDouble();

        Activity host = Robolectric.setupActivity(Activity.class);
        JumpNavigator.getInstance().openMyHongbaoAsync(host, "邀请-我的红包");
        MyHongbaoActivity page = Robolectric.buildActivity(MyHongbaoActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.await(() -> page.adapter.getData().size() == 2));
        assertEquals("一键领取", page.binding.titleView.binding.tvRight.getText().toString());

        page.adapter.getOnItemClickListener().onItemClick(page.adapter, null, 0);
        assertTrue(TestServer.await(() -> page.adapter.getData().get(0).status == 1));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0.5, state.get("_huludou").getAsDouble() - balance, 0.001);

        page.binding.titleView.binding.tvRight.performClick();
        assertTrue(TestServer.await(() -> page.adapter.getData().get(1).status == 1));
        assertEquals(0.7, state.get("_huludou").getAsDouble() - balance, 0.001);
        for (JsonElement h : state.getAsJsonArray("_hongbao")) {
            assertEquals(1, h.getAsJsonObject().get("status").getAsInt());
        }
        // nothing left to open: the server's refusal is shown
        page.binding.titleView.binding.tvRight.performClick();
        assertTrue(TestServer.await(() -> "没有可领取的红包".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0.7, state.get("_huludou").getAsDouble() - balance, 0.001);
    }
}
