/*
 * Shows a tag string above a banner ad, with cancel and confirm views. Each of the two views
 * reports to the shared DialogCallback with a null argument and then dismisses the dialog. The tag
 * is stored by setOaidTag but is only written to the text view inside show(), so it has to be set
 * before show() is called. When the tag is blank, a string resource is shown instead.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogOpenOaidTagBinding;
import com.belnelin.common_dear.utils.StringUtils;

import ad.GroMoreBannerManager;

import callback.DialogCallback;

public class OpenOaidTagDialog extends BaseDialog<DialogOpenOaidTagBinding> {
    public String oaidTag;

    public OpenOaidTagDialog(Context context, DialogCallback dialogCallback) {
        super(context, false, false, dialogCallback);
    }

    @Override
    public void createBinding() {
        binding = DialogOpenOaidTagBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initViews() {
        binding.firstImage.setOnClickListener(this::onCancelClick);
        binding.secondText.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void loadData() {

    }
    private void onCancelClick(View view) {
        if (listener != null) listener.onCancel(null);
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (listener != null) listener.onConfirm(null);
        dismiss();
    }
    public void setOaidTag(String oaidTag) {
        this.oaidTag = oaidTag;
    }

    @Override
    public void show() {
        super.show();
        if (context instanceof Activity) {
            // The banner manager is created only once and reused on later show() calls. It is
            // created only when the context is an Activity, because its constructor needs one;
            // with any other context no banner is loaded.
            if (adHelper == null) {
                adHelper = new GroMoreBannerManager((Activity) context);
            }
            adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_UNIT_ID", 300, 0);
        }
        // isNotBlank treats null, empty and whitespace-only tags the same way, so each of them
        // falls back to the resource string.
        if (StringUtils.isNotBlank(oaidTag)) {
            binding.firstText.setText(oaidTag);
        } else {
            binding.firstText.setText(context.getResources().getString(R.string.guanjz191));
        }
    }
}
