package com.lorvoza.flqk.tasknotdone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.TaskPlayedActivity;
import com.lorvoza.flqk.dialog.TaskDoingDialog;
import com.lorvoza.flqk.dialog.TaskDoingForgetDialog;
import com.lorvoza.flqk.dialog.TaskRepeatDialog;
import com.lorvoza.flqk.task.AnswerUrlTaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import app.task.JumpNavigator;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TaskNotDoneActivityTest {

    /**
     * Opening a task while another is in progress asks first; giving that one up with a reason
     * opens the new task, and the given-up one is listed as not done and as played.
     */
    @Test
    public void aTaskInProgressIsGivenUpWithAReasonAndListedAsNotDone() throws Exception {
        StubServer server = TestServer.start();
        UserEntity user = LoggedInUser.login("giveup");
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // The server's state: the upload task 201 taken a moment ago.
        server.user(user.userId).add("_tasks", JsonParser.parseString("{\"201\":{\"status\":1,\"receiveTime\":\"" + now
                + "\",\"steps\":{\"2011\":{\"status\":1}}}}"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TaskEntity answer = new TaskEntity();
        answer.adId = 301;
        answer.aimType = 6;
        answer.dataType = 1;
        JumpNavigator.getInstance().dispatchTaskEntityCheck(host, answer);
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof TaskDoingDialog));
        TaskDoingDialog doing = (TaskDoingDialog) ShadowDialog.getLatestDialog();
        assertEquals("关注公众号", doing.binding.titleText.getText().toString());
        doing.binding.confirmButton.performClick();

        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof TaskDoingForgetDialog));
        TaskDoingForgetDialog forget = (TaskDoingForgetDialog) ShadowDialog.getLatestDialog();
        forget.binding.submitButton.performClick();
        assertEquals("请选择放弃理由", ShadowToast.getTextOfLatestToast());
        forget.binding.reasonList.measure(0, 0);
        forget.binding.reasonList.layout(0, 0, 800, 800);
        assertEquals("奖励太少", forget.reasonAdapter.getDatas().get(1).reasonMsg);
        forget.binding.reasonList.findViewHolderForAdapterPosition(1).itemView.performClick();
        forget.binding.submitButton.performClick();

        Intent[] next = new Intent[1];
        assertTrue(TestServer.await(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null));
        assertEquals(301, next[0].getIntExtra(JumpNavigator.KEY_DATA, -1));
        JsonObject given = server.user(user.userId).getAsJsonObject("_tasks").getAsJsonObject("201");
        assertEquals(-1, given.get("status").getAsInt());
        assertEquals(2, given.get("reasonId").getAsInt());

        JumpNavigator.getInstance().openTaskNotDone(host);
        TaskNotDoneActivity notDone = Robolectric.buildActivity(TaskNotDoneActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.await(() -> notDone.adapter.getDatas().size() == 1));
        assertEquals("关注公众号", notDone.adapter.getDatas().get(0).getTitle());

        JumpNavigator.getInstance().openTaskPlayedAsync(host, "");
        TaskPlayedActivity played = Robolectric.buildActivity(TaskPlayedActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.await(() -> played.adapter.getData().size() == 1));
        assertEquals("关注公众号", played.adapter.getData().get(0).getTitle());
    }

    /** A task the user already finished is refused when its page opens: the repeat notice closes the page. */
    @Test
    public void aFinishedTaskIsNotTakenAgain() throws Exception {
        StubServer server = TestServer.start();
        UserEntity user = LoggedInUser.login("repeat");
        server.user(user.userId).add("_tasks", JsonParser.parseString("{\"301\":{\"status\":2,\"steps\":{\"3011\":{\"status\":2}}}}"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TaskEntity answer = new TaskEntity();
        answer.adId = 301;
        answer.aimType = 6;
        answer.dataType = 2;
        JumpNavigator.getInstance().dispatchTaskEntityAsync(host, answer, "");
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(AnswerUrlTaskDetailActivity.class.getName(), open.getComponent().getClassName());
        AnswerUrlTaskDetailActivity page = Robolectric.buildActivity(AnswerUrlTaskDetailActivity.class, open).setup().get();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof TaskRepeatDialog));
        TaskRepeatDialog repeat = (TaskRepeatDialog) ShadowDialog.getLatestDialog();
        assertEquals("您已完成过该任务", repeat.binding.titleText.getText().toString());
        repeat.binding.clickRoot.performClick();
        assertTrue(TestServer.await(page::isFinishing));
    }

    /** A given-up task's row shows its reward and days left; once done, a refresh takes it off the list. */
    @Test
    public void aNotDoneRowShowsItsRewardAndLeavesTheListOnceDone() throws Exception {
        StubServer server = TestServer.start();
        UserEntity user = LoggedInUser.login("notdone");
        server.user(user.userId).add("_tasks", JsonParser.parseString("{\"201\":{\"status\":-1,\"steps\":{}}}"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpNavigator.getInstance().openTaskNotDone(host);
        TaskNotDoneActivity notDone = Robolectric.buildActivity(TaskNotDoneActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.await(() -> notDone.adapter.getDatas().size() == 1));
        notDone.binding.recyclerView.measure(0, 0);
        notDone.binding.recyclerView.layout(0, 0, 800, 800);
        TaskNotDoneAdapter.DataViewHolder row = (TaskNotDoneAdapter.DataViewHolder) notDone.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("" + row.entity.getOldRewardSum(), row.binding.rewardView.getText().toString());
        assertEquals("0", row.binding.remainDayView.getText().toString());

        server.user(user.userId).getAsJsonObject("_tasks").getAsJsonObject("201").addProperty("status", 2);
        notDone.onRefresh();
        assertTrue(TestServer.await(() -> notDone.adapter.getDatas().isEmpty()));
        TestServer.settle();
    }
}
