/*
 * Shows the account-cancellation notice and lets the user cancel their account. The confirm button
 * goes on only while the agreement box is checked; it then opens LogoffWarningDialog, and
 * confirming that dialog sends the logOff request. On success the stored user info is cleared, the
 * login page opens and this screen closes; on failure the server message is shown as a toast.
 */
package com.lorvoza.flqk.activity;

import android.view.View;
import android.widget.CompoundButton;

import app.net.observer.ResultObserver;
import task.PageNavigator;

import com.kwad.sdk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityLogOffBinding;
import com.lorvoza.flqk.dialog.LogoffWarningDialog;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.utils.PreferenceHelper;
import com.belnelin.common_dear.utils.ToastUtil;

import api.AppService;

import callback.DialogCallback;

import statusbar.StatusBarHelper;

public class LogOffActivity extends BaseActivity<ActivityLogOffBinding> {

    public LogoffWarningDialog logoffWarningDialog;

    @Override
    public void initParams() {

    }

    @Override
    public void initListener() {
        binding.titleView.setBackListener(view -> onCloseClicked(view));
        // The selected state only changes how the button looks; the click handler checks the box
        // again itself.
        binding.agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.confirmButton.setSelected(true);
                } else {
                    binding.confirmButton.setSelected(false);
                }
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.agreeCheckBox.isChecked()) {
                    showLogOffDialog();
                } else {
                    ToastUtil.showLongToast(getResources().getString(com.lorvoza.flqk.R.string.has_read_notice_account_write_off_toast));
                }
            }
        });

    }


    /**
     * 关闭
     */
    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    public void initData2() {

    }

    @Override
    public void initView() {
        binding.titleView.setTitle("注销提醒");
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.with(this)
                .keyboardEnable()
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.50f)
                .fitsSystemWindows(true)
                .statusBarFontColor(R.color.black)
                .init();
    }

    @Override
    public void afterInit() {

    }

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.activity_log_off;
    }

    public final void requestLogOff() {
        // onFinish dismisses the loading state whether the request succeeds or fails.
        AppService.getInstance().logOff(new ResultObserver<BaseEntity>() {

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onSuccess(BaseEntity resultData, String requestId) {
                // Writing null to both keys removes the cached user and user-center data, so the
                // login page starts without a signed-in user.
                PreferenceHelper.getInstance().putString2("sp_user_info", null);
                PreferenceHelper.getInstance().putString2("sp_user_center_info", null);

                PageNavigator.getInstance().openLogin(activity);
                finish();

            }

            @Override
            public void onFailure(String message, int errorCode) {
                ToastUtil.showToast(message);
            }
        });
    }

    public final void showLogOffDialog() {
        // Any earlier dialog is dismissed before a new one is made, so only one warning is on
        // screen at a time.
        if (logoffWarningDialog != null) {
            logoffWarningDialog.dismiss();
        }
        logoffWarningDialog = new LogoffWarningDialog(activity, new DialogCallback() {
            @Override
            public void onCancel(Object param) {

            }

            @Override
            public void onConfirm(Object param) {
                requestLogOff();
            }
        });
        logoffWarningDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so it is not left attached to a destroyed activity.
        if (logoffWarningDialog != null) {
            logoffWarningDialog.dismiss();
        }
    }
}
