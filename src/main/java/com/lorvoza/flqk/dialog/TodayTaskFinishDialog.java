/*
 * Shows today's completed-task totals with a pulsing action button; its label and click result
 * depend on rewardType. loadData makes the dialog non-cancelable, looks up its views by id, writes
 * coin, bonus and their sum, and starts the pulse, which onStop cancels. The action button
 * dismisses the dialog first. Then rewardType 1 reports onConfirm(null), 2 opens sign-in, and 3
 * and 4 send a broadcast and finish the host activity.
 */
package com.lorvoza.flqk.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogTodayTaskFinishBinding;
import com.belnelin.common_dear.utils.StringUtils;

import app.task.JumpNavigator;

import callback.DialogCallback;

public class TodayTaskFinishDialog extends BaseDialog<DialogTodayTaskFinishBinding> implements View.OnClickListener {
    public TextView totalText;
    public TextView bonusText;
    public TextView coinText;
    public ImageView closeButton;
    public TextView actionButton;

    // 动画控制
    public ObjectAnimator scaleXAnimator;
    public ObjectAnimator scaleYAnimator;

    public float coinAmount;
    public float bonusAmount;
    /**
     * This is stored as a float from the int constructor argument. Only the values 1 to 4 change
     * the button; any other value keeps the layout's label and makes the button only dismiss.
     */
    public float rewardType;



    public TodayTaskFinishDialog(Activity context, int themeResId, DialogCallback listener, float coinAmount,float bonusAmount,int rewardType) {
        super(context, themeResId, listener);
        this.coinAmount = coinAmount;
        this.bonusAmount = bonusAmount;
        this.rewardType = rewardType;
    }

    @Override
    public void createBinding() {
        binding = DialogTodayTaskFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initViews() {
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void loadData() {
        // Back presses and outside taps are turned off, so the dialog closes only through its two
        // buttons or from code.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        closeButton = findViewById(R.id.close_image_view);
        closeButton.setOnClickListener(this);

        totalText = findViewById(R.id.total_value_text);
        coinText = findViewById(R.id.reward_value_text);
        bonusText = findViewById(R.id.bonus_value_text);
        bonusText.setText(StringUtils.formatNumberWithCommas(bonusAmount, 2));
        coinText.setText(StringUtils.formatNumberWithCommas(coinAmount, 2));

        // The total is summed before formatting: coin 1.5 and bonus 0.25 show 1.75.
        totalText.setText(StringUtils.formatNumberWithCommas(coinAmount + bonusAmount, 2));

        actionButton = findViewById(R.id.action_text);
        actionButton.setOnClickListener(this);


        // 根据类型设置按钮文案
        if(rewardType == 1){
            actionButton.setText("再次开启今日任务 >>");

        }else if (rewardType == 2){
            actionButton.setText("去签到领钱 >>");

        }else if (rewardType == 3){
            actionButton.setText("继续赚钱  >> ");
        }else if (rewardType == 4){
            actionButton.setText("继续赚钱  >> ");
        }

        // 调用动画方法
        startPulseAnimation(actionButton);

    }

    public final void startPulseAnimation(View view) {
        // Each axis runs from 1.05 back to 1. With REVERSE and INFINITE it bounces between the two
        // without end, at one second per pass, because the set's duration applies to both
        // animators.
        scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX",1.05f, 1f);
        scaleXAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE); // 无限循环


        scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.05f, 1f);
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE); // 无限循环
        scaleYAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        // Both axes play together in one set, so the view scales evenly.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(1000);

        animatorSet.start();

    }


    // 停止动画
    public final void stopAnimations() {
        // Cancelling each animator stops its endless loop, and nulling the fields makes repeated
        // calls do nothing.
        if (scaleXAnimator != null) {
            scaleXAnimator.cancel();
            scaleXAnimator = null;
        }
        if (scaleYAnimator != null) {
            scaleYAnimator.cancel();
            scaleYAnimator = null;
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // Without this call, the endless animators would keep running after the dialog is hidden.
        stopAnimations(); // 停止所有动画
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.action_text) {
            // The dialog is dismissed before acting, so it is already closing when the listener
            // runs or the activity finishes.
            dismiss();
            if (rewardType == 1) {
                if (this.listener != null) {
                    this.listener.onConfirm(null);
                }
            }else if(rewardType == 2){
                JumpNavigator.getInstance().openCommonSign((Activity) context);


            }else if (rewardType == 3){
                // Types 3 and 4 broadcast this action and then finish the host activity, which
                // closes the screen that showed the dialog.
                Intent intent = new Intent("com.belnelin.ttqw.action_to_main");
                context.sendBroadcast(intent);
                ((Activity) context).finish();
            }else if (rewardType == 4){
                Intent intent = new Intent("com.belnelin.ttqw.action_to_main");
                context.sendBroadcast(intent);
                ((Activity) context).finish();
            }
        } else if (id == R.id.close_image_view) {
            dismiss();
        }
    }
}
