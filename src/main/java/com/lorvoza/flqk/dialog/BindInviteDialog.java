/*
 * Shows a dialog with a banner ad and an editable invite number that starts from the constructor
 * value, and sends that number to the bind-invite endpoint along with device details taken from
 * the DeviceRecordManager. On success it writes the number into the cached user record as
 * recomUserId, persists the record, posts a visibility event, calls listener.onConfirm and closes.
 * On failure it toasts the server message, closes, and calls listener.onConfirm one second later
 * through the supplied Handler. The share area calls the navigator's openHelpFqa instead of
 * submitting.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.lorvoza.flqk.databinding.DialogBindInviteBinding;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.IntegerEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.UiUtils;

import ad.GroMoreBannerManager;

import api.AppService;

import app.event.EventPoster;

import app.net.observer.ResultObserver;

import app.task.DeviceRecordManager;

import app.task.JumpNavigator;

import callback.DialogCallback;

public class BindInviteDialog extends BaseDialog<DialogBindInviteBinding> {
    /**
     * Written into the edit field by loadData, then overwritten by submitInvite with the parsed
     * field value; that value is sent and, on success, stored as recomUserId.
     */
    public int inviteCount;
    /**
     * Only used to delay the failure callback, so when it is null a failed submission never
     * reaches listener.onConfirm.
     */
    public Handler handler;
    /**
     * May be null, in which case every device value in the request is an empty string.
     */
    public DeviceRecordManager inviteInfo;

    public BindInviteDialog(Activity context, int inviteCount, DeviceRecordManager info, Handler handler, DialogCallback listener) {
        super(context, false, false, listener);
        this.inviteCount = inviteCount;
        this.handler = handler;
        inviteInfo = info;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // Fixed width of 300 dp converted to pixels, independent of the screen width.
        params.width = ScreenUtils.dp2px(context, 300);
    }

    @Override
    public void createBinding() {
        binding = DialogBindInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
    }

    @Override
    public void initViews() {
        binding.shareLayout.setOnClickListener(this::onShareClick);
        binding.copyLayout.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void loadData() {
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(
                binding.contentFrame,
                "YOUR_BANNER_AD_ID",
                300,
                0
        );
        // Appending to an empty string turns the int into text, so 0 shows as "0".
        binding.inviteEdit.setText(inviteCount + "");
    }

    private void onShareClick(View v) {
        JumpNavigator.getInstance().openHelpFqa((Activity) context);
    }

    private void onConfirmClick(View v) {
        submitInvite();
    }

    /**
     * Reads the current field text, so edits the user made after loadData are what gets submitted.
     */
    public final void submitInvite() {
        try {
            // Trimming lets " 12 " parse as 12; empty, non-numeric or out-of-int-range text throws
            // NumberFormatException.
            inviteCount = Integer.parseInt(binding.inviteEdit.getText().toString().trim());
        } catch (Exception e) {
            // Any parse failure, e.g. "abc", submits 10000, and that value is stored as
            // recomUserId if the request succeeds.
            inviteCount = 10000;
        }

        String json = "";
        String deviceId = "";
        String serialNo = "";
        String subId = "";
        String androidId = "";
        String simState = "";
        // All six values keep their empty defaults unless inviteInfo is present.
        if (inviteInfo != null) {
            json = inviteInfo.buildDeviceInfoParams(context);
            deviceId = inviteInfo.deviceId;
            serialNo = inviteInfo.serialNo;
            subId = inviteInfo.subId;
            androidId = inviteInfo.androidId;
            simState = inviteInfo.simState;
        }

        AppService.getInstance().bindInviteCode(inviteCount, serialNo, subId, simState, json, new ResultObserver<IntegerEntity>(disposables) {
            @Override
            public void onSuccess(IntegerEntity data, String msg) {
                // With no cached user, the store and the event are skipped, but the callback and
                // dismiss below still run.
                if (BaseApplication.getInstance().getUserInfo() != null) {
                    UserEntity userInfo = BaseApplication.getInstance().getUserInfo();
                    userInfo.recomUserId = inviteCount;
                    // The whole user entity is re-serialised, so the stored copy carries the new
                    // recomUserId next to the unchanged fields.
                    SpUtils.getInstance().putString2("sp_user_info", new Gson().toJson(userInfo));
                    EventPoster.getInstance().postVisibilityFlag(true);
                }
                if (listener != null)
                    listener.onConfirm(null);
                // The callback runs before the dialog closes.
                BindInviteDialog.this.dismiss();
            }

            @Override
            public void onFailure(String msg, int code) {
                UiUtils.showLongToast(msg);
                // The dialog closes right away; the callback is posted separately so it runs 1000
                // ms after the toast and dismissal.
                BindInviteDialog.this.dismiss();
                if (handler != null) {
                    handler.postDelayed(this::notifyListener, 1000);
                }
            }

            private void notifyListener() {
                if (listener != null)
                    listener.onConfirm(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
