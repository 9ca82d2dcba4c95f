/*
 * Shows a bottom dialog as wide as the screen with a task's logo in rounded corners, and passes a
 * tap on the message text to the listener's onConfirm with null. The task must be non-null,
 * because loadData reads task.logo without a check.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogInstallGuideBinding;
import com.belnelin.common_dear.bean.TaskEntity;

import app.http.ImageLoader;

import callback.DialogCallback;

public class InstallGuideDialog extends BaseDialog<DialogInstallGuideBinding> {

    public TaskEntity task;

    public InstallGuideDialog(Activity context, TaskEntity task, DialogCallback listener) {
        super(context, Gravity.BOTTOM, false, false, listener);
        this.task = task;
    }

    /**
     * Unlike the confirm handlers of the other dialogs, this one does not call dismiss(), so the
     * dialog stays open after the callback.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm(null);
        }
    }

    @Override
    public void createBinding() {
        binding = DialogInstallGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = screenWidth;
    }

    @Override
    public void initViews() {

        binding.messageText.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void loadData() {
        ImageLoader.loadRoundedImageFromContext(context, task.logo, binding.imageView, 10f);
    }
}
