/*
 * Fixed-width (280 dp) confirmation dialog showing the current user's avatar as a circle, with a
 * banner loaded below it. The choice itself is left to the caller through the DialogCallback.
 * Nothing here acts on it beyond closing.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogLogoffWarningBinding;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.ScreenUtils;

import ad.GroMoreBannerManager;
import app.http.ImageLoader;
import callback.DialogCallback;

/**
 * Both buttons dismiss first and then notify the listener: titleText reports onCancel, confirmText
 * reports onConfirm.
 */
public class LogoffWarningDialog extends BaseDialog<DialogLogoffWarningBinding> {

    public LogoffWarningDialog(Activity context, DialogCallback listener) {
        super(context, listener);
    }

    @Override
    public void createBinding() {
        binding = DialogLogoffWarningBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 280.0F);
    }

    @Override
    public void initViews() {
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onCancel(null);
                }
            }
        });
        binding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm(null);
                }
            }
        });
    }

    @Override
    public void loadData() {
        // If getUserInfo returns null the avatar is not loaded and imageView keeps its layout
        // default; the banner still loads.
        UserEntity userEntity = BaseApplication.getInstance().getUserInfo();
        if (userEntity != null) {
            ImageLoader.loadCircleImageFromContext(context, userEntity.faceUrl, binding.imageView);
        }
        loadAd();
    }

    /**
     * Replaces the inherited adHelper; the width argument 280 matches the 280 dp window width set
     * in applyLayoutParams.
     */
    public final void loadAd() {
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.frameLayout, "102356172",
                280
                ,0);
    }

}
