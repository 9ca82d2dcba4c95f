/*
 * Shows a web page in a fixed-width dialog. loadData sets up the WebView for script, DOM storage,
 * zoom and wide-viewport layout, then loads privacyUrl. setPrivacyUrl must be called before
 * loadData, because the address is read only at load time; the close icon simply dismisses the
 * dialog.
 */
package com.lorvoza.flqk.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.lorvoza.flqk.databinding.DialogCplPrivacyBinding;
import com.belnelin.common_dear.utils.LogUtil;
import com.belnelin.common_dear.utils.ScreenUtils;

import callback.DialogCallback;

public class PrivacyDialog extends BaseDialog<DialogCplPrivacyBinding> {


    public PrivacyDialog(Activity context, DialogCallback listener) {
        super(context, listener);
    }
    @Override
    public void createBinding() {
        binding = DialogCplPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // 280 dp matches the width used by CplZiZhiDialog, which opens this dialog.
        params.width = ScreenUtils.dpToPx(context, 280);
    }

    @Override
    public void initViews() {
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {
        // The settings are applied before loadPrivacyUrl, so the first page load already runs with
        // script and storage enabled.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        //设置页面字体缩放比例，100为原始大小
        binding.webView.getSettings().setTextZoom(100);
        //启用WebView内置的缩放功能
        binding.webView.getSettings().setBuiltInZoomControls(true);
        //不显示WebView内置的缩放控件
        binding.webView.getSettings().setDisplayZoomControls(false);
        //单列布局
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //以概览模式加载页面，缩放至屏幕宽度
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        //允许JS自动打开窗口
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //支持viewport
        binding.webView.getSettings().setUseWideViewPort(true);
        //启用或禁用缓存
        binding.webView.getSettings().setAppCacheEnabled(true);
        //启用/禁用应用H5本地数据库
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        loadPrivacyUrl();


    }

    /**
     * Logs the current privacyUrl and loads it into the same WebView. Calling this again after
     * setPrivacyUrl replaces the page without redoing the settings.
     */
    public final void loadPrivacyUrl() {
        LogUtil.error("==privacyLink==",privacyUrl);
        binding.webView.loadUrl(privacyUrl);

    }
    /**
     * This stays null until it is set; it is public, so callers may also assign it directly.
     */
    public String privacyUrl;

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }
}
