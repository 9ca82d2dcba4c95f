/*
 * Confirms joining a bounty period. loadData shows a banner ad, underlines messageText, and fills
 * the title and date range from successEntity. The close icon and the content area both dismiss,
 * and tapping messageText reports onResult(null) without dismissing.
 */
package app.dialog.bounty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.WindowManager;

import ad.GroMoreBannerManager;

import com.lorvoza.flqk.bounty.entity.ParticipateSuccessEntity;
import com.lorvoza.flqk.databinding.DialogParticipateSuccessBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.belnelin.common_dear.utils.DateUtils;

import callback.DialogCallback;

public class ParticipateSuccessDialog extends BaseDialog<DialogParticipateSuccessBinding> {

    public ParticipateSuccessEntity successEntity;

    public ParticipateSuccessDialog(Activity activity, ParticipateSuccessEntity successEntity,DialogCallback listener) {
        super(activity, false, false, listener);
        this.successEntity = successEntity;
    }

    @Override
    public void createBinding() {
        binding = DialogParticipateSuccessBinding.inflate(getLayoutInflater());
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
        binding.messageText.setOnClickListener(this::onDetailClick);
    }

    /**
     * setFlags replaces the paint's whole flag set, so after it only underlining and anti-aliasing
     * are on.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void loadData() {
        adHelper = new GroMoreBannerManager((Activity)context);
        adHelper.showBanner(binding.frameContainer, "YOUR_BANNER_AD_ID",310,0);
        // 设置下划线
        binding.messageText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //抗锯齿
        binding.messageText.getPaint().setAntiAlias(true);
        // A null successEntity leaves the title and time at their inflated text.
        if (successEntity != null){
            // Concatenating with an empty string shows a null title as the text null.
            binding.titleText.setText("" + successEntity.getActivityTitle());
            binding.timeText.setText(DateUtils.formatMonthDay(successEntity.getStartTime()) + "~" +
                    DateUtils.formatMonthDay(successEntity.getEndTime()));
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The content area closes the dialog without reporting to the listener.
     */
    private void onOkClick(View view) {
        dismiss();
    }

    /**
     * With no listener, the tap does nothing.
     */
    private void onDetailClick(View view) {
        if (listener != null){
            listener.onResult(null);
        }
    }
}
