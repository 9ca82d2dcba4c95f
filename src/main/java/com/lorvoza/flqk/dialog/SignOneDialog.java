/*
 * Tells the user how many more videos they must watch before they can claim a cash reward. The
 * watched count comes from SpUtils under the key sp_sign_one_video_num. Both buttons pass a null
 * payload to the listener and then dismiss.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogCommenOneSignBinding;
import com.belnelin.common_dear.utils.DecimalUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;

import app.http.RichTextHelper;

import ad.GroMoreBannerManager;

import callback.DialogCallback;

public class SignOneDialog extends BaseDialog<DialogCommenOneSignBinding> {
    public int videoTarget;
    public float cashReward;
    /**
     * Rich-text HTML built in loadData, with the count and the amount wrapped in colored spans.
     */
    public String signHtml;

    public SignOneDialog(Activity activity, int target, float reward, DialogCallback listener) {
        super(activity, false, false, listener);
        this.videoTarget = target;
        this.cashReward = reward;
    }

    @Override
    public void createBinding() {
        binding = DialogCommenOneSignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 280.0F);
    }

    @Override
    public void initViews() {
        binding.closeButton.setOnClickListener(v -> onCloseClick(v));
        binding.confirmButton.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void loadData() {
        showBanner();

        int videoSaved = SpUtils.getInstance().getInt("sp_sign_one_video_num", 0);
        // The remaining count is the target minus the saved count, which defaults to 0. For
        // example, a target of 5 with 2 saved shows 5 - 2 = 3.
        int videoNum = this.videoTarget - videoSaved;

        this.signHtml = "完成<span style=\"color:#fc3c35\">" + videoNum + "</span>次视频观看" +
                "<br/>就能直接领取<span style=\"color:#fc3c35\">" + DecimalUtils.sumFloatsToString(this.cashReward) +
                "元现金</span>，超级简单";
        RichTextHelper.loadRichText(context, binding.contentText, this.signHtml);
    }

    public final void showBanner() {
        // Each call creates a new banner manager and replaces whatever adHelper held.
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.adContainer, "YOUR_AD_SLOT_ID", 280, 0);
    }

    /**
     * Close reports onCancel and confirm reports onConfirm. Both dismiss whether or not a listener
     * exists.
     */
    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onCancel(null);
        }
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm(null);
        }
        dismiss();
    }
}
