/*
 * Step hint dialog that closes itself after a countdown. loadData starts a scale animation on the
 * button area, fills up to four step rows from a '|'-separated string, shows a banner and starts
 * an 8-second countdown. A BubbleHandler calls back into handleMsg on each tick, and each tick
 * reschedules message 5001 one second later. Reaching zero or tapping the button notifies the
 * callback and dismisses, and detaching from the window cancels any pending tick.
 */
package com.lorvoza.flqk.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import com.lorvoza.flqk.databinding.DialogTaskStepBinding;
import com.belnelin.common_dear.utils.BubbleHandler;
import com.belnelin.common_dear.utils.ScreenUtil;
import com.belnelin.common_dear.utils.StringUtils;

import ad.GroMoreBannerManager;

import callback.DialogCallback;

/**
 * 任务步骤提示弹窗，倒计时结束后自动关闭
 */
public class TaskStepDialog extends BaseDialog<DialogTaskStepBinding> implements BubbleHandler.MessageListener {

    /**
     * Created in loadData; updateCountdown, onViewClicked and onDetachedFromWindow assume it
     * exists.
     */
    public BubbleHandler handler;
    /**
     * Seconds left on the button label, decremented once per tick.
     */
    public int countdown = 8;
    public final String steps;

    public TaskStepDialog(Activity mContext, String steps, DialogCallback listener) {
        super(mContext, listener);
        this.steps = steps;
    }

    @Override
    public void createBinding() {
        binding = DialogTaskStepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public int dialogWidth;

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        dialogWidth = ScreenUtil.dpToPx(context, 280.0F);
        lp.width = dialogWidth;
    }

    @Override
    public void initViews() {
        binding.clickLayout.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void loadData() {
        ScaleAnimation scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(context, com.lorvoza.flqk.R.anim.anim_scale_step);
        binding.clickLayout.startAnimation(scaleAnimation);
        handler = new BubbleHandler(this);

        // 步骤以“|”分隔，最多显示四步
        if (StringUtils.isNotBlank(steps)) {
            String[] stepArray = steps.split("\\|");
            // Parts map to rows out of view order: part 0 goes to textThird in layoutSecond, 1 to
            // textFifth in layoutFourth, 2 to textFourth in layoutThird, and 3 to textSecond in
            // layoutFirst. Rows are only made visible here, and five or more parts match default
            // and show no row.
            switch (stepArray.length) {
                case 1 -> {
                    binding.layoutSecond.setVisibility(View.VISIBLE);
                    binding.textThird.setText(StringUtils.fromHtml(stepArray[0]));
                }
                case 2 -> {
                    binding.layoutSecond.setVisibility(View.VISIBLE);
                    binding.layoutFourth.setVisibility(View.VISIBLE);
                    binding.textThird.setText(StringUtils.fromHtml(stepArray[0]));
                    binding.textFifth.setText(StringUtils.fromHtml(stepArray[1]));
                }
                case 3 -> {
                    binding.layoutSecond.setVisibility(View.VISIBLE);
                    binding.layoutFourth.setVisibility(View.VISIBLE);
                    binding.layoutThird.setVisibility(View.VISIBLE);
                    binding.textThird.setText(StringUtils.fromHtml(stepArray[0]));
                    binding.textFifth.setText(StringUtils.fromHtml(stepArray[1]));
                    binding.textFourth.setText(StringUtils.fromHtml(stepArray[2]));
                }
                case 4 -> {
                    binding.layoutSecond.setVisibility(View.VISIBLE);
                    binding.layoutFourth.setVisibility(View.VISIBLE);
                    binding.layoutThird.setVisibility(View.VISIBLE);
                    binding.layoutFirst.setVisibility(View.VISIBLE);
                    binding.textThird.setText(StringUtils.fromHtml(stepArray[0]));
                    binding.textFifth.setText(StringUtils.fromHtml(stepArray[1]));
                    binding.textFourth.setText(StringUtils.fromHtml(stepArray[2]));
                    binding.textSecond.setText(StringUtils.fromHtml(stepArray[3]));
                }
                default -> {
                }
            }
        }

        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.frame, "102356172", 280, 0);

        updateCountdown();
    }

    @SuppressLint("SetTextI18n")
    public final void updateCountdown() {
        // Removing first keeps at most one pending tick, so a repeat call cannot double the
        // countdown speed.
        handler.removeMessages(5001);
        handler.sendEmptyMessageDelayed(5001, 1000L);
        binding.textFirst.setText("我知道了 " + countdown + "s");
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg.what == 5001) {
            // Starting from 8, the label reads 8s, then 7s, down to 1s. The eighth tick brings the
            // value to 0 and closes, about eight seconds after the first display.
            countdown = countdown - 1;
            if (countdown > 0) {
                updateCountdown();
            } else {
                if (listener != null) {
                    listener.onConfirm(null);
                }
                dismiss();
            }
        }
    }

    private void onViewClicked(View view) {
        // Stops the countdown first so the timer cannot also report confirm.
        handler.removeMessages(5001);
        if (listener != null) {
            listener.onConfirm(null);
        }
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Clearing the message here stops a late tick from calling dismiss and the callback after
        // the window is gone. The animation is detached from the view as well.
        handler.removeMessages(5001);
        binding.clickLayout.setAnimation(null);
    }
}
