/*
 * Exit dialog showing the user's avatar, a balance amount split into single characters, a banner
 * ad and a countdown to when the amount expires. loadData starts a CountDownTimer that rewrites
 * the hint every 100 ms, and onDetachedFromWindow cancels it so it stops touching the views once
 * the dialog leaves the window. The primary text reports onCancel(1) and the action text
 * onConfirm(1); both then dismiss.
 */
package dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogLeaveNswBinding;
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
 * 描述:退出弹窗
 */
public class LeaveDialog extends BaseDialog<DialogLeaveNswBinding> {

    /**
     * The balance is shown both through the binding variable and as separate characters.
     */
    public final float amount;
    /**
     * Countdown length in milliseconds. Zero or less shows the expired text at once and starts no
     * timer.
     */
    public final long millis;

    public CountDownTimer countDownTimer;

    public LeaveDialog(Activity activity, float amount, long millis, DialogCallback listener) {
        super(activity, false, false, listener);
        this.amount = amount;
        this.millis = millis;
    }

    @Override
    public void createBinding() {
        binding = DialogLeaveNswBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 270);
    }

    @Override
    public void initViews() {
        binding.textPrimary.setOnClickListener(this::onLeftClick);
        binding.textAction.setOnClickListener(this::onRightClick);
    }

    @Override
    public void loadData() {
        GroMoreBannerManager adHelper = new GroMoreBannerManager((Activity) context);
        this.adHelper = adHelper;
        adHelper.showBanner(binding.rootFrame, "YOUR_BANNER_AD_ID", 270, 0);
        UserEntity userInfo = BaseApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            if (StringUtils.isNotBlank(userInfo.faceUrl)) {
                ImageLoader.loadAvatar(context, userInfo.faceUrl, binding.avatarImage);
            }
        }
        if (millis > 0L) {
            startCountDown(millis);
        } else {
            binding.textHint.setText("已失效");
        }
        binding.setBalance(amount);
        String formattedNumber = StringUtils.formatNumberWithCommas(amount, 2);
        // Takes the characters at indexes 0, 2 and 3, skipping index 1, so formatted text "5.20"
        // gives "5", "2" and "0". Text shorter than four characters leaves all three views
        // unchanged.
        if (formattedNumber.length() >= 4) {
            binding.textAmount.setText(formattedNumber.substring(0, 1));
            binding.textDeadline.setText(formattedNumber.substring(2, 3));
            binding.textBalance.setText(formattedNumber.substring(3, 4));
        }
    }

    private void onLeftClick(View v) {
        if (listener != null) {
            listener.onCancel(1);
        }
        dismiss();
    }

    private void onRightClick(View v) {
        if (listener != null) {
            listener.onConfirm(1);
        }
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    public final void startCountDown(long millis) {
        // The null check stops a second call from starting a parallel timer. Only
        // onDetachedFromWindow clears the field.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(millis, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String value = DateUtils.formatDurationMillis(millisUntilFinished);
                    String[] split = value.split(":");
                    // The formatted duration needs at least four colon-separated parts; otherwise
                    // that tick leaves the hint as it was. The four parts are interleaved with
                    // unit labels before a fixed suffix.
                    if (split.length >= 4) {
                        binding.textHint.setText(split[0] + "时" + split[1] + "分" + split[2] + "秒" + split[3] + "后失效扣除");
                    }
                }

                @Override
                @SuppressLint("SetTextI18n")
                public void onFinish() {
                    binding.textHint.setText("已失效");
                }
            }.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops further onTick calls once the dialog is detached. Nulling the
        // field lets a later startCountDown create a fresh timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
