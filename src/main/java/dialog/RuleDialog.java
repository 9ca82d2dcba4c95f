/*
 * Rules dialog, 280 dp wide, that loads rich text from a URL into its text view beneath a banner
 * ad requested at the same 280 width. Tapping the close image reports onCancel(1) and dismisses;
 * there is no confirm path.
 */
package dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogRuleNswBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;

import ad.GroMoreBannerManager;
import app.http.RichTextHelper;

import callback.DialogCallback;

/**
 * 描述:规则弹窗
 */
public class RuleDialog extends BaseDialog<DialogRuleNswBinding> {

    public final String imageUrl;

    public RuleDialog(Activity activity, String imageUrl, DialogCallback listener) {
        super(activity, false, false, listener);
        this.imageUrl = imageUrl;
    }

    @Override
    public void createBinding() {
        binding = DialogRuleNswBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 280);
    }

    @Override
    public void initViews() {
        binding.clickableImageView.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void loadData() {
        GroMoreBannerManager adHelper = new GroMoreBannerManager((Activity) context);
        this.adHelper = adHelper;
        adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_ID", 280, 0);
        // This uses the loader without a callback, so, unlike CannotWithdrawDialog, loading the
        // text can never close the dialog.
        if (StringUtils.isNotBlank(imageUrl)) {
            RichTextHelper.loadRichText(context, binding.textView, imageUrl);
        }
    }

    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onCancel(1);
        }
        dismiss();
    }
}
