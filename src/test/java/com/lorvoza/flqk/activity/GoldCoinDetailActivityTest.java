package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.databinding.ItemViewErrorBinding;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.entity.DakaSuccessEntity;
import com.lorvoza.flqk.entity.MyConfigRewardEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.AppService;
import app.net.observer.ResultObserver;
import app.task.JumpNavigator;

/** The gold coin records show the coins the user earned, newest first (a clock-in after three videos). */
@RunWith(RobolectricTestRunner.class)
public class GoldCoinDetailActivityTest {

    /** Earns the day's coins with three reward videos, then clocks in as the check-in button does, so the server records 50 coins. */
    static void clockIn() throws Exception {
        int[] videos = new int[1];
        for (int i = 0; i < 3; i++) {
            AppService.getInstance().getWelfareVideoReward(new ResultObserver<MyConfigRewardEntity>() {
                @Override
                public void onSuccess(MyConfigRewardEntity data, String msg) {
                    videos[0]++;
                }

                @Override
                public void onFailure(String msg, int code) {
                }

                @Override
                public void onFinish() {
                }
            });
        }
        assertTrue(TestServer.await(() -> videos[0] == 3));
        boolean[] done = new boolean[1];
        AppService.getInstance().signDailyAttendance(new ResultObserver<DakaSuccessEntity>() {
            @Override
            public void onSuccess(DakaSuccessEntity data, String msg) {
                done[0] = true;
            }

            @Override
            public void onFailure(String msg, int code) {
            }

            @Override
            public void onFinish() {
            }
        });
        assertTrue(TestServer.await(() -> done[0]));
    }

    @Test
    public void theCoinRecordsShowAClockIn() throws Exception {
        LoggedInUser.login("coins");
        clockIn();
        JumpNavigator.getInstance().openGoldCoinAsync(RuntimeEnvironment.getApplication(), "我的-金币记录");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GoldCoinDetailActivity page = Robolectric.buildActivity(GoldCoinDetailActivity.class, intent).setup().get();
        assertTrue(TestServer.await(() -> page.adapter.getData().size() == 4));
        assertEquals("打卡奖励", page.adapter.getData().get(0).getTips());
        assertEquals(50, page.adapter.getData().get(0).getNum());
    }

    /**
     * A page of records the server fails shows so: the first page the retry view, whose tap loads the records, and a
     * later page the list's load-more failure.
     */
    @Test
    public void aFailedPageOfRecordsShowsItsFailure() throws Exception {
        UserEntity user = LoggedInUser.login("coins2");
        JsonObject account = TestServer.start().user(user.userId);
        // Records the server cannot page: it answers with an inner error.
        account.addProperty("_coinRecords", "");
        JumpNavigator.getInstance().openGoldCoinAsync(RuntimeEnvironment.getApplication(), "我的-金币记录");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GoldCoinDetailActivity page = Robolectric.buildActivity(GoldCoinDetailActivity.class, intent).setup().get();
        assertTrue(TestServer.await(() -> page.adapter.hasEmptyView()
                && DataBindingUtil.getBinding(page.adapter.getEmptyLayout().getChildAt(0)) instanceof ItemViewErrorBinding));
        JsonArray records = new JsonArray();
        for (int i = 0; i < 12; i++) {
            JsonObject record = new JsonObject();
            record.addProperty("createTime", "2026-01-01 10:00:00");
            record.addProperty("num", 10);
            record.addProperty("tips", "视频奖励");
            records.add(record);
        }
        account.add("_coinRecords", records);
        page.adapter.getEmptyLayout().getChildAt(0).performClick();
        assertTrue(TestServer.await(() -> page.adapter.getData().size() == 10));

        account.addProperty("_coinRecords", "");
        page.adapter.getLoadMoreModule().loadMoreToLoading();
        assertTrue(TestServer.await(() -> page.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail));
        assertTrue(TestServer.settle());
    }
}
