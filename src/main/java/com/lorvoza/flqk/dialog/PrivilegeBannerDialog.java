/*
 * Promotional dialog sized from the inherited screenWidth, with a background animation and a
 * button animation started in loadData. A banner carousel is optional: setBannerList filters the
 * entries and feeds them to a RewardBannerAdapter, then restarts the carousel. One tap only closes
 * it. The other tap finishes every activity except the tabs and posts an event before closing.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogTequanBinding;
import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.common_dear.utils.ActivityStack;
import com.belnelin.common_dear.utils.ScreenUtils;

import app.event.EventPoster;
import banner.RewardBannerAdapter;
import callback.DialogCallback;

import java.util.Iterator;
import java.util.List;

public class PrivilegeBannerDialog extends BaseDialog<DialogTequanBinding> {

    /**
     * Becomes true on the first setBannerList call with a non-empty list and is never cleared in
     * this class.
     */
    public boolean hasBanners;

    public PrivilegeBannerDialog(Activity context, DialogCallback listener) {
        super(context, false, false, listener);
    }

    @Override
    public void createBinding() {
        binding = DialogTequanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams windowParams) {
        // The window takes the full screenWidth, the same value loadData uses to size
        // relativeLayout.
        windowParams.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.imageClickable.setOnClickListener(v -> {onCloseClick(v);});
        binding.divider.setOnClickListener(v -> {onRedeemClick(v);});
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onRedeemClick(View v) {
        // Activities are finished and the event posted before this dialog dismisses itself.
        ActivityStack.getInstance().finishAllExceptTabs();
        EventPoster.getInstance().postRangeFlag(2, 0, false);
        dismiss();
    }

    /**
     * Height is screenWidth * 372 / 375 in integer math, multiplied first: a 1080 width gives
     * 401760 / 375 = 1071. Both animations start right after sizing.
     */
    @Override
    public void loadData() {
        // 按屏幕宽度设置布局宽高
        ScreenUtils.setViewSize((Activity) context,
                binding.relativeLayout,
                screenWidth,
                screenWidth * 372 / 375);

        // 背景动画
        playBackgroundAnimation();
        // 按钮动画
        playViewAnimation(binding.divider);
    }

    /**
     * Created lazily by the first non-empty setBannerList call and reused afterwards through
     * setData.
     */
    public RewardBannerAdapter bannerAdapter;

    /**
     * setInterpolator replaces whatever interpolator the logo_inice_motion resource defines, so
     * the motion runs at constant speed.
     */
    public final void playBackgroundAnimation() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.logo_inice_motion);
        animation.setInterpolator(new LinearInterpolator());
        binding.image.startAnimation(animation);
    }

    /**
     * Same as playBackgroundAnimation but with logo_slide; loadData applies it to divider, the
     * redeem tap target.
     */
    public final void playViewAnimation(View view) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.logo_slide);
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
    }

    /**
     * Filters the caller's own list in place, dropping entries whose opeType is 1. A null or empty
     * list changes nothing, but a list emptied by filtering still shows linearLayout and restarts
     * the carousel.
     */
    public void setBannerList(List<CashBannerEntity> bannerList) {
        if (bannerList != null && bannerList.size() > 0) {
            // Removing through the iterator avoids the ConcurrentModificationException that
            // list.remove inside a for-each loop would throw.
            Iterator<CashBannerEntity> iterator = bannerList.iterator();
            while (iterator.hasNext()) {
                CashBannerEntity banner = iterator.next();
                if (banner.getOpeType() == 1) {
                    iterator.remove();
                }
            }
            binding.linearLayout.setVisibility(View.VISIBLE);
            if (bannerAdapter == null) {
                bannerAdapter =  new RewardBannerAdapter(context, bannerList);
                binding.bannerView.setAdapter(bannerAdapter);
            } else {
                bannerAdapter.setData(bannerList);
            }

            if (!hasBanners) {
                hasBanners = true;
            }
            // Stopped and then started on every non-empty call, including the first.
            binding.bannerView.stop();
            binding.bannerView.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
