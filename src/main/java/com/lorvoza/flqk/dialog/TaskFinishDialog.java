/*
 * Fixed-width (270 dp) completion dialog showing a reward text and a banner whose width argument
 * matches. The close tap only dismisses. The other tap sends an app-wide broadcast and then
 * dismisses. Neither tap calls the DialogCallback.
 */
package com.lorvoza.flqk.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogShanhuSdkTaskFinishBinding;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;

import ad.GroMoreBannerManager;
import callback.DialogCallback;

public class TaskFinishDialog extends BaseDialog<DialogShanhuSdkTaskFinishBinding> {

    /**
     * Null or blank leaves textView2 with its layout text; otherwise a plus sign is prepended, so
     * "50" shows as "+50".
     */
    public String rewardText;

    public TaskFinishDialog(Activity context, String desc, DialogCallback listener) {
        super(context, listener);
        this.rewardText = desc;
    }

    @Override
    public void createBinding() {
        binding = DialogShanhuSdkTaskFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams windowParams) {
        windowParams.width = ScreenUtils.dp2px(context, 270.0F);
    }

    @Override
    public void initViews() {
        binding.imageView.setOnClickListener(v -> onCloseClick(v));
        binding.textView1.setOnClickListener(v -> onUploadClick(v));
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onUploadClick(View v) {
        // The Intent carries only an action string, so any receiver registered for that action
        // handles it; it is sent before the dismiss.
        context.sendBroadcast(new Intent("com.belnelin.ttqw.action_to_upload"));
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {
        if (StringUtils.isNotBlank(rewardText)) {
            binding.textView2.setText("+" + rewardText);
        }

        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.frameLayout, "102356172",
                270
                ,0);
    }

}
