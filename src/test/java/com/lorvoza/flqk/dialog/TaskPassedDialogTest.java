package com.lorvoza.flqk.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorvoza.flqk.entity.TaskRecordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import callback.DialogCallback;

/** Issue 22: the task-passed notice closes by its X (the cancel, which leads to the task records). */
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
}
