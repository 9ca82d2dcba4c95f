/*
 * Shows a full-width trial-membership dialog that loads a banner ad into its frame, shows the
 * entity's highest VIP bonus as a percentage, and runs a countdown that rewrites the time label
 * every 100 ms. loadData starts the timer and the button animation. The timer dismisses the dialog
 * when it runs out, and detaching from the window cancels and clears it.
 */
package app.dialog.bounty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import ad.GroMoreBannerManager;
import animation.AnimationHelper;
import com.lorvoza.flqk.bounty.entity.GameBountyDialogEntity;
import com.lorvoza.flqk.databinding.DialogTryOutVipBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.belnelin.common_dear.utils.DateUtil;

import callback.DialogCallback;

public class TryOutVipDialog extends BaseDialog<DialogTryOutVipBinding> {

    public GameBountyDialogEntity bountyEntity;
    public CountDownTimer countDownTimer;


    public TryOutVipDialog(Activity activity, GameBountyDialogEntity bountyEntity, DialogCallback callback) {
        super(activity, false, false, callback);
        this.bountyEntity = bountyEntity;
    }

    /**
     * The close image reports confirm to the listener and then dismisses the dialog.
     */
    private void onPositiveClick(View view) {
        if(listener != null){
            listener.onConfirm(null);
        }
        dismiss();
    }

    /**
     * The buy area only reports cancel and leaves the dialog open, so closing it is up to the
     * listener.
     */
    private void onNegativeClick(View view) {
        if(listener != null){
            listener.onCancel(null);
        }
    }

    @Override
    public void createBinding() {
        binding = DialogTryOutVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.closeImage.setOnClickListener(this::onPositiveClick);
        binding.buyLayout.setOnClickListener(this::onNegativeClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {
        adHelper = new GroMoreBannerManager(((Activity) context));
        adHelper.showBanner(binding.frameLayout, "YOUR_AD_SLOT_ID", 310, 0 );
        // The int cast truncates the percentage: 0.255 becomes 25.5 and shows as "25%". With no
        // entity, the label keeps its layout text.
        if(bountyEntity != null){
            binding.priceText.setText(((int)(bountyEntity.getHighestVipAdd() * 100)) + "%");
        }
        startCountdown(DateUtil.hoursToMillis(24));
        AnimationHelper.getInstance().playHomeGameBounty(((Activity) context),binding.buyLayout,null);

    }


    /**
     * A timer starts only while countDownTimer is null, so repeat calls are ignored until
     * onDetachedFromWindow clears the field.
     */
    public final void startCountdown(long millis){
        if(countDownTimer == null){
            countDownTimer = new CountDownTimer(millis, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String time = DateUtil.formatDurationMillis(millisUntilFinished);
                    String[] t = time.split(":");
                    // The label changes only when the formatted duration splits on ":" into at
                    // least four parts. Otherwise the previous text stays.
                    if(t.length >= 4){
                        binding.timeText.setText("剩余试用时长："+t[0] + "时" + t[1]+ "分"+ t[2] + "秒" + t[3]);
                    }
                }

                @Override
                public void onFinish() {
                    dismiss();
                }
            }.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
