/*
 * Announces a new bounty period. loadData shows a banner ad, the period title, the highest VIP add
 * as a percentage and the start-to-end date range, then plays an animation on the container. The
 * close icon and the container each report to the listener, and only the close icon dismisses.
 */
package app.dialog.bounty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import ad.GroMoreBannerManager;
import animation.AnimationHelper;

import com.lorvoza.flqk.bounty.entity.GameBountyDialogEntity;
import com.lorvoza.flqk.databinding.DialogNewIssueBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.belnelin.common_dear.utils.DateUtils;

import callback.DialogCallback;

public class NewIssueDialog extends BaseDialog<DialogNewIssueBinding> {

    /**
     * May be null, in which case the texts stay as inflated while the banner and animation still
     * run.
     */
    public GameBountyDialogEntity dialogEntity;

    public NewIssueDialog(Activity activity, GameBountyDialogEntity dialogEntity, DialogCallback listener) {
        super(activity, false, false, listener);
        this.dialogEntity = dialogEntity;
    }

    @Override
    public void createBinding() {
        binding = DialogNewIssueBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.closeImage.setOnClickListener(this::onCancelClick);
        binding.container.setOnClickListener(this::onDetailClick);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void loadData() {
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_ID", 310, 0);
        if (dialogEntity != null) {
            // The title is the activity title followed by a fixed suffix; a null title prints as
            // the text null.
            binding.titleText.setText(dialogEntity.getActivityTitle() + "开始啦!");
            // The cast truncates toward zero: 0.129 becomes 12.9 and then 12, shown as 12%.
            int num = (int) (dialogEntity.getHighestVipAdd() * 100);
            binding.dinText.setText(num + "%");
            binding.timeText.setText(DateUtils.formatMonthDay(dialogEntity.getStartTime()) + "~" + DateUtils.formatMonthDay(dialogEntity.getEndTime())
            );
        }
        AnimationHelper.getInstance().playHomeGameBounty((Activity) context, binding.container, null);
    }

    /**
     * Closing reports through onConfirm with null, then dismisses.
     */
    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onConfirm(null);
        }
        dismiss();
    }

    /**
     * Leaves the dialog open after reporting, since nothing here dismisses it.
     */
    private void onDetailClick(View view) {
        if (listener != null) {
            listener.onCancel(null);
        }
    }
}
