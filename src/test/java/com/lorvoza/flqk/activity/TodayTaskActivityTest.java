package com.lorvoza.flqk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.SpUtils;
import com.google.gson.JsonObject;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.dialog.AbandonTaskReasonDialog;
import com.lorvoza.flqk.dialog.TodayTaskFinishDialog;
import com.lorvoza.flqk.fragment.DailyFragment;
import com.lorvoza.flqk.fragment.ToDayTaskFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;

import app.task.JumpNavigator;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TodayTaskActivityTest {

    /**
     * Today's tasks list the server's tasks and refuse the extra reward before they are done; the
     * daily tab pays a finished daily task once.
     */
    @Test
    public void todaysTasksWaitForTheirTasksAndAFinishedDailyTaskIsPaid() throws Exception {
        StubServer server = TestServer.start();
        UserEntity user = LoggedInUser.login("today");
        // The server's state: three tasks browsed today.
        JsonObject today = new JsonObject();
        today.addProperty("date", LocalDate.now().toString());
        today.addProperty("read", 3);
        server.user(user.userId).add("_today", today);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpNavigator.getInstance().openTodayTaskAtIndex(host, 0);
        TodayTaskActivity page = Robolectric.buildActivity(TodayTaskActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        assertTrue(TestServer.await(() -> page.todayTaskFragment != null && page.todayTaskFragment.taskList != null
                && page.dailyFragment != null && page.dailyFragment.adapter != null && page.dailyFragment.adapter.getDatas().size() == 2));
        assertEquals("鲤鱼天气", page.todayTaskFragment.taskList.get(0).title);
        page.todayTaskFragment.binding.btnReward.performClick();
        assertEquals("你还未完成今日指定的任务哦～", ShadowToast.getTextOfLatestToast());

        page.selectTab(1);
        DailyFragment daily = page.dailyFragment;
        daily.binding.recyclerView.measure(0, 0);
        daily.binding.recyclerView.layout(0, 0, 1080, 1920);
        TextView status = daily.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status);
        assertEquals("领取", status.getText().toString());
        double before = server.user(user.userId).get("_huludou").getAsDouble();
        daily.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_task).performClick();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof TodayTaskFinishDialog
                && daily.adapter.getDatas().get(0).status == 1));
        assertEquals(before + 0.1, server.user(user.userId).get("_huludou").getAsDouble(), 1e-6);
        daily.binding.recyclerView.measure(0, 0);
        daily.binding.recyclerView.layout(0, 0, 1080, 1920);
        assertEquals("已领取", ((TextView) daily.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status)).getText().toString());
    }

    /** The extra reward of today's tasks waits for the day's tasks and the videos of the task area, then pays once. */
    @Test
    public void theExtraRewardWaitsForTheVideosThenPaysOnce() throws Exception {
        StubServer server = TestServer.start();
        UserEntity user = LoggedInUser.login("today2");
        JsonObject today = new JsonObject();
        today.addProperty("date", LocalDate.now().toString());
        today.addProperty("todayDone501", "done");
        today.addProperty("todayDone502", "done");
        server.user(user.userId).add("_today", today);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpNavigator.getInstance().openTodayTaskAtIndex(host, 0);
        TodayTaskActivity page = Robolectric.buildActivity(TodayTaskActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        assertTrue(TestServer.await(() -> page.todayTaskFragment != null && page.todayTaskFragment.taskList != null
                && page.todayTaskFragment.taskDone && page.todayTaskFragment.videoMode));
        ToDayTaskFragment tasks = page.todayTaskFragment;
        tasks.binding.rvTask.measure(0, 0);
        tasks.binding.rvTask.layout(0, 0, 1080, 1920);
        // The done header row says so where its progress was.
        ViewGroup done = tasks.binding.rvTask.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_today_status_layout);
        assertEquals("已完成", ((TextView) done.getChildAt(0)).getText().toString());
        tasks.binding.btnReward.performClick();
        assertEquals("请完成观看视频后再来领取额外奖励哦～", ShadowToast.getTextOfLatestToast());

        for (int i = 1; i <= 3; i++) {
            tasks.binding.tvGoTask.performClick();
            int watched = i;
            assertTrue(TestServer.await(() -> SpUtils.getInstance().getInt("sp_key_today_task_video_open_num", 0) == watched));
        }
        double before = server.user(user.userId).get("_huludou").getAsDouble();
        tasks.binding.btnReward.performClick();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof TodayTaskFinishDialog));
        assertEquals(before + 0.5, server.user(user.userId).get("_huludou").getAsDouble(), 1e-6);
        tasks.binding.btnReward.performClick();
        // A trial list's video count starts again once paid.
        assertTrue(TestServer.await(() -> "请完成观看视频后再来领取额外奖励哦～".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(before + 0.5, server.user(user.userId).get("_huludou").getAsDouble(), 1e-6);
    }

    /**
     * Giving today's tasks up from the title menu asks for a reason first, and the server keeps the reason given;
     * 取消 closes the reasons without giving up.
     */
    @Test
    public void todaysTasksAreGivenUpFromTheMenuWithAReason() throws Exception {
        StubServer server = TestServer.start();
        UserEntity user = LoggedInUser.login("today3");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpNavigator.getInstance().openTodayTaskAtIndex(host, 0);
        TodayTaskActivity page = Robolectric.buildActivity(TodayTaskActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        assertTrue(TestServer.await(() -> page.todayTaskFragment != null && page.todayTaskFragment.taskList != null));
        ToDayTaskFragment tasks = page.todayTaskFragment;
        tasks.binding.titleView.getRightView().performClick();
        assertTrue(TestServer.await(() -> tasks.actionPopup != null && tasks.actionPopup.isShowing()));
        assertEquals(Arrays.asList("联系客服", "放弃今日任务"), tasks.actionPopup.adapter.getData());
        tasks.actionPopup.adapter.getOnItemClickListener().onItemClick(tasks.actionPopup.adapter, tasks.actionPopup.binding.recyclerView, 1);

        assertTrue(TestServer.await(() -> tasks.abandonDialog != null && tasks.abandonDialog.adapter.getData().size() == 3));
        AbandonTaskReasonDialog reasons = tasks.abandonDialog;
        reasons.binding.confirmTextView.performClick();
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        reasons.adapter.getOnItemClickListener().onItemClick(reasons.adapter, reasons.binding.recyclerView, 2);
        assertEquals("取消", reasons.binding.cancelTextView.getText().toString());
        reasons.binding.cancelTextView.performClick();
        assertTrue(TestServer.settle() && !reasons.isShowing() && !page.isFinishing());
        reasons.show();
        assertEquals("提交", reasons.binding.confirmTextView.getText().toString());
        reasons.binding.confirmTextView.performClick();
        assertTrue(TestServer.await(page::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("3", server.user(user.userId).getAsJsonObject("_today").get("givenUpToday").getAsString());
    }

    /**
     * Leaving today's trial tasks unfinished offers to change their type instead; the change is asked of the server
     * (task/refuseTodayTaskType), which keeps the type refused, and the page stays.
     */
    @Test
    public void leavingUnfinishedAsksToChangeTheTaskType() throws Exception {
        StubServer server = TestServer.start();
        UserEntity user = LoggedInUser.login("today4");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpNavigator.getInstance().openTodayTaskAtIndex(host, 0);
        TodayTaskActivity page = Robolectric.buildActivity(TodayTaskActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        assertTrue(TestServer.await(() -> page.todayTaskFragment != null && page.todayTaskFragment.taskList != null));
        assertEquals(1, page.todayTaskFragment.taskType);
        page.onBackPressed();
        assertTrue(TestServer.await(() -> page.backDialog != null && page.backDialog.isShowing()));
        page.backDialog.binding.statusText.performClick();
        assertTrue(TestServer.await(() -> "已反馈！更改需较长时间，请尽量先尝试完成当前的哦～".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("1", server.user(user.userId).getAsJsonObject("_today").get("refusedTypes").getAsString());
        assertTrue(!page.isFinishing());
        assertTrue(TestServer.settle());
    }
}
