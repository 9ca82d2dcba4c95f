package com.lorvoza.flqk.answer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.belnelin.common_dear.bean.UserEntity;
import com.google.gson.JsonObject;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;

import app.task.JumpNavigator;
import stubserver.StubServer;

/** The quick-answer quiz, opened by the navigator; a right answer pays coins, a wrong one offers the video. */
@RunWith(RobolectricTestRunner.class)
public class AnswerDataDetailActivityTest {

    @Test
    public void aRightAnswerPaysAndAWrongOneOffersTheVideo() throws Exception {
        UserEntity user = LoggedInUser.login("quiz");
        StubServer server = TestServer.start();
        Activity host = Robolectric.setupActivity(Activity.class);
        JumpNavigator.getInstance().openAnswerAsync(host, "气泡-答题");
        AnswerDataDetailActivity quiz = Robolectric.buildActivity(AnswerDataDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.await(() -> quiz.adapter.getData().size() == 3
                && "鱼".equals(quiz.adapter.getData().get(0).getAnswer())
                && quiz.viewModel.accountLiveData.getValue() != null));

        // "鱼" is right: the reward dialog shows the server's 20 coins, which the balance holds
        quiz.adapter.getOnItemClickListener().onItemClick(quiz.adapter, null, 0);
        assertTrue(TestServer.await(() -> quiz.rewardDialog != null && quiz.rewardDialog.isShowing()));
        assertEquals("+20", quiz.rewardDialog.binding.scoreText.getText().toString());
        // the dialog shows the coins read before the answer (0 + 100 sent for a new user); the page then
        // reloads the account, and its header holds the 20 paid
        assertEquals("当前金币：100", quiz.rewardDialog.binding.hintText.getText().toString());
        assertTrue(TestServer.await(() -> quiz.binding.valueText.getText().toString().startsWith("120≈")));
        assertEquals(20, server.user(user.userId).get("_hulubi").getAsInt());

        // next question; "5" is wrong: after the right one is shown, the video dialog, and no coins
        quiz.rewardDialog.binding.actionText.performClick();
        assertTrue(TestServer.await(() -> "7".equals(quiz.adapter.getData().get(1).getAnswer())));
        quiz.adapter.getOnItemClickListener().onItemClick(quiz.adapter, null, 0);
        assertEquals(2, quiz.adapter.getData().get(0).getStatus());
        assertEquals(1, quiz.adapter.getData().get(1).getStatus());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(TestServer.await(() -> quiz.watchVideoDialog != null && quiz.watchVideoDialog.isShowing()));
        assertEquals("回答错误", quiz.watchVideoDialog.binding.textView.getText().toString());
        assertEquals(20, server.user(user.userId).get("_hulubi").getAsInt());
    }

    /** The server's 30004 (today's questions are done) shows the exit dialog, whose button closes the page. */
    @Test
    public void whenTodaysQuestionsAreDoneTheExitDialogClosesThePage() throws Exception {
        UserEntity user = LoggedInUser.login("quizdone");
        JsonObject today = new JsonObject();
        today.addProperty("date", LocalDate.now().toString());
        today.addProperty("quiz", 3);
        TestServer.start().user(user.userId).add("_today", today);
        Activity host = Robolectric.setupActivity(Activity.class);
        JumpNavigator.getInstance().openAnswerAsync(host, "气泡-答题");
        AnswerDataDetailActivity quiz = Robolectric.buildActivity(AnswerDataDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.await(() -> quiz.exitDialog != null && quiz.exitDialog.isShowing()));
        quiz.exitDialog.binding.messageText.performClick();
        assertTrue(quiz.isFinishing());
    }
}
