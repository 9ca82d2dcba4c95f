/*
 * Confirmation dialog for giving up a task. It shows a heading, a warning text and a banner ad,
 * and falls back to built-in wording when the caller passes blank strings. Confirming calls
 * onConfirm(null) and tapping titleText calls onCancel(null); both then dismiss the dialog.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogGiveUpTaskBinding;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;

import ad.GroMoreBannerManager;

import callback.DialogCallback;

public class GiveUpTaskDialog extends BaseDialog<DialogGiveUpTaskBinding> {

    public final String title;   // 标题
    public final String content; // 内容

    public GiveUpTaskDialog(Activity context, String title, String content, DialogCallback listener) {
        super(context, false, false, listener);
        this.title = title;
        this.content = content;
    }

    @Override
    public void createBinding() {
        binding = DialogGiveUpTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 300.0F);
    }

    @Override
    public void initViews() {
        binding.confirmText.setOnClickListener(this::onConfirmClick);
        // The cancel action is bound to titleText, so a tap on that view cancels.
        binding.titleText.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void loadData() {
        // title is shown in cancelText and content in subtitleText. A null or blank value selects
        // the default text instead.
        binding.cancelText.setText(StringUtils.isNotBlank(title) ? title : " 要狠心放弃吗？");
        binding.subtitleText.setText(StringUtils.isNotBlank(content) ? content : "任务份数有限，放弃后可能无法再次参与，请勿随意放弃！");
        adHelper = new GroMoreBannerManager((Activity) context);
        // The banner width of 300 matches the 300 dp dialog width.
        adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_UNIT_ID", 300, 0);
    }

    /**
     * 确认按钮点击事件
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm(null);
        }
        dismiss();
    }

    /**
     * 取消按钮点击事件
     */
    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancel(null);
        }
        dismiss();
    }
}
