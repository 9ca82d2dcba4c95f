package com.lorvoza.flqk.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belnelin.common_dear.bean.UserEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.entity.TaskRecordEntity;
import com.lorvoza.flqk.http.request.RGetTaskCpaDetailTimeRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TaskCpaDetailTimeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;

import api.ApiResponseHandler;
import app.http.HttpRequestHelper;
import app.task.TaskManager;
import callback.DialogCallback;

/**
 * The task-passed notice closes by its X (the cancel, which leads to the task records). It lists
 * the steps that a review passed, not a trial step paid at once.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskPassedDialogTest {

    @Test
    public void theXClosesTheNoticeAndCancels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] cancelled = {false};
        TaskPassedDialog dialog = new TaskPassedDialog(activity, new DialogCallback() {
            @Override
            public void onConfirm(Object o) {
            }

            @Override
            public void onCancel(Object o) {
                cancelled[0] = true;
            }
        }, Collections.singletonList(new TaskRecordEntity("关注公众号", 1.5f)));
        dialog.show();
        dialog.binding.iconImage.performClick();
        assertTrue(cancelled[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theNoticeListsOnlyStepsThatAReviewPassed() throws Exception {
        UserEntity user = LoggedInUser.login("notice");
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // a screenshot step submitted long enough ago to pass review, and a trial step taken now
        TestServer.start().user(user.userId).add("_tasks", new Gson().fromJson("{\"201\":{\"status\":1,\"receiveTime\":\"" + now
                + "\",\"steps\":{\"2011\":{\"status\":0,\"submitTime\":\"2026-01-01 00:00:00\"}}},\"101\":{\"status\":1,"
                + "\"receiveTime\":\"" + now + "\",\"steps\":{\"1011\":{\"status\":1}}}}", JsonObject.class));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] paid = {false};
        HttpRequestHelper.sendPlatformRequest(new RGetTaskCpaDetailTimeRequest(101, 60, 1011),
                new ApiResponseHandler(activity, TaskCpaDetailTimeResult.class) {
                    @Override
                    public void onResultParsed(BaseResult result) {
                        paid[0] = result.isSuccess();
                    }
                });
        assertTrue(TestServer.await(() -> paid[0]));
        List<?>[] notice = {null};
        TaskManager.getInstance().fetchTaskHomeData(activity, (ok, list) -> notice[0] = list);
        assertTrue(TestServer.await(() -> notice[0] != null));
        assertEquals(1, notice[0].size());
        assertEquals("关注公众号", ((TaskRecordEntity) notice[0].get(0)).title);
        assertTrue(TestServer.settle());
    }
}
