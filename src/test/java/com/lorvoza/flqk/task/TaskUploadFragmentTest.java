package com.lorvoza.flqk.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belnelin.common_dear.bean.TaskEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.TabSelectActivity;
import com.lorvoza.flqk.dialog.WatchVideoDialog;
import com.lorvoza.flqk.http.request.RReceiveUploadTaskRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.ReceiveTaskResult;
import com.lorvoza.flqk.fragment.TabSelectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import api.ApiResponseHandler;
import app.http.HttpRequestHelper;

@RunWith(RobolectricTestRunner.class)
public class TaskUploadFragmentTest {

    /**
     * The hall's app tab lists the server's trial, upload and answer tasks with the video entry
     * (incentiveActivity/*), whose tap plays a video and shows the watch-video dialog; a tapped task opens its
     * page, and the "mine" tab then lists it as taken.
     */
    @Test
    public void theAppTabListsTasksAndTheVideoEntryAndTheMineTabListsTakenOnes() throws Exception {
        LoggedInUser.login("apps");
        TabSelectActivity hall = Robolectric.buildActivity(TabSelectActivity.class).setup().visible().get();
        TabSelectFragment[] tabs = new TabSelectFragment[1];
        assertTrue(TestServer.await(() -> (tabs[0] = (TabSelectFragment) hall.getSupportFragmentManager().getFragments().get(0)) != null
                && tabs[0].taskUploadFragment != null && tabs[0].taskUploadFragment.uploadAdapter != null
                && !tabs[0].taskUploadFragment.uploadAdapter.getDatas().isEmpty()));
        // "mine" offers 去领任务 while it is empty, and not under its rows
        assertTrue(TestServer.await(() -> tabs[0].taskIngFragment.binding.nothingLayout.nothingButton.isShown()));
        ViewGroup tabRow = tabs[0].binding.rightTabLayout;
        tabRow.getChildAt(1).performClick();
        assertEquals(1, tabs[0].binding.tabPager.getCurrentItem());
        TaskUploadFragment apps = tabs[0].taskUploadFragment;
        // five trial/upload/answer tasks, the video entry second (posIndex 2)
        assertEquals(6, apps.uploadAdapter.getDatas().size());
        TaskEntity video = apps.uploadAdapter.getDatas().get(1);
        assertEquals(-5, video.adId);

        apps.onItemClick(video, "");
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof WatchVideoDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        WatchVideoDialog dialog = (WatchVideoDialog) ShadowDialog.getLatestDialog();
        assertEquals("看3个视频·立赚0.3元", dialog.binding.titleText.getText().toString());
        assertTrue(dialog.activityDetail.watchedCount >= 1);
        dialog.binding.closeButton.performClick();

        TaskEntity answer = null;
        for (TaskEntity t : apps.uploadAdapter.getDatas()) {
            answer = t.adId == 301 ? t : answer;
        }
        apps.onItemClick(answer, "");
        assertTrue(TestServer.await(() -> {
            Intent next = shadowOf(hall).getNextStartedActivity();
            return next != null && AnswerTaskDetailActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        boolean[] taken = new boolean[1];
        HttpRequestHelper.sendPlatformRequest(new RReceiveUploadTaskRequest(301), new ApiResponseHandler(hall, ReceiveTaskResult.class) {
            @Override
            public void onResultParsed(BaseResult result) {
                taken[0] = result.success;
            }
        });
        assertTrue(TestServer.await(() -> taken[0]));

        tabRow.getChildAt(3).performClick();
        assertEquals(2, tabs[0].binding.tabPager.getCurrentItem());
        assertTrue(TestServer.await(() -> tabs[0].taskIngFragment.taskAdapter.getDatas().size() == 1));
        assertEquals("趣味答题", tabs[0].taskIngFragment.taskAdapter.getDatas().get(0).title);
        // the row offers its current step's reward (下一步奖励)
        assertEquals(0.4f, tabs[0].taskIngFragment.taskAdapter.getDatas().get(0).nextStepMoney, 0.001f);
        assertFalse(tabs[0].taskIngFragment.binding.nothingLayout.nothingButton.isShown());
    }

    /** The app tab's back-to-top control expands a collapsed header (it cast the app bar's layout params and crashed). */
    @Test
    public void backToTopExpandsTheCollapsedHeader() throws Exception {
        LoggedInUser.login("apps");
        TabSelectActivity hall = Robolectric.buildActivity(TabSelectActivity.class).setup().visible().get();
        TabSelectFragment[] tabs = new TabSelectFragment[1];
        assertTrue(TestServer.await(() -> (tabs[0] = (TabSelectFragment) hall.getSupportFragmentManager().getFragments().get(0)) != null
                && tabs[0].taskUploadFragment != null && tabs[0].taskUploadFragment.binding != null
                && tabs[0].taskUploadFragment.binding.appBar.getHeight() > 0));
        TaskUploadFragment apps = tabs[0].taskUploadFragment;
        AppBarLayout.Behavior header = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) apps.binding.appBar.getLayoutParams()).getBehavior();
        header.setTopAndBottomOffset(-40);
        assertEquals(-40, header.getTopAndBottomOffset());
        apps.binding.shareImage.performClick();
        assertEquals(0, header.getTopAndBottomOffset());
    }
}
