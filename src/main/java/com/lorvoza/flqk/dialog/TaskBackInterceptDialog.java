/*
 * Shows a 280dp-wide prompt with the task's title and logo, the reward and cash amounts, a banner
 * ad and a pulsing open button whose label counts down. startCountdown queues message 5002 on the
 * WeakHandler one second ahead. handleMsg lowers the count and queues the message again until the
 * count reaches zero, then confirms and dismisses as if open had been tapped. onOpenClick and
 * onDetachedFromWindow remove any pending tick.
 */
package com.lorvoza.flqk.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogTaskBackInterceptBinding;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.WeakHandler;

import app.http.ImageLoader;

import ad.GroMoreBannerManager;

import callback.DialogCallback;

public class TaskBackInterceptDialog extends BaseDialog<DialogTaskBackInterceptBinding> implements WeakHandler.MessageListener {

    public String rewardAmount;
    public String cashAmount;
    public TaskEntity task;

    public TaskBackInterceptDialog(Activity context, String rewardAmount, String cashAmount, TaskEntity task, DialogCallback listener) {
        super(context, false, false, listener);
        this.rewardAmount = rewardAmount;
        this.cashAmount = cashAmount;
        this.task = task;
    }

    public WeakHandler handler;
    /**
     * Seconds left. Each 5002 message lowers it by one, so a start of 3 shows 3s, 2s and 1s and
     * confirms after about three seconds.
     */
    public int countdown = 3;

    private void onOpenClick(View view) {
        // Cancels the queued tick so that the countdown cannot call onConfirm a second time after
        // this manual confirm.
        handler.removeMessages(5002);
        if (listener != null) {
            listener.onConfirm(null);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancel(null);
        }
        dismiss();
    }

    @Override
    public void createBinding() {
        binding = DialogTaskBackInterceptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtils.dp2px(context, 280f);
    }

    @Override
    public void initViews() {

        binding.openText.setOnClickListener(this::onOpenClick);
        binding.closeView.setOnClickListener(this::onCancelClick);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {
        ScaleAnimation animation = (ScaleAnimation) AnimationUtils.loadAnimation(context, R.anim.anim_scale);
        binding.openText.startAnimation(animation);


        // The handler must exist before startCountdown below, which posts through it; onOpenClick
        // and onDetachedFromWindow also use it.
        handler = new WeakHandler(this);

        binding.rewardText.setText("+" + rewardAmount + "元");
        binding.cashText.setText(cashAmount + "元");
        // task may be null; the title and logo views are then left untouched.
        if (task != null) {
            binding.titleText.setText(task.title);
            ImageLoader.loadRoundedImageFromContext(context, task.logo, binding.logoImage, 5f);
        }

        showBanner();
        startCountdown();
    }

    public final void showBanner() {

        adHelper = new GroMoreBannerManager((Activity) context);
        // 280 is the same number as the dialog width in dp set in applyLayoutParams.
        adHelper.showBanner(binding.adContainer, "YOUR_BANNER_AD_ID", 280, 0);
    }


    @Override
    public void handleMsg(Message msg) {
        if (msg.what == 5002) {
            countdown--;
            if (countdown > 0) {
                startCountdown();
            } else {
                if (listener != null) {
                    listener.onConfirm(null);
                }
                dismiss();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void startCountdown() {
        // Removing first keeps at most one tick pending, so a repeat call restarts the one-second
        // wait instead of speeding up the countdown.
        handler.removeMessages(5002);
        handler.sendEmptyMessageDelayed(5002, 1000L);
        binding.openText.setText("打开 " + countdown + "s");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a queued tick from calling onConfirm and dismiss once the dialog has left the
        // window.
        handler.removeMessages(5002);
        binding.openText.setAnimation(null);
    }
}
