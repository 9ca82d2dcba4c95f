/*
 * Shows a banner ad and a countdown of successEntity's getRestVipFreeExpire milliseconds, and
 * closes itself when the countdown ends. startCountDown creates and starts a single CountDownTimer
 * that redraws timeText every 100 ms, and onFinish dismisses the dialog. onDetachedFromWindow
 * cancels the timer and clears the field, so a later show can start a new one.
 */
package app.dialog.bounty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import ad.GroMoreBannerManager;

import com.lorvoza.flqk.bounty.entity.ParticipateSuccessEntity;
import com.lorvoza.flqk.databinding.DialogReceivedSuccessfullyBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.belnelin.common_dear.utils.DateUtils;

import callback.DialogCallback;

public class ReceivedSuccessDialog extends BaseDialog<DialogReceivedSuccessfullyBinding> {

    public ParticipateSuccessEntity successEntity;
    /**
     * Null until startCountDown runs, and null again after detaching; non-null means a timer
     * exists.
     */
    public CountDownTimer countDownTimer;

    public ReceivedSuccessDialog(Activity activity, ParticipateSuccessEntity successEntity,DialogCallback listener) {
        super(activity, false, false, listener);
        this.successEntity = successEntity;
    }

    @Override
    public void createBinding() {
        binding = DialogReceivedSuccessfullyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.closeImage.setOnClickListener(this::onCloseClick);
        binding.contentLayout.setOnClickListener(this::onOkClick);
    }

    @Override
    public void loadData() {
        adHelper = new GroMoreBannerManager((Activity)context);
        adHelper.showBanner(binding.frameContainer, "YOUR_BANNER_AD_ID",310,0);
        if (successEntity != null){
            startCountDown(successEntity.getRestVipFreeExpire());
        }
    }

    public final void startCountDown(long leftTime) {
        // The null check turns repeated calls into no-ops while a timer exists. leftTime is in
        // milliseconds, and zero or a negative value finishes at once and dismisses.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(leftTime, 100) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    String count = DateUtils.formatDurationMillis(millisUntilFinished);
                    String[] counts = count.split(":");
                    // The formatted duration must split into at least four colon-separated parts,
                    // otherwise the text stays as it was. The parts 01, 02, 03 and 5 become
                    // 01时02分03秒5.
                    if (counts.length >= 4) {
                        binding.timeText.setText(counts[0] + "时" + counts[1] + "分" + counts[2] + "秒" + counts[3]);
                    }
                }
                @Override
                public void onFinish() {
                    dismiss();
                }
            };
            countDownTimer.start();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onOkClick(View view) {
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
