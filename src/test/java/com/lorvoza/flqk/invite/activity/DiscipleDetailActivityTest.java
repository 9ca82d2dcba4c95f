package com.lorvoza.flqk.invite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belnelin.common_dear.adapter.FragmentViewPagerAdapter;
import com.belnelin.common_dear.bean.UserEntity;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.invite.totaldisciple.TotalDiscipleEntity;
import com.lorvoza.flqk.invite.totaldisciple.TotalDiscipleFragment;
import com.lorvoza.flqk.invite.totalreward.TotalRewardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.AppService;
import app.net.observer.ResultObserver;
import app.task.JumpNavigator;

/** The disciples page lists an invited user, confirms it, and the rewards tab shows the summary. */
@RunWith(RobolectricTestRunner.class)
public class DiscipleDetailActivityTest {

    @Test
    public void listsConfirmsTheDiscipleAndShowsTheRewards() throws Exception {
        UserEntity master = LoggedInUser.login("master");
        // a friend signs up with the master's invite
        UserEntity[] son = new UserEntity[1];
        AppService.getInstance().loginByWx("wxcode_son" + System.nanoTime(), master.userId, new ResultObserver<UserEntity>() {
            @Override
            public void onSuccess(UserEntity data, String msg) {
                son[0] = data;
            }

            @Override
            public void onFailure(String msg, int code) {
            }

            @Override
            public void onFinish() {
            }
        });
        assertTrue(TestServer.await(() -> son[0] != null));

        Activity host = Robolectric.setupActivity(Activity.class);
        JumpNavigator.getInstance().openDiscipleDetailAsync(host, "我的-邀请记录", 0);
        DiscipleDetailActivity page = Robolectric.buildActivity(DiscipleDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        FragmentViewPagerAdapter tabs = (FragmentViewPagerAdapter) page.binding.viewPager.getAdapter();
        TotalDiscipleFragment disciples = (TotalDiscipleFragment) tabs.getItem(0);
        TotalDiscipleEntity[] row = new TotalDiscipleEntity[1];
        assertTrue(TestServer.await(() -> {
            for (TotalDiscipleEntity e : disciples.adapter.getData()) {
                if (e.viewType == 5 && e.sonUserId == son[0].userId) {
                    row[0] = e;
                }
            }
            return row[0] != null;
        }));

        int position = disciples.adapter.getData().indexOf(row[0]);
        disciples.adapter.listener.onItemClick(position, row[0]);
        assertTrue(disciples.dialog.isShowing());
        assertEquals("确认该用户是你邀请的徒弟吗？", disciples.dialog.binding.secondText.getText().toString());
        disciples.dialog.binding.firstText.performClick();
        assertTrue(TestServer.await(() -> row[0].confirmFlag == 1));
        assertEquals(1, TestServer.start().user(son[0].userId).get("_confirmFlag").getAsInt());

        page.binding.viewPager.setCurrentItem(1);
        TotalRewardFragment rewards = (TotalRewardFragment) tabs.getItem(1);
        assertTrue(TestServer.await(() -> rewards.viewModel != null && rewards.viewModel.inviteLiveData.getValue() != null
                && rewards.adapter.hasEmptyView()));
        assertEquals(1, rewards.viewModel.inviteLiveData.getValue().recomNumAll);
        assertEquals(1.0, rewards.viewModel.inviteLiveData.getValue().incomeWaitAll, 0.001);
    }
}
