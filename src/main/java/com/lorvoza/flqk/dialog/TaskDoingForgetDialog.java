/*
 * Lets the user pick a reason for abandoning a task, from a list given at construction and shown
 * through TaskDoingForgetAdapter, alongside a banner ad. Submit sends the selected reason id and
 * the entity's adId as an RGetTaskDoingForgetRequset through HttpRequestHelper.
 * ReasonSubmitCallback then calls listener.onCancel and dismisses on success, or shows the server
 * message otherwise. The cancel button instead calls listener.onConfirm before dismissing.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.adapter.TaskDoingForgetAdapter;
import com.lorvoza.flqk.databinding.DialogTaskDoingForgetBinding;
import com.lorvoza.flqk.entity.DoningDialogEntity;
import com.lorvoza.flqk.entity.TaskDoingForgetEntity;
import com.lorvoza.flqk.http.request.RGetTaskDoingForgetRequset;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TaskDoingForgetResult;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.UiUtils;

import app.http.HttpRequestHelper;

import ad.GroMoreBannerManager;

import callback.DialogCallback;

import api.ApiResponseHandler;

import java.util.List;

public class TaskDoingForgetDialog extends BaseDialog<DialogTaskDoingForgetBinding> {
    public DoningDialogEntity taskEntity;
    public List<TaskDoingForgetEntity> reasons;
    public TaskDoingForgetAdapter reasonAdapter;

    public TaskDoingForgetDialog(Activity activity, DoningDialogEntity entity, List<TaskDoingForgetEntity> reasons, DialogCallback listener) {
        super(activity, false, false, listener);
        this.taskEntity = entity;
        this.reasons = reasons;
    }

    @Override
    public void createBinding() {
        binding = DialogTaskDoingForgetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 280.0F);
    }

    @Override
    public void initViews() {
        binding.submitButton.setOnClickListener(v -> onSubmitClick(v));
        binding.cancelButton.setOnClickListener(v -> onCancelClick(v));
    }

    @Override
    public void loadData() {
        reasonAdapter = new TaskDoingForgetAdapter((Activity) context);
        binding.reasonList.setAdapter(reasonAdapter);

        loadReasons();

        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.adContainer, "YOUR_AD_SLOT_ID", 280, 0);
    }

    public final void loadReasons() {
        // The adapter must already be created in loadData. The constructor's list is passed to it
        // as is.
        reasonAdapter.replaceData(this.reasons);
    }

    private void onSubmitClick(View v) {
        // A selected id of 0 counts as no choice and only triggers a toast.
        if (reasonAdapter.getSelectedReasonId() != 0) {
            // taskEntity must be non-null here, because its adId is read.
            HttpRequestHelper.sendPlatformRequest(new RGetTaskDoingForgetRequset(reasonAdapter.getSelectedReasonId(),
                    taskEntity.adId), new ReasonSubmitCallback(this, context, TaskDoingForgetResult.class));
        } else {
            UiUtils.showLongToast("请选择放弃理由");
        }
    }

    private void onCancelClick(View v) {
        if (this.listener != null) {
            listener.onConfirm(null);
        }
        dismiss();
    }


    /**
     * Holds the dialog explicitly so the response can reach its listener and dismiss it.
     */
    public class ReasonSubmitCallback extends ApiResponseHandler {
        private final TaskDoingForgetDialog dialog;

        public ReasonSubmitCallback(TaskDoingForgetDialog dialog, Context ctx, Class clazz) {
            super(ctx, clazz);
            this.dialog = dialog;
        }

        @Override
        public void onResultParsed(BaseResult entity) {
            // The base handling runs first, before the result is inspected.
            super.onResultParsed(entity);
            TaskDoingForgetResult result = (TaskDoingForgetResult) entity;
            // A null parsed result does nothing, so the dialog stays open with no message.
            if (result != null) {
                if (result.success) {
                    if (dialog.listener != null) {
                        // Success is reported through onCancel, followed by dismissal.
                        dialog.listener.onCancel(null);
                    }
                    dialog.dismiss();
                } else {
                    UiUtils.showLongToast(result.msg);
                }
            }
        }
    }
}
