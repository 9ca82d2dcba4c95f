/*
 * Shows a bottom-anchored, screen-wide reward dialog for one task, with the task's rounded logo
 * and a title built from the app name and the task title. Close reports onCancel(null) and
 * dismisses.
 */
package com.lorvoza.flqk.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogRegisterRewardBinding;
import com.belnelin.common_dear.bean.TaskEntity;

import image.ImageHelper;

import callback.DialogCallback;

/**
 * 注册激活（注册）奖励
 */

public class RegisterRewardDialog extends BaseDialog<DialogRegisterRewardBinding> {
    public TaskEntity task;

    public RegisterRewardDialog(Activity context, TaskEntity task, DialogCallback listener) {
        // This super constructor takes a gravity, and Gravity.BOTTOM anchors the window at the
        // screen bottom.
        super(context, Gravity.BOTTOM, false,false,  listener);
        this.task = task;
    }

    private void onCloseClick(View view) {
        if (listener != null){
            listener.onCancel(null);
        }

        dismiss();
    }

    /**
     * Reports onConfirm but does not dismiss, unlike close, which reports onCancel and
     * dismisses.
     */
    private void onDetailClick(View view){
        if (listener != null){
            listener.onConfirm(null);
        }
    }

    @Override
    public void createBinding() {
        binding = DialogRegisterRewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // Uses the inherited screenWidth so the dialog spans the whole screen width.
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnDetail.setOnClickListener(this::onDetailClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {
        // A null task leaves the logo and title as the layout defines them.
        if (task != null){
            ImageHelper.loadRoundedImageFromContext(context, task.logo, binding.ivLogo, 10);
            // For example, title X gives the app name followed by 【X】; a null title prints as
            // 【null】 through string concatenation.
            binding.tvTitle.setText(context.getResources().getString(R.string.app_name) + "【" + task.title + "】");
        }
    }
}
