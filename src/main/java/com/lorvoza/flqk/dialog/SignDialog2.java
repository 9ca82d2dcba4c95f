/*
 * Shows a sign-in reward with its score, a banner ad, and one action button whose picture, text
 * and target depend on type (1 to 4), on isComplete, and on whether a lottery list was given.
 * loadData sets all content, picks either the lottery layout with pulsing text or the normal
 * layout with a spinning light, and starts the banner; initViews then wires cancel, skip and
 * action. Every button closes the dialog, and the action button first opens a page or sends a
 * broadcast according to type. Neither a back press nor an outside touch closes it.
 */
package com.lorvoza.flqk.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.SignDialogBinding;
import com.belnelin.common_dear.utils.ScreenUtil;
import com.belnelin.common_dear.utils.SpUtils;

import ad.GroMoreBannerManager;

import app.task.JumpNavigator;

import java.util.List;

import callback.DialogCallback;

public class SignDialog2 extends BaseDialog<SignDialogBinding> {
    public float score;
    public int type;
    /**
     * When non-null, element 0 is the lottery count and element 1 the extra amount in the lottery
     * text, so the list needs at least two entries.
     */
    public List<String> list;
    public boolean isComplete;

    public SignDialog2(Activity context, float score, int type, List<String> list, boolean isComplete, DialogCallback listener) {
        super(context, false, false, listener);
        this.score = score;
        this.type = type;
        this.list = list;
        this.isComplete = isComplete;
    }

    @Override
    public void createBinding() {
        binding = SignDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        // Narrows the window from the 300dp default to 280dp, and the banner width in loadData
        // matches it.
        lp.width = ScreenUtil.dp2px(context, 280);
    }

    @Override
    public void initViews() {
        binding.cancelView.setOnClickListener(v -> {
            onCancelClick(v);
        });
        binding.skipView.setOnClickListener(v -> {
            onSkipClick(v);
        });
        binding.actionText.setOnClickListener(v -> {
            onActionClick(v);
        });
    }

    @Override
    public void loadData() {
        if (type == 1) {
            binding.highTag.setVisibility(View.VISIBLE);
        } else {
            binding.highTag.setVisibility(View.GONE);
        }
        // %s on a float prints its Java string form, so 1.5f shows as 1.5 and 2f as 2.0; the
        // reward text gets the same value.
        binding.scoreText.setText(String.format("%s", score));
        binding.rewardText.setText(String.format("%s", score + ""));
        // Visible by default; only type 4 hides it below.
        binding.skipView.setVisibility(View.VISIBLE);
        if (type == 1) {
            // The high-score picture goes into whichever layout is shown: the lottery image when a
            // list exists, otherwise the content image.
            if (list != null) {
                binding.lotteryImage.setImageResource(R.drawable.img_task_dialog_content_high);
            } else {
                binding.contentImage.setImageResource(R.drawable.img_task_dialog_content_high);
            }
            if (isComplete) {
                binding.actionText.setText("去赚更多钱 >>");
            } else {
                binding.actionText.setText("去领取今日任务奖励" + " >>");
            }
        } else if (type == 2) {
            // With a lottery list, type 2 leaves the lottery image as the layout defines it.
            if (list == null) {
                binding.contentImage.setImageResource(R.drawable.sign_dialog_keliu);
            }
            if (isComplete) {
                binding.actionText.setText("去赚更多钱 >>");
            } else {
                binding.actionText.setText("去领取今日任务奖励" + " >>");
            }
        } else if (type == 3) {
            binding.contentImage.setImageResource(R.drawable.img_task_dialog_content_low);
            binding.actionText.setText("查看详情" + " >");
        } else if (type == 4) {
            binding.contentImage.setImageResource(R.drawable.sign_dialog_keliu);
            binding.actionText.setText("去领" + "新人奖励卡" + " >");
            binding.skipView.setVisibility(View.GONE);

            binding.newUserCardView.setOnClickListener(v -> {
                onNewUserCardClick(v);
            });
        }

        adHelper = new GroMoreBannerManager(((Activity) context));
        adHelper.showBanner(binding.adContainer, "YOUR_BANNER_AD_ID", 280, 0);


        if (list != null) {
            binding.lotteryLayout.setVisibility(View.VISIBLE);
            binding.normalLayout.setVisibility(View.GONE);
            // For example, the list ["3", "5"] gives 抽奖3次额外再赚5元 >.
            binding.lotteryText.setText(String.format("抽奖%s次额外再赚%s元" + " >", list.get(0), list.get(1)));

            // Scales about the view centre from 100% to 104%. With 300 ms per pass and REVERSE,
            // each grow-and-shrink pulse takes 600 ms and repeats forever.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.04f, 1.0f,
                    1.04f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(300);
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);//设置重复次数
            binding.lotteryText.startAnimation(scaleAnimation);
        } else {
            binding.lotteryLayout.setVisibility(View.GONE);
            binding.normalLayout.setVisibility(View.VISIBLE);
            binding.lightImage.setVisibility(View.VISIBLE);
            // Ends at 359 so the final frame differs from the 0-degree start frame. One turn takes
            // 3000 ms at constant speed because of the linear interpolator.
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.lightImage, "rotation", 0f, 359f);
            animator.setRepeatCount(ValueAnimator.INFINITE);//-1表示无限循环，或者使用 ValueAnimator.INFINITE
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(3000);
            animator.start();
            // The endless animator is cancelled when the light leaves the window, so it stops
            // after the dialog closes. It restarts if the view is attached again, since isStarted
            // is false after a cancel.
            binding.lightImage.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!animator.isStarted()) {
                        animator.start();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    animator.cancel();
                }
            });
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSkipClick(View view) {
        dismiss();
    }

    private void onActionClick(View view) {
        // Type 3 opens the account record. Types 1 and 2 open today's tasks at index 0 until
        // isComplete is set, and then behave like type 4.
        if (type == 3) {
            JumpNavigator.getInstance().openAccountRecord(context);
        } else if (type == 4) {
            // The broadcast goes out only while the stored is_cpl value is not 1; a missing value
            // defaults to 0 and so sends it.
            if (SpUtils.getInstance().getInt("is_cpl", 0) != 1) {
                Intent mainIntent = new Intent("com.belnelin.ttqw.action_to_cpl");
                context.sendBroadcast(mainIntent);
            }
        } else if (type == 1) {
            if (isComplete) {
                //跳转cpl
                if (SpUtils.getInstance().getInt("is_cpl", 0) != 1) {
                    Intent mainIntent = new Intent("com.belnelin.ttqw.action_to_cpl");
                    context.sendBroadcast(mainIntent);
                }
            } else {
                JumpNavigator.getInstance().openTodayTaskAtIndex(context, 0);
            }
        } else if (type == 2) {
            if (isComplete) {
                //跳转cpl
                if (SpUtils.getInstance().getInt("is_cpl", 0) != 1) {
                    Intent mainIntent = new Intent("com.belnelin.ttqw.action_to_cpl");
                    context.sendBroadcast(mainIntent);
                }
            } else {
                JumpNavigator.getInstance().openTodayTaskAtIndex(context, 0);
            }
        }
        // Reached for every type, including values outside 1 to 4, so the action button always
        // closes the dialog.
        dismiss();
    }

    private void onNewUserCardClick(View view) {
        dismiss();
    }
}
