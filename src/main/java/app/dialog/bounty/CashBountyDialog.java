/*
 * Shows the current and previous bounty period amounts with a banner ad, and enables withdrawing
 * the previous period according to its participate status and amount. loadData redraws everything
 * from bountyEntity, and refreshStatus marks the previous period as withdrawn and then redraws.
 * Clicks report to the DialogCallback: the withdraw button through onResult with 1 or 2, and the
 * two detail rows through onDetailSelected with a label, after which those rows dismiss.
 */
package app.dialog.bounty;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import ad.GroMoreBannerManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.bounty.entity.GameBountyEntity;
import com.lorvoza.flqk.databinding.DialogGameBountyCashBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.belnelin.common_dear.utils.StringUtils;

import callback.DialogCallback;

public class CashBountyDialog extends BaseDialog<DialogGameBountyCashBinding> {

    /**
     * When null, loadData only shows the banner and leaves all texts and button states as
     * inflated.
     */
    public GameBountyEntity bountyEntity;

    public CashBountyDialog(Activity activity, GameBountyEntity entity, DialogCallback listener) {
        super(activity, false, false, listener);
        this.bountyEntity = entity;
    }

    @Override
    public void createBinding() {
        binding = DialogGameBountyCashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        // layoutThird is the withdraw button, layoutSecond opens the current-period details and
        // layoutFourth opens the previous-period details.
        binding.imageView.setOnClickListener(this::onCloseClick);
        binding.layoutThird.setOnClickListener(this::onRedeemClick);
        binding.layoutSecond.setOnClickListener(this::onCurrentDetailClick);
        binding.layoutFourth.setOnClickListener(this::onLastDetailClick);
    }

    @Override
    public void loadData() {
        // A new banner manager is built and showBanner is called on every loadData, including each
        // one triggered by refreshStatus.
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_ID", 310, 0);
        if (bountyEntity != null) {
            if (bountyEntity.getLastActivityInfo() != null) {
                binding.dinTextSecond.setText(StringUtils.formatNumberWithCommas(bountyEntity.getLastActivityInfo().getTotalVipAdd(), 2));
                // Status 3: last period already withdrawn; status 2: last period can be withdrawn
                if (bountyEntity.getLastActivityInfo().getParticipateStatus() == 3) {
                    binding.textView.setText("上期已提现");
                    binding.layoutThird.setClickable(false);
                    binding.layoutThird.setEnabled(false);
                    binding.linearLayoutSecond.setVisibility(View.VISIBLE);
                    binding.layoutThird.setBackgroundResource(R.drawable.bg_shang_dialog_cash_left_bottom_false);
                } else if (bountyEntity.getLastActivityInfo().getParticipateStatus() == 2) {
                    binding.textView.setText("提现上期");
                    binding.linearLayoutSecond.setVisibility(View.VISIBLE);
                    if (bountyEntity.getLastActivityInfo().getTotalVipAdd() > 0) {
                        binding.layoutThird.setClickable(true);
                        binding.layoutThird.setEnabled(true);
                        binding.layoutThird.setBackgroundResource(R.drawable.bg_shang_dialog_cash_left_bottom_true);
                    } else {
                        binding.layoutThird.setClickable(false);
                        binding.layoutThird.setEnabled(false);
                        binding.layoutThird.setBackgroundResource(R.drawable.bg_shang_dialog_cash_left_bottom_false);
                    }
                } else {
                    binding.linearLayoutSecond.setVisibility(View.GONE);
                }
            } else {
                binding.linearLayoutSecond.setVisibility(View.GONE);
            }
            // Without current-period info, dinTextFirst keeps whatever text it already shows.
            if (bountyEntity.getCurrentActivityInfo() != null) {
                binding.dinTextFirst.setText(StringUtils.formatNumberWithCommas(bountyEntity.getCurrentActivityInfo().getTotalVipAdd(), 2));
            }
        }
    }

    /**
     * Changes only the local entity, setting status 3 so the redraw disables the withdraw button
     * and shows the already-withdrawn text. With no previous-period info, it just redraws.
     */
    public void refreshStatus() {
        if (bountyEntity != null && bountyEntity.getLastActivityInfo() != null) {
            bountyEntity.getLastActivityInfo().setParticipateStatus(3);
        }
        loadData();
    }


    private void onCloseClick(View view) {
        dismiss();
    }

    private void onRedeemClick(View view) {
        // A missing listener, entity or previous-period info just dismisses. For example, an
        // amount of 0.5 reports 1 and closes, while 0.1 reports 2 and stays open.
        if (listener != null && bountyEntity != null && bountyEntity.getLastActivityInfo() != null) {
            // Below 0.3 the callback gets 2 and the dialog stays open
            if (bountyEntity.getLastActivityInfo().getTotalVipAdd() >= 0.3f) {
                listener.onResult(1);
                dismiss();
            } else {
                listener.onResult(2);
            }
        } else {
            dismiss();
        }
    }

    /**
     * Dismisses whether or not a listener is set; the label passed names the current period's
     * details.
     */
    private void onCurrentDetailClick(View view) {
        if (listener != null) {
            listener.onDetailSelected("本期明细");
        }
        dismiss();
    }

    /**
     * Same as the current-period row, but passes the previous period's label.
     */
    private void onLastDetailClick(View view) {
        if (listener != null) {
            listener.onDetailSelected("上期明细");
        }
        dismiss();
    }
}
