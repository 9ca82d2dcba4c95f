/*
 * Dialog for a watch-videos-for-reward activity, showing a banner and either progress or a
 * claimable reward. It passes no callback to BaseDialog; its actions go to listener2, an
 * EmptyObjectCallback set through setListener. refreshView renders from activityDetail on load and
 * again whenever setActivityDetail supplies new progress.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogCpaListWatchVideoBinding;
import com.lorvoza.flqk.entity.IncentiveActivityActivityDetailEntity;
import com.belnelin.common_dear.utils.NumberUtils;
import com.belnelin.common_dear.utils.ScreenUtil;

import ad.GroMoreBannerManager;

import app.callback.EmptyObjectCallback;

/**
 * 观看视频弹窗
 */
public class WatchVideoDialog extends BaseDialog<DialogCpaListWatchVideoBinding> {

    public IncentiveActivityActivityDetailEntity activityDetail;
    /**
     * Receives watch, claim and cancel events; while it is null the action button does nothing.
     */
    public EmptyObjectCallback listener2;

    public WatchVideoDialog(Activity mContext, IncentiveActivityActivityDetailEntity activityDetail) {
        super(mContext, false, true, null);
        this.activityDetail = activityDetail;
    }

    @Override
    public void createBinding() {
        binding = DialogCpaListWatchVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ScreenUtil.dpToPx(context, 280.0F);
    }

    @Override
    public void initViews() {
        binding.actionImage.setOnClickListener(this::onActionClicked);
        binding.closeButton.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void loadData() {
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.adContainer, "102356172", 280, 0);

        refreshView();
    }

    public void setListener(EmptyObjectCallback listener) {
        this.listener2 = listener;
    }

    /**
     * Replaces the data and re-renders at once, so the binding must already exist.
     */
    public void setActivityDetail(IncentiveActivityActivityDetailEntity activityDetail) {
        this.activityDetail = activityDetail;
        refreshView();
    }

    /**
     * Status 2 shows the summed reward in 元 with the award image and hides close. Other statuses
     * show watched/needed, e.g. "3/5" with unit 个, with the continue image and close visible. A
     * null detail leaves the last render in place.
     */
    public final void refreshView() {
        if (activityDetail != null) {
            binding.titleText.setText("看" + (activityDetail.needCount) + "个视频·立赚" + NumberUtils.sumFloatsToString(activityDetail.reward) + "元");
            if (activityDetail.status == 2) {
                binding.rewardText.setText("+" + NumberUtils.sumFloats(activityDetail.reward));
                binding.unitText.setText("元");
                binding.actionImage.setImageResource(R.mipmap.btn_cpa_ad_award);
                binding.closeButton.setVisibility(View.GONE);
            } else {
                binding.rewardText.setText((activityDetail.watchedCount) + "/" + (activityDetail.needCount));
                binding.unitText.setText("个");
                binding.actionImage.setImageResource(R.mipmap.btn_cpa_ad_jixu);
                binding.closeButton.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onActionClicked(View view) {
        // Picks the event from status; the dialog stays open either way, leaving the caller to
        // update it through setActivityDetail or dismiss it.
        if (activityDetail != null && listener2 != null) {
            if (activityDetail.status == 2) {
                listener2.onReceiveReward();
            } else {
                listener2.onWatchVideo();
            }
        }
    }

    private void onCloseClicked(View view) {
        // Dismisses before notifying, so onCancel runs while the dialog is already closing.
        dismiss();
        if (listener2 != null) {
            listener2.onCancel(null);
        }
    }
}
