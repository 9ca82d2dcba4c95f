/*
 * Shows an install guide whose window, carousel and ad all derive from one pixel width computed in
 * applyLayoutParams: screen width minus 60 dp. loadData reuses that bannerWidth for the carousel
 * height and for the ad width. It must therefore run after applyLayoutParams, or both get size 0.
 * loadData also renders an HTML tip, wires both buttons, and starts a carousel of four local
 * drawables that onStop halts.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogHarmonyOsBinding;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;

import app.http.RichTextHelper;

import ad.GroMoreBannerManager;

import java.util.ArrayList;
import java.util.List;

import callback.DialogCallback;

/**
 * 鸿蒙系统安装引导弹窗
 */

public class HarmonyOsGuideDialog extends BaseDialog<DialogHarmonyOsBinding> {
    /**
     * Cleared before refilling so that a repeated loadData does not duplicate pages.
     */
    public List<Integer> bannerImages = new ArrayList<>();

    public int bannerWidth;

    public HarmonyOsGuideDialog(Context context, DialogCallback listener) {
        super(context, false, false, listener);
    }

    private void onCloseClick(View view){
        if (listener != null){
            listener.onConfirm(null);
        }
        dismiss();
    }

    private void onConfirmClick(View view){
        SpUtils.getInstance().putBoolean2("key_phone_dialog", true);
        if (listener != null){
            listener.onConfirm(null);
        }

        dismiss();
    }

    @Override
    public void createBinding() {
        binding = DialogHarmonyOsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // For example, a 1080 px screen at density 3 gives 1080 - 180 = 900 px for both the window
        // and the banner.
        bannerWidth = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dip2px(context, 60);
        params.width = bannerWidth;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void loadData() {
        loadBannerAd();

        // Keeps a 945:360 aspect ratio; with 900 px this is 900*360/945 = 342 px after integer
        // truncation.
        ScreenUtils.setViewSize((Activity) context, binding.banner, this.bannerWidth, this.bannerWidth * 360 / 945);

        RichTextHelper.loadRichText(context, binding.tvTip, "安装时鸿蒙系统需<span style=\"color:#5E79FF\"> 退出纯净模式 </span>后，点击<span style=\"color:#FC3C35\">【继续安装】</span>才能完成任务哦～");

        // Buttons are wired here because initViews is empty.
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);

        bannerImages.clear();
        bannerImages.add(R.drawable.pic_harmony_1);
        bannerImages.add(R.drawable.pic_harmony_2);
        bannerImages.add(R.drawable.pic_harmony_3);
        bannerImages.add(R.drawable.pic_harmony_4);
        binding.banner.setIndicator(new CircleIndicator(context));
        binding.banner.setAdapter(new BannerImageAdapter<Integer>(bannerImages) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer resourceId, int position, int size) {
                Glide.with(holder.itemView).load(resourceId).into(holder.imageView);
            }
        }).start();
    }

    public final void loadBannerAd(){
        adHelper = new GroMoreBannerManager((Activity) context);
        // Converts the pixel width back to dp for the ad call: 900 px / 3.0 = 300, truncated by
        // the int cast.
        adHelper.showBanner(binding.adContainer, "YOUR_AD_SLOT_ID", (int) (bannerWidth / context.getResources().getDisplayMetrics().density), 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Halts auto-play once the dialog stops; the only start call is the one in loadData.
        binding.banner.stop();
    }
}
