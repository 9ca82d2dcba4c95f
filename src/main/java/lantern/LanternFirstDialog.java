/*
 * Shows a full-width dialog whose content area is sized from the screen width and which carries a
 * banner ad; tapping the header passes null to the callback, if any, and closes it. loadData works
 * on the binding made in createBinding, so that must run first.
 */
package lantern;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogLanternFristBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.belnelin.common_dear.utils.ScreenUtils;

import ad.GroMoreBannerManager;

import callback.DialogCallback;

public class LanternFirstDialog extends BaseDialog<DialogLanternFristBinding> {
    public LanternFirstDialog(Activity context, DialogCallback listener) {
        super(context, false, false, listener);
    }

    @Override
    public void createBinding() {
        binding = DialogLanternFristBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.headerLayout.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        if (listener != null) {
            // The callback receives null, so it learns only that the dialog was closed.
            listener.onCallback(null);
        }
        dismiss();
    }

    @Override
    public void loadData() {
        // Height keeps a 375:400 ratio with integer division, e.g. a 750-pixel width gives 750 *
        // 400 / 375 = 800.
        ScreenUtils.setViewSize((Activity) context, binding.contentLayout, screenWidth,
                screenWidth * 400 / 375);
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.frameContainer, "AD_SLOT_ID_PLACEHOLDER", screenWidth, 0);
    }
}
