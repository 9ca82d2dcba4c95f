/*
 * Continues the storage-permission request started for choice 3 in AdClickCallback. Once every
 * permission is granted and the ad has a download url, an ad whose jump type is h5 opens the
 * native download page, and any other ad starts the activity's own download. A denial shows the
 * activity's denied-permission dialog.
 */
package com.landario.module_project.cash;

import com.hjq.permissions.OnPermissionCallback;
import com.landario.common_conmon.common_router.GotoManager;

import app.common.core.util.StringUtil;

import java.util.List;

public class AdPermissionCallback implements OnPermissionCallback {

    public final AdClickCallback adClickCallback;

    public AdPermissionCallback(AdClickCallback callback) {
        this.adClickCallback = callback;
    }

    @Override
    public void onGranted(List<String> p, boolean all) {
        // A partial grant is ignored; only a full grant goes on.
        if (all) {
            if (StringUtil.isNotEmpty(adClickCallback.entity.getDownUrl())) {
                //新的h5下载跳转原生页面
                if (adClickCallback.entity.getJumpType().equals("h5")) {
                    GotoManager.getInstance().toNewSuperWithdrawH5DownloadActivity(adClickCallback.entity.getDownUrl(), adClickCallback.entity.getTitle(), adClickCallback.entity.getAdId(), adClickCallback.entity.getPackageName(), "新人超级提现5天");
                } else {
                    // Stops a second download from starting while one is running; downloadAd
                    // checks the same flag again.
                    if (!adClickCallback.activity.downloading) {
                        adClickCallback.activity.downloadAd(adClickCallback.entity);
                    }
                }
            }
        }
    }

    @Override
    public void onDenied(List<String> p, boolean all) {
        // The helper is created in initView, so the denial is silent only if that has not yet run.
        if (adClickCallback.activity.permissionHelper != null) {
            adClickCallback.activity.permissionHelper.showDeniedDialog(p);
        }
    }
}
