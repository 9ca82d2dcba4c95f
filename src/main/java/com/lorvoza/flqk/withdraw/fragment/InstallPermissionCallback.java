/*
 * Permission callback that starts the fragment's cpd redemption flow once the install-packages
 * permission has been granted.
 */
package com.lorvoza.flqk.withdraw.fragment;

import permission.PermissionCallback;

public class InstallPermissionCallback extends PermissionCallback {

    private final NewSuperWithdrawFragment fragment;

    public InstallPermissionCallback(NewSuperWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.startRedemptionFlow();
    }
}
