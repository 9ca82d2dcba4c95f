package com.lorvoza.flqk.fragment;

import android.content.DialogInterface;

// Clears the fragment's dialog reference once the dialog is dismissed
public class ClaimDismissListener implements DialogInterface.OnDismissListener {
    public final ClaimRequestCallback claimCallback;

    public ClaimDismissListener(ClaimRequestCallback callback) {
        this.claimCallback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dropping the reference makes the next claim build a fresh dialog.
        this.claimCallback.rewardCallback.fragment.finishDialog = null;
    }
}
