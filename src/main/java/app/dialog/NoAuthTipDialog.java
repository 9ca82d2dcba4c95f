/*
 * Bottom-anchored, full-width tip dialog with a single button and a banner ad area. The banner is
 * loaded each time the dialog is shown. The button reports null to the listener, if one is set,
 * and then dismisses.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogNoAuthTipBinding;
import com.lorvoza.flqk.dialog.BaseDialog;

import ad.GroMoreBannerManager;

public class NoAuthTipDialog extends BaseDialog<DialogNoAuthTipBinding> {
    public NoAuthTipDialog(Context context) {
        super(context, Gravity.BOTTOM, null);
    }

    @Override
    public void createBinding() {
        binding = DialogNoAuthTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initViews() {
        binding.button.setOnClickListener(this::onDismissClick);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void show() {
        super.show();
        showAdBanner();
    }

    public final void showAdBanner() {
        // A new banner manager is created on every show and replaces any earlier one held in
        // adHelper.
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_ID", 300, 0);
    }

    /**
     * The listener is called before dismiss, so it runs while the dialog is still showing.
     */
    private void onDismissClick(View view) {
        if (listener != null) {
            listener.onResult(null);
        }
        dismiss();
    }
}
