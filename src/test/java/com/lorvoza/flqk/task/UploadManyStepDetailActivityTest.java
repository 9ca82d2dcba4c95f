package com.lorvoza.flqk.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.lorvoza.flqk.LoggedInUser;
import com.lorvoza.flqk.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.task.JumpNavigator;

@RunWith(RobolectricTestRunner.class)
public class UploadManyStepDetailActivityTest {

    /** The many-step form: a two-step screenshot task opens on its first step, which is taken. */
    @Test
    public void aTwoStepTaskOpensOnItsFirstStepAndIsTaken() throws Exception {
        LoggedInUser.login("many");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TaskEntity entry = new TaskEntity();
        entry.adId = 202;
        entry.aimType = 3;
        entry.adSteps = Arrays.asList(new TaskUploadStepEntity(), new TaskUploadStepEntity());
        JumpNavigator.getInstance().dispatchTaskEntityAsync(from, entry, "");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(UploadManyStepDetailActivity.class.getName(), intent.getComponent().getClassName());
        UploadManyStepDetailActivity page = Robolectric.buildActivity(UploadManyStepDetailActivity.class, intent).setup().visible().get();
        assertTrue(TestServer.await(() -> "重新开始".equals(page.binding.d.h.getText().toString())));

        page.binding.d.h.performClick();
        assertTrue(TestServer.await(() -> page.binding.d.h.getText().toString().startsWith("提交")
                && page.binding.L.adapter.getItemCount() == 1));
        assertEquals(2021, page.currentStep.stepId);
        assertTrue(TestServer.settle());
    }
}
