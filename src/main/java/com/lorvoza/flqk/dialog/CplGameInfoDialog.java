/*
 * Fixed-width help dialog about a game task, with a banner loaded into adContainer when it opens.
 * Its title and content are chosen once in loadData from hasTrialInfo. The three buttons all
 * funnel into closeDialog, and a boolean flag there decides whether a navigation follows the
 * dismiss.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogTaskCplGameInfoBinding;
import com.belnelin.common_dear.utils.ScreenUtils;

import ad.GroMoreBannerManager;
import app.http.RichTextHelper;
import app.task.JumpNavigator;
import callback.DialogCallback;

/**
 * Shows one of two help texts, chosen by hasTrialInfo; every close path reports onCancel, and only
 * the help button also opens the help FAQ.
 */
public class CplGameInfoDialog extends BaseDialog<DialogTaskCplGameInfoBinding> {

    /**
     * The layout lives here, not in the inherited binding field, which this class never assigns;
     * every view access goes through binding2.
     */
    public DialogTaskCplGameInfoBinding binding2;
    /**
     * Read only in loadData, so it must be set before that runs; changing it later does not swap
     * the text.
     */
    public boolean hasTrialInfo;

    public CplGameInfoDialog(Activity context, boolean hasTrialInfo, DialogCallback listener) {
        super(context, listener);
        this.hasTrialInfo = hasTrialInfo;
    }

    @Override
    public void createBinding() {
        binding2 = DialogTaskCplGameInfoBinding.inflate(getLayoutInflater());
        setContentView(binding2.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams windowParams) {
        // Width is 280 dp converted to pixels; the banner call in loadData passes the same 280.
        windowParams.width = ScreenUtils.dp2px(context, 280.0F);
    }

    @Override
    public void initViews() {
        binding2.confirmButton.setOnClickListener(v -> onConfirmClick(v));
        binding2.cancelButton.setOnClickListener(v -> onCancelClick(v));
        // helpButton is wired to onCloseClick, the only handler passing true; confirm and cancel
        // behave identically.
        binding2.helpButton.setOnClickListener(v -> onCloseClick(v));
    }

    private void onConfirmClick(View v) {
        closeDialog(false);
    }

    private void onCancelClick(View v) {
        closeDialog(false);
    }

    private void onCloseClick(View v) {
        closeDialog(true);
    }

    @Override
    public void loadData() {
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding2.adContainer, "102356172",
                280
                ,0);

        // Content goes through RichTextHelper because it carries an inline HTML span for colour;
        // the tip is shown and cancel hidden, leaving confirm and help.
        if (hasTrialInfo) {
            binding2.titleText.setText("试玩信息没更新？");
            RichTextHelper.loadRichText(context, binding2.contentText, "请先确保游戏里的id与试玩信息里的一致，<span style=\"color:#FF752F!important;\">试玩范围</span>也正确，然后退出游戏重新登陆，再返回本页刷新试试～");
            binding2.tipLayout.setVisibility(View.VISIBLE);
            binding2.cancelButton.setVisibility(View.GONE);
        } else {
            // Plain setText because this text has no markup; both visibilities are set in each
            // branch, so neither depends on the layout default.
            binding2.titleText.setText("安装注册后仍显示尚未注册？");
            binding2.contentText.setText("安装时必须同意游戏的权限获取，且是第一次下载本游戏才行哦～");
            binding2.tipLayout.setVisibility(View.GONE);
            binding2.cancelButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The listener hears onCancel before dismiss; the help FAQ is opened after dismissing, with
     * context cast to Activity.
     */
    public void closeDialog(boolean isCli) {
        if (listener != null) {
            listener.onCancel(null);
        }
        dismiss();
        if (isCli) {
            JumpNavigator.getInstance().openHelpFqa((Activity) context);
        }
    }

}
