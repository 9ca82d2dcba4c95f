package com.lorvoza.flqk.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belnelin.common_dear.bean.TaskEntity;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.dialog.TaskAnswerResultDialog;
import com.lorvoza.flqk.dialog.TaskMoreAnswerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.task.JumpNavigator;

@RunWith(RobolectricTestRunner.class)
public class AnswerTaskDetailActivityTest {

    /**
     * An answer task opened from its list entry is taken, its choice question answered right, an
     * empty typed answer refused on the page, the typed answer sent (experience/flash/datiSubmit), and the step paid
     * with the reward dialog.
     */
    @Test
    public void anAnswerTaskIsTakenAnsweredAndPaid() throws Exception {
        AnswerTaskDetailActivity page = openAndTake("answer");
        click(find(page.binding.rvAnswer, "A. 水里"));
        assertTrue(TestServer.await(() -> page.taskAnswer.thisNo == 2 && laidOut(page.binding.rvAnswer, R.id.hintView) != null));
        View submit = find(page.binding.rvAnswer, R.id.hintView);
        submit.performClick();
        assertEquals("请输入上方问题的答案", ShadowToast.getTextOfLatestToast());
        assertEquals(2, page.taskAnswer.thisNo);

        ((EditText) find(page.binding.rvAnswer, R.id.editText)).setText("12");
        find(page.binding.rvAnswer, R.id.hintView).performClick();
        assertTrue(TestServer.await(() -> page.task.adSteps.get(0).status == 1));
        assertTrue(page.task.stepDone);
        // the step done today is still today's step: the page shows its reward given, not 任务已过期
        assertTrue(TestServer.await(() -> "奖励已发放".equals(page.binding.bottomLayout.tvRewardTitle.getText().toString())));
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof TaskAnswerResultDialog
                || ShadowDialog.getLatestDialog() instanceof TaskMoreAnswerDialog));
    }

    /** A step done today shows the day's bonus once: loading the finish data again does not add it again. */
    @Test
    public void theDaysBonusIsAddedOnce() throws Exception {
        AnswerTaskDetailActivity page = openAndTake("bonus");
        click(find(page.binding.rvAnswer, "A. 水里"));
        assertTrue(TestServer.await(() -> page.taskAnswer.thisNo == 2 && laidOut(page.binding.rvAnswer, R.id.editText) != null));
        ((EditText) find(page.binding.rvAnswer, R.id.editText)).setText("12");
        find(page.binding.rvAnswer, R.id.hintView).performClick();
        assertTrue(TestServer.await(() -> page.adSteps.get(0).status == 1 && page.adSteps.get(0).todayTaskDone == 1));
        settle();
        float shown = page.adSteps.get(0).mediaUserReward;
        page.loadCpaFinishData();
        settle();
        page.loadCpaFinishData();
        settle();
        assertEquals(shown, page.adSteps.get(0).mediaUserReward, 1e-6);
    }

    /** Lets a second of posted work and server answers arrive. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        TestServer.await(() -> System.currentTimeMillis() > end);
    }

    /** Three wrong picks (the server's limit) fail the task: the page shows it failed. */
    @Test
    public void tooManyWrongAnswersFailTheTask() throws Exception {
        AnswerTaskDetailActivity page = openAndTake("wrong");
        for (String wrong : new String[]{"树上", "沙漠"}) {
            click(find(page.binding.rvAnswer, (wrong.equals("树上") ? "B. " : "C. ") + wrong));
            assertTrue(TestServer.await(() -> wrong.equals(page.task.adSteps.get(0).taskAnswerEntity.isClickName)));
        }
        click(find(page.binding.rvAnswer, "B. 树上"));
        assertTrue(TestServer.await(() -> "答题已失败".equals(page.binding.resultLayout.tvResult.getText().toString())));
        assertEquals(-1, page.task.adSteps.get(0).status);
        assertEquals(View.GONE, page.binding.answerContainer.getVisibility());
    }

    /** Opens task 301 from its list entry (its first question shown) and takes it. */
    private static AnswerTaskDetailActivity openAndTake(String user) throws Exception {
        LoggedInUser.login(user);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TaskEntity entry = new TaskEntity();
        entry.adId = 301;
        entry.aimType = 6;
        entry.dataType = 1;
        JumpNavigator.getInstance().dispatchTaskEntityAsync(from, entry, "");
        AnswerTaskDetailActivity page = Robolectric.buildActivity(AnswerTaskDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
        assertTrue(TestServer.await(() -> page.taskAnswer != null && page.taskAnswer.thisNo == 1));
        assertEquals("第1/2题", page.binding.answerLayout.tvQuestionNo.getText().toString());
        assertTrue(TestServer.await(() -> "开始答题".equals(page.binding.bottomLayout.tvAction.getText().toString())));
        page.binding.bottomLayout.tvAction.performClick();
        assertTrue(TestServer.await(() -> page.task.showStatus == 0));
        return page;
    }

    private static View find(ViewGroup list, Object textOrId) {
        View v = laidOut(list, textOrId);
        assertTrue("no view " + textOrId, v != null);
        return v;
    }

    /** The view in the list once it is laid out on a 1080x1920 screen, or null. */
    private static View laidOut(ViewGroup list, Object textOrId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return search(list, textOrId);
    }

    private static View search(View v, Object textOrId) {
        if (textOrId instanceof Integer ? v.getId() == (Integer) textOrId
                : v instanceof TextView && textOrId.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = search(((ViewGroup) v).getChildAt(i), textOrId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
