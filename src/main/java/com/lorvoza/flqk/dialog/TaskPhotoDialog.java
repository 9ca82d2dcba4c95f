/*
 * Shows a task result number with a banner ad and one action button whose text and target come
 * from two flags. Without the exchange card it promotes today's task prize; with it, the button
 * leads to sign-in, or to further earning once signed in. refreshButtonText and onActionClick
 * follow the same branches, so each text stays paired with its destination. Neither a back press
 * nor an outside touch closes it; the close image does.
 */
package com.lorvoza.flqk.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogTaskPhotoBinding;
import com.belnelin.common_dear.utils.ScreenUtil;

import ad.GroMoreBannerManager;

import app.task.JumpNavigator;
import app.task.TaskManager;

import callback.DialogCallback;

public class TaskPhotoDialog extends BaseDialog<DialogTaskPhotoBinding> {
    public boolean isSign;
    public boolean showExchangeCard;
    public String num;

    public TaskPhotoDialog(Activity context, String num, boolean isSign, boolean showExchangeCard, DialogCallback listener) {
        super(context, false, false, listener);
        this.isSign = isSign;
        this.showExchangeCard = showExchangeCard;
        this.num = num;
    }

    @Override
    public void createBinding() {
        binding = DialogTaskPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ScreenUtil.dp2px(context, 280);
    }

    @Override
    public void initViews() {
        binding.actionText.setOnClickListener(v -> {
            onActionClick(v);
        });

        binding.closeImage.setOnClickListener(v -> {
            onCloseClick(v);
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {
        binding.numText.setText("" + num);
        refreshButtonText();
        adHelper = new GroMoreBannerManager(((Activity) context));
        adHelper.showBanner(binding.adContainer, "YOUR_BANNER_AD_ID", 280, 0);
    }

    /**
     * Public so a caller can change isSign or showExchangeCard after the dialog is shown and then
     * redraw the text. The prize amount is read from TaskManager on each call.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshButtonText() {
        if (!showExchangeCard) {
            binding.actionText.setText("去领取额外" + TaskManager.getInstance().getTodayTaskConfigPrize() + "元" + " >>");
        } else {
            if (!isSign) {
                binding.actionText.setText("去签到领钱" + " >>");
            } else {
                binding.actionText.setText("继续赚钱" + " >>");
            }
        }
    }

    private void onActionClick(View view) {
        // Keeps the same branch order as refreshButtonText, so a change to one needs the matching
        // change in the other.
        if (!showExchangeCard) {
            JumpNavigator.getInstance().openTodayTaskAtIndex(context, 0);
        } else {
            if (!isSign) {
                JumpNavigator.getInstance().openCommonSignWithData(context, 0);
            } else {
                JumpNavigator.getInstance().openTabSelectAsync(context, "新页面即赚即提-应用");
            }
        }
        // Every branch closes the dialog after navigating.
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
