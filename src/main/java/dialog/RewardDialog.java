/*
 * Reward dialog showing the user's avatar and nickname, the reward points, a header image, a
 * banner ad and a countdown until the reward expires. Points and nickname reach the layout through
 * data-binding setters. The countdown rewrites the text every 100 ms and is cancelled in
 * onDetachedFromWindow. Its one clickable view reports onCancel(1) and dismisses.
 */
package dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogRewardNswBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;

import ad.GroMoreBannerManager;
import analytics.ImageLoader;

import callback.DialogCallback;

/**
 * 描述:奖励弹窗
 */
public class RewardDialog extends BaseDialog<DialogRewardNswBinding> {

    public final int points;
    /**
     * Countdown length in milliseconds. Zero or less shows the expired text immediately and starts
     * no timer.
     */
    public final long millis;
    public CountDownTimer countDownTimer;

    public RewardDialog(Activity activity, int points, long millis, DialogCallback listener) {
        super(activity, false, false, listener);
        this.points = points;
        this.millis = millis;
    }

    @Override
    public void createBinding() {
        binding = DialogRewardNswBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 300);
        int imgHeight = ScreenUtils.dp2px(context, 300);
        int diffWidth = 300;
        // Derives a 300:64 size pair from 300 dp. At 3 px per dp the values passed are 900 and 900
        // * 64 / 300 = 192. This requires binding to exist already.
        ScreenUtils.setViewSize((Activity) context, binding.imageView, imgHeight, imgHeight * 64 / diffWidth);
    }

    @Override
    public void initViews() {
        binding.clickableTextView.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void loadData() {
        GroMoreBannerManager adHelper = new GroMoreBannerManager((Activity) context);
        this.adHelper = adHelper;
        adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_ID", 300, 0);
        UserEntity userInfo = BaseApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            if (StringUtils.isNotBlank(userInfo.faceUrl)) {
                ImageLoader.loadAvatar(context, userInfo.faceUrl, binding.roundedImageView);
            }
            // A blank nickname skips setRewardText, so that binding variable is left as it was.
            if (StringUtils.isNotBlank(userInfo.nickName)) {
                binding.setRewardText(userInfo.nickName);
            }
        }
        binding.setRewardAmount(points);
        if (millis > 0L) {
            startCountDown(millis);
        } else {
            binding.textView.setText("已失效");
        }
    }

    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onCancel(1);
        }
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    public final void startCountDown(long millis) {
        // The guard prevents a second concurrent timer if startCountDown is called again before
        // detach.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(millis, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String value = DateUtils.formatDurationMillis(millisUntilFinished);
                    String[] split = value.split(":");
                    // Fewer than four colon-separated parts leaves the text unchanged for that
                    // tick. Otherwise the four parts are interleaved with unit labels before a
                    // fixed suffix.
                    if (split.length >= 4) {
                        binding.textView.setText(split[0] + "时" + split[1] + "分" + split[2] + "秒" + split[3] + "后失效");
                    }
                }

                @Override
                @SuppressLint("SetTextI18n")
                public void onFinish() {
                    binding.textView.setText("已失效");
                }
            }.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach keeps ticks from writing to the views after the dialog is gone.
        // Resetting to null allows a new timer on a later start.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
