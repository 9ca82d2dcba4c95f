/*
 * Dialog shown when a withdrawal can't be made: a fixed-width window with a banner ad, a rich-text
 * body loaded from a URL and a close button. Closing reports onCancel(1). The rich-text helper's
 * callback can also end the dialog with onConfirm(1) when it delivers non-blank text.
 */
package dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogCanNotWithdrawNswBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;

import ad.GroMoreBannerManager;
import app.http.RichTextHelper;

import callback.DialogCallback;

/**
 * 描述:无法提现弹窗
 */
public class CannotWithdrawDialog extends BaseDialog<DialogCanNotWithdrawNswBinding> {

    public final String imageUrl;

    public CannotWithdrawDialog(Activity activity, String imageUrl, DialogCallback listener) {
        super(activity, false, false, listener);
        this.imageUrl = imageUrl;
    }

    @Override
    public void createBinding() {
        binding = DialogCanNotWithdrawNswBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // Converts 270 dp to pixels for the current density, matching the 270 width passed to
        // showBanner in loadData.
        params.width = ScreenUtils.dp2px(context, 270);
    }

    @Override
    public void initViews() {
        binding.closeButton.setOnClickListener(this::onLeftClick);
    }

    @Override
    public void loadData() {
        GroMoreBannerManager adHelper = new GroMoreBannerManager((Activity) context);
        // Kept in the inherited adHelper field as well as in the local variable.
        this.adHelper = adHelper;
        adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_ID", 270, 0);
        if (StringUtils.isNotBlank(imageUrl)) {
            // The text body loads only for a non-blank URL. Without one, neither the text nor the
            // confirm path can occur.
            RichTextHelper.loadRichTextWithCallback(context, binding.textView, imageUrl, text -> {
                onConfirmClick(text);
            });
        }
    }

    private void onLeftClick(View v) {
        if (listener != null) {
            listener.onCancel(1);
        }
        dismiss();
    }

    private void onConfirmClick(String text) {
        // Blank or null callback text is ignored and the dialog stays open.
        if (StringUtils.isNotBlank(text)) {
            if (listener != null) {
                listener.onConfirm(1);
            }
            dismiss();
        }
    }
}
