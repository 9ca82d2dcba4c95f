package com.lorvoza.flqk.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.AnswerWebActivity;
import com.lorvoza.flqk.activity.CpdTaskDialogActivity;
import com.lorvoza.flqk.activity.DetailCpaAfterActivity;
import com.lorvoza.flqk.activity.HelpActivity;
import com.lorvoza.flqk.dialog.GiveUpTaskDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import app.task.JumpNavigator;
import app.task.TaskManager;
import init.AppInitializer;

/** The other forms of a task's page, each opened as the navigator opens it, load the server's task. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailPagesTest {

    @Test
    public void theOpenFormsAndTheMixedStepFormLoadTheirTask() throws Exception {
        LoggedInUser.login("forms");
        CpaUrlTaskDetailActivity cpa = Robolectric.buildActivity(CpaUrlTaskDetailActivity.class, open(task(101, 2, 2, false))).setup().get();
        AnswerUrlTaskDetailActivity answer = Robolectric.buildActivity(AnswerUrlTaskDetailActivity.class, open(task(301, 6, 2, false))).setup().get();
        TaskEntity mixed = task(202, 3, 1, false);
        mixed.adSteps = Arrays.asList(step(2), step(3));
        MoreTypeDetailActivity more = Robolectric.buildActivity(MoreTypeDetailActivity.class, open(mixed)).setup().get();
        DetailCpaAfterActivity after = Robolectric.buildActivity(DetailCpaAfterActivity.class, open(task(101, 5, 1, true))).setup().get();
        assertTrue(TestServer.await(() -> cpa.task != null && answer.taskEntity != null && more.task != null && after.task != null));
        assertEquals("鲤鱼消消乐", cpa.task.title);
        assertEquals("趣味答题", answer.taskEntity.title);
        assertEquals("注册体验", more.task.title);
        assertEquals("鲤鱼消消乐", after.task.title);
        assertTrue(TestServer.settle());
    }

    /** The pop-up of CPD trial tasks (from the withdraw page's list) shows its first task. */
    @Test
    public void theCpdPopupShowsItsFirstTask() throws Exception {
        LoggedInUser.login("cpd");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TaskEntity t = task(101, 2, 1, false);
        t.title = "鲤鱼消消乐";
        t.packageId = "com.lorvoza.trial.xiaoxiaole";
        JumpNavigator.getInstance().openCpdDialog(from, Collections.singletonList(t));
        CpdTaskDialogActivity popup = Robolectric.buildActivity(CpdTaskDialogActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertTrue(TestServer.await(() -> "鲤鱼消消乐".equals(popup.binding.i.getText().toString())));
        assertEquals(101, popup.currentTask.adId);
    }

    /** The answer page's menu opens the teach video of its task type (config teachVideo). */
    @Test
    public void theAnswerPagesMenuOpensItsTeachVideo() throws Exception {
        LoggedInUser.login("teach");
        AppInitializer.init(RuntimeEnvironment.getApplication());
        assertTrue(TestServer.await(() -> String.valueOf(TaskManager.getInstance().getTeachVideo(6)).endsWith("h5/teach")));
        AnswerUrlTaskDetailActivity answer = Robolectric.buildActivity(AnswerUrlTaskDetailActivity.class, open(task(301, 6, 2, false))).setup().get();
        assertTrue(TestServer.await(() -> answer.taskEntity != null));
        answer.binding.s.getRightView().performClick();
        assertEquals(View.VISIBLE, answer.actionPopup.subtitleLayout.getVisibility());
        answer.actionPopup.subtitleView.performClick();
        Intent next = shadowOf(answer).getNextStartedActivity();
        assertEquals(AnswerWebActivity.class.getName(), next.getComponent().getClassName());
        AnswerWebActivity web = Robolectric.buildActivity(AnswerWebActivity.class, next).setup().get();
        assertTrue(shadowOf(web.webView).getLastLoadedUrl().endsWith("h5/teach"));
        assertTrue(TestServer.settle());
    }

    /** The title-bar menu of two task pages: help opens the help list, forget asks to give the task up. */
    @Test
    public void theMenuRowsOpenTheirTargets() throws Exception {
        LoggedInUser.login("menu");
        CpaUrlTaskDetailActivity cpa = Robolectric.buildActivity(CpaUrlTaskDetailActivity.class, open(task(101, 2, 2, false))).setup().get();
        assertTrue(TestServer.await(() -> cpa.task != null));
        cpa.binding.titleView.getRightView().performClick();
        cpa.actionPopup.titleView.performClick();
        Intent next = shadowOf(cpa).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(JumpNavigator.KEY_URL).endsWith("help"));

        TaskEntity many = task(202, 3, 1, false);
        many.adSteps = Arrays.asList(new TaskUploadStepEntity(), new TaskUploadStepEntity());
        UploadManyStepDetailActivity upload = Robolectric.buildActivity(UploadManyStepDetailActivity.class, open(many)).setup().get();
        assertTrue(TestServer.await(() -> upload.taskEntity != null));
        upload.binding.M.getRightView().performClick();
        upload.morePopup.cancelView.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GiveUpTaskDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The view that the dialog listens to for the cancel reads 取消 (the question went into the one that did).
        assertEquals("取消", ((GiveUpTaskDialog) ShadowDialog.getLatestDialog()).binding.titleText.getText().toString());
        assertTrue(TestServer.settle());
    }

    private static Intent open(TaskEntity t) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpNavigator.getInstance().dispatchTaskEntityAsync(from, t, "");
        return shadowOf(from).getNextStartedActivity();
    }

    private static TaskEntity task(int adId, int aimType, int dataType, boolean after) {
        TaskEntity t = new TaskEntity();
        t.adId = adId;
        t.aimType = aimType;
        t.dataType = dataType;
        t.toCpaDetailAfter = after;
        return t;
    }

    private static TaskUploadStepEntity step(int stepAdType) {
        TaskUploadStepEntity s = new TaskUploadStepEntity();
        s.stepAdType = stepAdType;
        return s;
    }
}
