/*
 * Tells the user how to finish an app install during a task, fitting a picture and a hint to the
 * device brand read from Build.BRAND. loadData picks one of six brand cases or the default, sizes
 * and loads the tip image, colours the bracketed button name in the hint, and shows a banner ad;
 * initViews then wires the two buttons. Both buttons report to the listener and close the dialog,
 * and the positive one first stores a flag in SpUtils. The dialog keeps BaseDialog's centered
 * style and 300dp width, because applyLayoutParams changes nothing.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.PhoneDialogBinding;
import com.belnelin.common_dear.utils.ScreenUtil;
import com.belnelin.common_dear.utils.SpUtils;

import ad.GroMoreBannerManager;

import analytics.ImageLoader;

import callback.DialogCallback;

public class InstallHintDialog extends BaseDialog<PhoneDialogBinding> {
    public int imageSize;
    public String installHint = "安装时点击【继续安装】才能完成任务，不要选择应用商店安装哦～";
    public String otherBrandHint = "安装时请选择【继续安装】，不要选择官方推荐或升级安装，否则无法获得奖励～";
    public SpannableString hintString;
    /**
     * Holds the same listener as BaseDialog's listener field; the click handlers read this copy.
     */
    public DialogCallback listener4;

    public InstallHintDialog(Activity context, DialogCallback listener) {
        super(context, listener);
        listener4 = listener;
    }

    @Override
    public void createBinding() {
        binding = PhoneDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {

    }

    @Override
    public void initViews() {
        binding.negativeButton.setOnClickListener(v -> {
            onNegativeClick(v);
        });

        binding.positiveButton.setOnClickListener(v -> {

            onPositiveClick(v);
        });
    }

    @Override
    public void loadData() {
        // 200dp converted to pixels. It is the tip image width in every case that shows the image,
        // and also its height for the square images.
        imageSize = ScreenUtil.dip2px(((Activity) context), 200);
        String brand = Build.BRAND;
        // The brand is lowercased before matching, so any capitalization matches; a brand not
        // listed falls through to the default case.
        switch (brand.toLowerCase()) {
            case "huawei":
                ScreenUtil.setViewSize(((Activity) context), binding.tipImage, imageSize, imageSize);
                ImageLoader.loadImage(context, "http://static.assets.example/img/system/img_task_popup_huawei.png", binding.tipImage);
                hintString = new SpannableString(installHint);
                // Characters 5 to 10 of installHint are 【继续安装】, the bracketed button label. The
                // end index 11 is exclusive, so the colour stops just before 才.
                hintString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF5B4F)),
                        5, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.hintText.setText(hintString);
                break;
            case "honor":
                ScreenUtil.setViewSize(((Activity) context), binding.tipImage, imageSize, imageSize);
                ImageLoader.loadImage(context, "http://static.assets.example/img/system/img_task_popup_huawei.png", binding.tipImage);
                hintString = new SpannableString(installHint);
                hintString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF5B4F)),
                        5, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.hintText.setText(hintString);
                break;
            case "xiaomi":
                // The height keeps a 588 by 380 aspect ratio. Multiplying before dividing keeps
                // integer precision; for example, imageSize 600 gives 228000 / 588 = 387 pixels.
                ScreenUtil.setViewSize(((Activity) context), binding.tipImage, imageSize, 380 * imageSize / 588);
                ImageLoader.loadImage(context, "http://static.assets.example/img/system/img_task_popup_xiaomi2.png", binding.tipImage);
                hintString = new SpannableString(installHint);
                hintString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF5B4F)),
                        5, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.hintText.setText(hintString);
                break;
            case "redmi":
                ScreenUtil.setViewSize(((Activity) context), binding.tipImage, imageSize, 380 * imageSize / 588);
                ImageLoader.loadImage(context, "http://static.assets.example/img/system/img_task_popup_xiaomi2.png", binding.tipImage);
                hintString = new SpannableString(installHint);
                hintString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF5B4F)),
                        5, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.hintText.setText(hintString);
                break;
            case "oppo":
                ScreenUtil.setViewSize(((Activity) context), binding.tipImage, imageSize, imageSize);
                ImageLoader.loadImage(context, "http://static.assets.example/img/system/img_task_popup_oppo.png", binding.tipImage);
                hintString = new SpannableString(installHint);
                hintString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF5B4F)),
                        5, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.hintText.setText(hintString);
                break;
            case "vivo":
                ScreenUtil.setViewSize(((Activity) context), binding.tipImage, imageSize, imageSize);
                ImageLoader.loadImage(context, "http://static.assets.example/img/system/img_task_popup_vivo.png", binding.tipImage);
                hintString = new SpannableString(installHint);
                hintString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF5B4F)),
                        5, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.hintText.setText(hintString);
                break;
            default:
                // Brands without their own picture hide the image and use otherBrandHint instead.
                binding.tipImage.setVisibility(View.GONE);
                hintString = new SpannableString(otherBrandHint);
                // The longer sentence puts the bracketed label one character later, so the span
                // runs from 6 to 12 and covers the same six characters.
                hintString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF5B4F)),
                        6, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.hintText.setText(hintString);
                break;
        }
        // Stored in the shared field so that onDetachedFromWindow in BaseDialog can destroy the
        // banner when the dialog closes.
        adHelper = new GroMoreBannerManager(((Activity) context));
        // The width 300 mirrors the 300dp default window width, just as SignDialog2 and
        // TaskPhotoDialog pass 280 for their 280dp windows.
        adHelper.showBanner(binding.adContainer, "YOUR_BANNER_AD_ID", 300, 0);
    }

    private void onNegativeClick(View view) {
        if (listener4 != null) {
            // Cancel passes null to the listener and closes without writing the preference.
            listener4.onCancel(null);
        }
        dismiss();
    }

    private void onPositiveClick(View view) {
        // Stored before the listener is notified, so the listener already sees the flag set under
        // key_phone_dialog.
        SpUtils.getInstance().putBoolean2("key_phone_dialog", true);
        if (listener4 != null) {
            listener4.onConfirm(null);
        }
        dismiss();
    }
}
