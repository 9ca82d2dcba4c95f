package com.lorvoza.flqk.fragment;

import com.belnelin.common_dear.utils.UiUtils;

import callback.DialogCallback;

// Confirm listener of the dialog shown when a new today task has been opened
public class ClaimDialogListener implements DialogCallback {
    public final ClaimRequestCallback claimCallback;

    public ClaimDialogListener(ClaimRequestCallback callback) {
        this.claimCallback = callback;
    }

    @Override
    public void onConfirm(Object data) {
        UiUtils.showLongToast("\u54c7\u54e6\uff5e\u5f00\u542f\u4e86\u65b0\u7684\u4eca\u65e5\u4efb\u52a1\uff0c\u53c8\u53ef\u4ee5\u9886\u94b1\u5566\uff01");
        // Confirming refreshes the fragment so the newly opened tasks and their status are loaded.
        this.claimCallback.rewardCallback.fragment.onRefresh();
    }

    @Override
    public void onCancel(Object data) {}
}
