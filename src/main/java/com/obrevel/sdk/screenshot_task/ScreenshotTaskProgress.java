/*
 * Shows a three-step progress bar for a screenshot task. The constructors inflate the layout and
 * cache the step, arrow and yellow bar views. setProgress then marks steps as selected from a
 * ScreenshotTaskBean and posts runnables that receive this view and the yellow bar's layout
 * params.
 */
package com.obrevel.sdk.screenshot_task;

import internal.sdk.core.screenshot.ProgressGoingRunnable;
import internal.sdk.core.screenshot.ProgressPendingRunnable;
import internal.sdk.core.screenshot.ProgressUploadRunnable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrevel.sdk.R;
import com.obrevel.sdk.cpl_task.ScreenshotTaskBean;

public class ScreenshotTaskProgress extends FrameLayout {
    public View step1Layout;
    public View step2Layout;
    public View step3Layout;
    public View arrow1;
    public View arrow2;
    public View progressYellow;

    public ScreenshotTaskProgress(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ScreenshotTaskProgress(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Must run before setProgress, because setProgress dereferences the cached step views and
     * progressYellow.
     */
    public void initViews(Context context) {
        inflate(context, R.layout.obrevel_screenshot_task_progress, this);
        step1Layout=findViewById(R.id.layout1);
        step2Layout=findViewById(R.id.layout2);
        step3Layout=findViewById(R.id.layout3);
        arrow1=findViewById(R.id.arrow1);
        arrow2=findViewById(R.id.arrow2);
        findViewById(R.id.arrow3);

        progressYellow =findViewById(R.id.progress_yellow);
    }

    /**
     * All three steps are deselected first, so a repeated call shows only the latest status. A
     * status that is neither going nor pending leaves every step cleared and posts nothing.
     */
    public void setProgress(ScreenshotTaskBean resp) {
        this.step1Layout.setSelected(false);
        this.step2Layout.setSelected(false);
        this.step3Layout.setSelected(false);

        ViewGroup.LayoutParams params=progressYellow.getLayoutParams();
        if(resp.isGoingStatus()){
            step1Layout.setSelected(true);
            // Posted through arrow1's message queue, so it runs later on the UI thread. When
            // uploading is allowed, the upload runnable is queued after it and runs second.
            this.arrow1.post(new ProgressGoingRunnable(this, params));
            if(resp.canUploadScreenshot()) {
                step2Layout.setSelected(true);
                this.arrow1.post(new ProgressUploadRunnable(this, params));
            }
        }else if(resp.isCheckPendingStatus()){
            step1Layout.setSelected(true);
            step2Layout.setSelected(true);
            step3Layout.setSelected(true);
            this.arrow1.post(new ProgressPendingRunnable(this, params));
        }
    }
}
