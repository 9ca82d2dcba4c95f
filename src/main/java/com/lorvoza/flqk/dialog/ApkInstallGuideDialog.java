/*
 * Picks install guidance for the running device from Build.BRAND when loadData runs. Each of the
 * four brand values listed in the switch gets a square remote guide image sized from the screen
 * width, plus one shared hint. Any other value gets a small arrow drawable and a longer hint. In
 * every branch a bracketed phrase of the hint is tinted, and the SpannableString is handed to the
 * data binding, which also receives both click handlers in initViews.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;

import analytics.ImageLoader;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogTaskApkInstallGuideBinding;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;

import callback.DialogCallback;

/**
 * Guide dialog whose image and hint text depend on Build.BRAND. Both buttons report onConfirm(1)
 * and dismiss; only confirm also stores the "key_phone_dialog" flag.
 */
public class ApkInstallGuideDialog extends BaseDialog<DialogTaskApkInstallGuideBinding> {
    /**
     * Rebuilt on every loadData and passed to the binding; the field keeps the last one built.
     */
    public SpannableString guideText;

    /**
     * Set only in the brand-specific branches; the default branch sizes the view directly and
     * leaves this at 0 or its previous value.
     */
    public int imageSize;

    public ApkInstallGuideDialog(Activity context, DialogCallback listener) {
        super(context, false, false, listener);
    }

    private void onCloseClick(View view) {
        // The listener is called without a null check, so this dialog needs a non-null
        // DialogCallback or a click throws NullPointerException.
        listener.onConfirm(1);

        dismiss();
    }

    private void onConfirmClick(View view) {
        SpUtils.getInstance().putBoolean2("key_phone_dialog", true);
        listener.onConfirm(1);

        dismiss();
    }


    @Override
    public void createBinding() {
        binding = DialogTaskApkInstallGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {
        binding.setOnCloseClick(this::onCloseClick);
        binding.setOnConfirmClick(this::onConfirmClick);
    }

    @Override
    public void loadData() {
        // 按手机品牌显示对应的安装引导图，其他品牌只显示箭头图标
        switch (Build.BRAND) {
            case "HUAWEI":
                // The square side is screen width minus 180 dp. For example, a screen 1080 px wide
                // at density 3 gives 1080 - 540 = 540 px.
                imageSize = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dpToPx((Activity) context, 180);
                ScreenUtils.setViewSize((Activity) context, binding.ivGuide, imageSize, imageSize);
                ImageLoader.loadImage(context, "http://static.imagehost.example/img/system/img_task_popup_huawei.png", binding.ivGuide);

                guideText = new SpannableString("安装时点击【继续安装】才能完成任务，不要选择应用商店安装哦～");
                // Indices 5 to 11 (end exclusive) cover exactly the six characters 【继续安装】, so only
                // the bracketed phrase is tinted.
                guideText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bg_28d165_color)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.setGuideText(guideText);
                break;
            case "Xiaomi":
            case "xiaomi":
                imageSize = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dpToPx((Activity) context, 180);
                ScreenUtils.setViewSize((Activity) context, binding.ivGuide, imageSize, imageSize);
                ImageLoader.loadImage(context, "http://static.imagehost.example/img/system/img_task_popup_xiaomi.png", binding.ivGuide);

                guideText = new SpannableString("安装时点击【继续安装】才能完成任务，不要选择应用商店安装哦～");
                guideText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bg_28d165_color)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.setGuideText(guideText);
                break;
            case "OPPO":
                imageSize = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dpToPx((Activity) context, 180);
                ScreenUtils.setViewSize((Activity) context, binding.ivGuide, imageSize, imageSize);
                ImageLoader.loadImage(context, "http://static.imagehost.example/img/system/img_task_popup_oppo.png", binding.ivGuide);

                guideText = new SpannableString("安装时点击【继续安装】才能完成任务，不要选择应用商店安装哦～");
                guideText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bg_28d165_color)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.setGuideText(guideText);
                break;
            case "vivo":
                imageSize = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dpToPx((Activity) context, 180);
                ScreenUtils.setViewSize((Activity) context, binding.ivGuide, imageSize, imageSize);
                ImageLoader.loadImage(context, "http://static.imagehost.example/img/system/img_task_popup_vivo.png", binding.ivGuide);

                guideText = new SpannableString("安装时点击【继续安装】才能完成任务，不要选择应用商店安装哦～");
                guideText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bg_28d165_color)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.setGuideText(guideText);
                break;
            default:
                // The fallback shows a fixed 55 dp square with the arrow set as its background
                // rather than as a loaded image.
                ScreenUtils.setViewSize((Activity) context, binding.ivGuide, ScreenUtils.dpToPx((Activity) context, 55), ScreenUtils.dpToPx((Activity) context, 55));
                binding.ivGuide.setBackgroundResource(R.drawable.ic_arrow_arise);

                guideText = new SpannableString("安装时请选择【继续安装】，不要选择官方推荐或升级安装，否则无法获得奖励～");
                // Here the phrase starts one character later, so the span shifts to 6..12 to still
                // cover 【继续安装】.
                guideText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bg_28d165_color)), 6, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.setGuideText(guideText);
                break;
        }
    }
}
