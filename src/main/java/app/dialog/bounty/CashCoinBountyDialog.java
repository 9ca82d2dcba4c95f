/*
 * Shows a full-width dialog with a banner ad, a close icon that dismisses, and a confirm area that
 * reports onResult(null) to the listener and then dismisses.
 */
package app.dialog.bounty;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import ad.GroMoreBannerManager;

import com.lorvoza.flqk.databinding.DialogGameBountyCashCoinBinding;
import com.lorvoza.flqk.dialog.BaseDialog;

import callback.DialogCallback;

public class CashCoinBountyDialog extends BaseDialog<DialogGameBountyCashCoinBinding> {

    public CashCoinBountyDialog(Activity activity, DialogCallback listener) {
        super(activity, false, false, listener);
    }

    @Override
    public void createBinding() {
        binding = DialogGameBountyCashCoinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.imageView.setOnClickListener(this::onCloseClick);
        binding.layout.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void loadData() {
        // Builds a new banner manager each time loadData runs.
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_ID", 310, 0);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // With no listener, the confirm tap neither reports nor dismisses, so only the close icon
        // closes the dialog.
        if (listener != null){
            listener.onResult(null);
            dismiss();
        }
    }
}
